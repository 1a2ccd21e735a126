package com.product.twolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravevel.mvvm.ui.login.BaseLoginActivity;
import com.dravevel.mvvm.ui.login.UserManager;
import com.dravevel.mvvm.ui.setting.BaseSettingActivity;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;
import com.priretro.mvvm.ui.MainActivity;
import com.product.twolib.ui.user.UserTk203Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LoginInEvent;

/** The DC_TK203 and DC_TK204 tabs and the screens they open, each reached through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class Tk203Tk204Test {
    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        TestServer.start();
    }

    /** The fragment of type [cls] on tab [position] of MainActivity started with [template], shown. */
    private static <T extends Fragment> T tab(String template, int position, Class<T> cls) {
        MainActivity activity = Launch.main(template, true).get();
        ((ViewPager) activity.findViewById(com.priretro.mvvm.R.id.main_vp)).setCurrentItem(position);
        Launch.idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void userTabSignsInAndOut() {
        View tab = tab("DC_TK203", 2, UserTk203Fragment.class).requireView();
        TextView phone = tab.findViewById(R.id.tv_phone);
        assertEquals(R.drawable.base_default_avater_tk42,
                shadowOf(((ImageView) tab.findViewById(R.id.iv_avatar)).getDrawable()).getCreatedFromResId());
        assertEquals("立即登录", phone.getText().toString());
        phone.performClick();
        assertEquals(BaseLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // What BaseLoginActivity does once the server accepts the code (FrameworkScreensTest covers that screen).
        UserManager.getInstance().setUserToken("token-1");
        UserManager.getInstance().setUserPhone(PHONE);
        EventBus.getDefault().post(new LoginInEvent());
        assertEquals(PHONE, phone.getText().toString());

        tab.findViewById(R.id.tv_setting).performClick();
        BaseSettingActivity settings = Robolectric.buildActivity(BaseSettingActivity.class, nextStarted()).setup().get();
        settings.findViewById(com.dravevel.mvvm.R.id.base_setting_logout).performClick();
        Launch.idle();
        assertEquals("立即登录", phone.getText().toString());
    }
}
