package com.module.vip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.module.vip.ui.activity.VPLoginCodeActivity;
import com.module.vip.ui.activity.VPLoginPhoneActivity;
import com.module.vip.ui.activity.VPProfileSettingActivity;
import com.module.vip.ui.activity.VPSettingActivity;
import com.module.vip.ui.activity.VPVerifyActivity;
import com.module.vip.ui.widget.OpenVipDialog;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.AppServer;
import unnamed.LogoutEvent;
import unnamed.UserInfoManager;
import unnamed.UserUpdateEvent;

/** The VIP account screens (issue 13 item 7, issue 14 items 1, 2 and 4) against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipAccountTest {
    private static final String PHONE = "13800138000";
    private AppServer server;
    /** The user updates and logouts posted, in order. */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUserUpdate(UserUpdateEvent event) {
        posted.add(event.getType());
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        posted.add("LOGOUT");
    }

    /** The first view under root, depth first, of the type, showing the text or hint. */
    private static <T extends TextView> T find(Activity activity, Class<T> type, String text) {
        return find(activity.findViewById(android.R.id.content), type, text);
    }

    private static <T extends TextView> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text.contentEquals(((TextView) root).getText())
                || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the next screen started and checks it is [screen]. */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        assertTrue(Launch.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        Launch.idle();
        return activity;
    }

    /** Signs PHONE in with the stand-in's code, as the code page does, and stores the token. */
    private void signIn() throws IOException {
        post("getAppSendYzm?mobileNo=" + PHONE);
        String answer = post("yzmLogin?mobileNo=" + PHONE + "&yzm=" + server.vip().codeOf(PHONE));
        UserInfoManager.getInstance().setUserToken(answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
    }

    private static String post(String call) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.PORT
                + "/vip/user/" + call).openConnection();
        connection.setRequestMethod("POST");
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void signInRefusesABadPhoneAndAShortCodeThenTheIssuedCodeStoresTheTokenAndOpensTheTarget() throws Exception {
        Launch.main("DC_VIP101", true);
        Intent phoneIntent = started(VPLoginPhoneActivity.class);
        assertEquals("/app/main?auth=1", phoneIntent.getStringExtra("target"));
        VPLoginPhoneActivity phonePage = Robolectric.buildActivity(VPLoginPhoneActivity.class, phoneIntent).setup().get();
        Launch.idle();
        EditText phone = find(phonePage, EditText.class, "请输入手机号");
        assertTrue(phone.isShown());
        phone.setText("1380013800");
        find(phonePage, TextView.class, "下一步").performClick();
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        phone.setText(PHONE);
        find(phonePage, TextView.class, "下一步").performClick();
        Intent codeIntent = started(VPLoginCodeActivity.class);
        assertEquals(PHONE, codeIntent.getStringExtra("phone"));
        VPLoginCodeActivity codePage = Robolectric.buildActivity(VPLoginCodeActivity.class, codeIntent).setup().get();
        EditText code = find(codePage, EditText.class, "请输入验证码");
        code.setText(server.vip().codeOf(PHONE).substring(1));
        Launch.idle();
        assertFalse(find(codePage, TextView.class, "登录").isEnabled());

        code.setText(server.vip().codeOf(PHONE));
        Launch.idle();
        find(codePage, TextView.class, "登录").performClick();
        started(VIPMainActivity.class);
        assertFalse(UserInfoManager.getInstance().getUserToken().isEmpty());
        assertEquals(Arrays.asList("UPDATE_USER_INFO"), posted);
        assertTrue(phonePage.isFinishing());
    }

    @Test
    public void updateCheckSaysUpToDate() throws Exception {
        VPSettingActivity settings = start(VPSettingActivity.class);
        find(settings, TextView.class, "检查更新").performClick();
        assertTrue(Launch.until(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void logoutAsksThenClearsTheUserAndTheMeTabOpensPhoneSignIn() throws Exception {
        signIn();
        Launch.main("DC_VIP101", true);
        VIPMainActivity main = Robolectric.buildActivity(VIPMainActivity.class, started(VIPMainActivity.class)).setup().get();
        Launch.idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        VPSettingActivity settings = start(VPSettingActivity.class);
        find(settings, TextView.class, "退出登录").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        assertEquals(Arrays.asList("LOGOUT"), posted);
        assertEquals("", UserInfoManager.getInstance().getUserToken());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        started(VPLoginPhoneActivity.class);
    }

    @Test
    public void verifyRefusesAnEmptyNameAsksBeforeLeavingThenCompletes() throws Exception {
        signIn();
        VPVerifyActivity verify = start(VPVerifyActivity.class);
        find(verify, EditText.class, "请输入身份证号码").setText("11010519491231002X");
        find(verify, TextView.class, "立即认证").performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());

        verify.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_stay).performClick();
        assertFalse(verify.isFinishing());

        find(verify, EditText.class, "请输入真实姓名").setText("张三");
        find(verify, TextView.class, "立即认证").performClick();
        assertTrue(Launch.until(verify::isFinishing));
        assertEquals(Arrays.asList("UPDATE_ID_CARD"), posted);
        assertArrayEquals(new String[] {"张三", "11010519491231002X"}, server.vip().realNameOf(PHONE));
    }

    @Test
    public void aNicknameChangeIsStoredAndPosted() {
        VPProfileSettingActivity profile = start(VPProfileSettingActivity.class);
        find(profile, EditText.class, "请输入昵称").setText("小明");
        find(profile, TextView.class, "保存").performClick();
        assertEquals("小明", UserInfoManager.getInstance().getUserNickname());
        assertEquals(Arrays.asList("UPDATE_NICK_NAME"), posted);
    }
}
