package com.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.flyco.tablayout.CommonTabLayout;
import com.module.vip.ui.activity.VP2LoginCodeActivity;
import com.module.vip.ui.activity.VP2LoginPhoneActivity;
import com.module.vip.ui.activity.VP5LoginCodeActivity;
import com.module.vip.ui.activity.VP5LoginPhoneActivity;
import com.module.vip.ui.activity.VPProductWebActivity;
import com.module.vip.ui.activity.VPSettingActivity;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppServer;
import unnamed.AbstractVipMeBinding;
import unnamed.UserInfoManager;

/** DC_VIP102 (UI2) and DC_VIP105 (UI5) through MainActivity with the stand-in: sign-in, the tabs, the home's products, logout. */
@RunWith(RobolectricTestRunner.class)
public class VipUi2Ui5Test {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
    }

    /** Signs in at the stand-in, starts MainActivity with the template and the VIP main screen it hands over to. */
    private VIPMainActivity start(String template) throws Exception {
        VipScreens.signIn(server, "13800002222");
        return VipScreens.main(template);
    }

    /** The tab titles in order. */
    private static String tabs(VIPMainActivity activity) {
        CommonTabLayout bar = activity.findViewById(R.id.bottom_bar);
        String titles = "";
        for (int i = 0; i < bar.getTabCount(); i++) {
            titles += bar.getTitleView(i).getText() + " ";
        }
        return titles;
    }

    /** The me tab's page, the last tab's. */
    private static View mePage(VIPMainActivity activity) {
        CommonTabLayout bar = activity.findViewById(R.id.bottom_bar);
        return activity.getSupportFragmentManager().getFragments().get(bar.getTabCount() - 1).requireView();
    }

    /** The tab titles in order; then a tap on the home's product reports it and opens its page. */
    private void tabsAndHomeProduct(String template, String tabs, String product, String id) throws Exception {
        VIPMainActivity activity = start(template);
        assertEquals(tabs, tabs(activity));
        View home = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        // The stand-in is shared by the whole suite: the tap counts against the clicks it already holds.
        int clicks = server.vip().clicksOf(id);
        VipScreens.tap(home, product);
        assertTrue(Launch.until(() -> server.vip().clicksOf(id) == clicks + 1));
        assertTrue(VipScreens.startedIntent(VPProductWebActivity.class).getStringExtra("url").endsWith("/vip/page/" + id));
    }

    /** With no token the template opens its phone page, then its code page; the issued code lands on the tabs. */
    private <P extends Activity, C extends Activity> View signIn(String template, Class<P> phonePage, Class<C> codePage,
            String tabs) throws Exception {
        String phone = "13800003333";
        Launch.main(template, true);
        P phoneScreen = VipScreens.started(phonePage);
        Launch.idle();
        ((EditText) VipScreens.find(phoneScreen.getWindow().getDecorView(), "请输入手机号")).setText(phone);
        VipScreens.find(phoneScreen.getWindow().getDecorView(), "下一步").performClick();
        Intent code = VipScreens.startedIntent(codePage);
        assertEquals(phone, code.getStringExtra("phone"));
        C codeScreen = Robolectric.buildActivity(codePage, code).setup().get();
        ((EditText) VipScreens.find(codeScreen.getWindow().getDecorView(), "请输入验证码")).setText(server.vip().codeOf(phone));
        Launch.idle();
        VipScreens.find(codeScreen.getWindow().getDecorView(), "登录").performClick();
        VIPMainActivity main = VipScreens.started(VIPMainActivity.class);
        assertEquals(tabs, tabs(main));
        assertTrue(Launch.until(() -> VipScreens.find(mePage(main), "138****3333") != null));
        return mePage(main);
    }

    /** The me tab's settings entry, then logout and its confirm: the main screen closes and the sign-in opens. */
    private void logout(String template, Class<? extends Activity> phonePage) throws Exception {
        VIPMainActivity main = start(template);
        Launch.idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        VipScreens.tap(mePage(main), "设置");
        VPSettingActivity settings = VipScreens.started(VPSettingActivity.class);
        VipScreens.find(settings.getWindow().getDecorView(), "退出登录").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        assertEquals("", UserInfoManager.getInstance().getUserToken());
        assertTrue(main.isFinishing());
        VipScreens.startedIntent(phonePage);
    }

    @Test
    public void dcVip102SignsInThroughItsPhoneAndCodePagesAndTheMeTabShowsThePhone() throws Exception {
        signIn("DC_VIP102", VP2LoginPhoneActivity.class, VP2LoginCodeActivity.class, "首页 VIP 我的 ");
    }

    @Test
    public void dcVip105SignsInThroughItsPhoneAndCodePagesAndTheMeTabShowsThePhone() throws Exception {
        AbstractVipMeBinding me = DataBindingUtil.getBinding(
                signIn("DC_VIP105", VP5LoginPhoneActivity.class, VP5LoginCodeActivity.class, "首页 贷款 VIP 我的 "));
        // The recommended products and their empty note take turns.
        assertTrue(Launch.until(() -> (me.cptjRecyclerView.getVisibility() == View.VISIBLE) != (me.cptjEmptyView.getVisibility() == View.VISIBLE)));
    }

    @Test
    public void dcVip102LogoutFromTheMeTabReturnsToItsSignIn() throws Exception {
        logout("DC_VIP102", VP2LoginPhoneActivity.class);
    }

    @Test
    public void dcVip105LogoutFromTheMeTabReturnsToItsSignIn() throws Exception {
        logout("DC_VIP105", VP5LoginPhoneActivity.class);
    }

    @Test
    public void dcVip102ShowsHomeVipMeAndAHomeProductOpensItsPage() throws Exception {
        tabsAndHomeProduct("DC_VIP102", "首页 VIP 我的 ", "小额速借", "2003");
    }

    @Test
    public void dcVip105ShowsHomeLoansVipMeAndAHomeProductOpensItsPage() throws Exception {
        tabsAndHomeProduct("DC_VIP105", "首页 贷款 VIP 我的 ", "小额速借", "2003");
    }
}
