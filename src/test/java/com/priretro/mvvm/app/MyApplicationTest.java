/*
 * Runs under Robolectric and checks two things. The Application it gets is MyApplication,
 * registered as BaseApplication's instance and holding a Hilt-generated component. SPUtils'
 * default store reads back what was put into it, and returns an empty string for HOME_TEMPLATE
 * once cleared.
 */
package com.priretro.mvvm.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.dravevel.mvvm.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationStartsThroughHiltAndKeepsPreferences() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        assertTrue(app.generatedComponent() instanceof MyApplication_GeneratedInjector);

        // Cleared first because SPUtils stores are static and can still hold an earlier test's
        // values in this JVM.
        SPUtils.getInstance().clear();
        assertEquals("", SPUtils.getInstance().getString("HOME_TEMPLATE"));
        SPUtils.getInstance().put("HOME_TEMPLATE", "DC_SH15");
        assertEquals("DC_SH15", SPUtils.getInstance().getString("HOME_TEMPLATE"));
    }
}
