/*
 * Checks UserPrivacyDialog on a bare host activity under Robolectric, setting the HOME_TEMPLATE
 * preference before each dialog is built. One test runs three rounds on the same host. Agreeing
 * under DC_VIP104 opens both agreement links, stores the consent flag and spares the host.
 * Refusing under DC_VIP103 finishes the host and stores no flag. Building under DC_VIP106 checks
 * which notes text appears.
 */
package com.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.module.vip.ui.widget.UserPrivacyDialog;
import com.priretro.mvvm.Launch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy consent dialog. */
@RunWith(RobolectricTestRunner.class)
public class VipUi3Test {

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
    }

    @Test
    public void privacyLinksOpenTheAgreementsAgreeStoresTheFlagAndRefuseClosesTheActivity() {
        SPUtils.getInstance().put("HOME_TEMPLATE", "DC_VIP104");
        // A plain Activity is enough as host; its finishing state shows whether the dialog closed
        // it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous callback record that agree was called.
        boolean[] agreed = {false};
        UserPrivacyDialog dialog = new UserPrivacyDialog(host, new UserPrivacyDialog.PrivacyCallback() {
            @Override
            public void refuse() {
            }

            @Override
            public void agree() {
                agreed[0] = true;
            }
        });
        dialog.show();
        dialog.findViewById(R.id.lx_user_agree).performClick();
        // getNextStartedActivity takes started intents in order, so each check reads the intent
        // its own click started.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("file:///android_asset/agree_temp.html?cname=贷款超市科技有限公司", page.getStringExtra("url"));
        dialog.findViewById(R.id.lx_user_agree_privacy).performClick();
        page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the prefix is compared, since the privacy URL carries more parameters after the
        // ampersand.
        assertTrue(page.getStringExtra("url").startsWith("file:///android_asset/privacy.html?cname=贷款超市科技有限公司&"));
        dialog.findViewById(R.id.lx_agree2).performClick();
        assertTrue(agreed[0]);
        // Agreeing stores 1 under USER_DIALOG_SHOW in its own preference file and closes the
        // dialog without finishing the host.
        assertEquals("1", SPUtils.getInstance("USER_DIALOG_SP").getString("USER_DIALOG_SHOW"));
        assertFalse(dialog.isShowing());
        assertFalse(host.isFinishing());

        // Clearing that file lets the refuse round's check show that refusing wrote no flag.
        SPUtils.getInstance("USER_DIALOG_SP").clear();
        SPUtils.getInstance().put("HOME_TEMPLATE", "DC_VIP103");
        // The one-argument constructor takes no callback; refusing still dismisses the dialog and
        // finishes the host.
        dialog = new UserPrivacyDialog(host);
        dialog.show();
        dialog.findViewById(R.id.lx_refuse).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(host.isFinishing());
        assertEquals("", SPUtils.getInstance("USER_DIALOG_SP").getString("USER_DIALOG_SHOW"));

        // A channel outside the five gets the first one's layout.
        SPUtils.getInstance().put("HOME_TEMPLATE", "DC_VIP106");
        dialog = new UserPrivacyDialog(host);
        // The dialog is not shown here; the notes text is read right after construction.
        assertTrue(((TextView) dialog.findViewById(R.id.lx_user_privacy_notes)).getText().toString().startsWith("我们依据最新的法律"));
    }
}
