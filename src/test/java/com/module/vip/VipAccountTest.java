/*
 * Exercises DC_VIP101's account flows under Robolectric against a test server started for each
 * test: phone and code sign-in, update check, logout, real-name verification before paying, and a
 * profile that must survive a refresh and a restart. The test registers itself on the default
 * EventBus for each test and records user-update types and logouts in posted, so assertions can
 * check which events fired and in what order. Screens are reached by tapping visible text or hints
 * and then building the activity from the recorded start intent.
 */
package com.module.vip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.activity.VPLoginCodeActivity;
import com.module.vip.ui.activity.VPLoginPhoneActivity;
import com.module.vip.ui.activity.VPProfileSettingActivity;
import com.module.vip.ui.activity.VPSettingActivity;
import com.module.vip.ui.activity.VPVerifyActivity;
import com.module.vip.ui.activity.VPVipAmountActivity;
import com.module.vip.ui.fragment.VPMeFragment;
import com.module.vip.ui.fragment.VPVipFragment;
import com.module.vip.ui.model.VPMeViewModel;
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

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.AppServer;
import unnamed.LogoutEvent;
import unnamed.UserInfoManager;
import unnamed.UserUpdateEvent;
import unnamed.VipMeBindingBase;

/** The VIP account screens against the server's stand-in, from DC_VIP101's tabs. */
@RunWith(RobolectricTestRunner.class)
public class VipAccountTest {
    private static final String PHONE = "13800138000";
    private AppServer server;
    private VIPMainActivity main;
    /** The user updates and logouts posted, in order. */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
        // Registered per test and unregistered in tearDown, which JUnit runs even after a failure,
        // so this instance does not keep receiving later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUserUpdate(UserUpdateEvent event) {
        // Records the event's type string, for example UPDATE_USER_INFO after sign-in or
        // UPDATE_ID_CARD after verification, as the tests below expect.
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
        // Matching on the hint lets empty inputs be found by their placeholder; String.valueOf
        // turns a null hint into the text null, which only matches a search for that word.
        if (type.isInstance(root) && (text.contentEquals(((TextView) root).getText())
                || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return type.cast(root);
        }
        // The ViewGroup test sits in the loop condition, so a plain view ends the walk with no
        // children visited.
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
        // Polls until some start has been recorded, since the screen can be started after
        // asynchronous work; only then is the intent taken from the queue.
        assertTrue(Launch.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void signIn() throws IOException {
        VipScreens.signIn(server, PHONE);
    }

    @Test
    public void signInRefusesABadPhoneAndAShortCodeThenTheIssuedCodeStoresTheTokenAndOpensTheTarget() throws Exception {
        // With no stored token the main screen is expected to send the user straight to phone
        // sign-in, carrying the target to return to.
        Launch.main("DC_VIP101", true);
        Intent phoneIntent = started(VPLoginPhoneActivity.class);
        assertEquals("/app/main?auth=1", phoneIntent.getStringExtra("target"));
        VPLoginPhoneActivity phonePage = Robolectric.buildActivity(VPLoginPhoneActivity.class, phoneIntent).setup().get();
        Launch.idle();
        EditText phone = find(phonePage, EditText.class, "请输入手机号");
        assertTrue(phone.isShown());
        // Ten digits, one short, so the phone check refuses it with a toast and starts nothing.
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
        // Dropping the first character leaves a code one digit short, which must keep the login
        // button disabled.
        code.setText(server.vip().codeOf(PHONE).substring(1));
        Launch.idle();
        assertFalse(find(codePage, TextView.class, "登录").isEnabled());

        code.setText(server.vip().codeOf(PHONE));
        Launch.idle();
        find(codePage, TextView.class, "登录").performClick();
        started(VIPMainActivity.class);
        assertFalse(UserInfoManager.getInstance().getUserToken().isEmpty());
        // Exactly one event after sign-in: a single user-info update and no logout.
        assertEquals(Arrays.asList("UPDATE_USER_INFO"), posted);
        assertTrue(phonePage.isFinishing());
    }

    /** DC_VIP101's main screen for a signed-in user, on the page of its tab. */
    private View tab(String title, Class<? extends Fragment> page) throws Exception {
        // Signs in through the server before launching, so each tab opens in the signed-in state.
        signIn();
        main = VipScreens.main("DC_VIP101");
        VipScreens.tap(main.getWindow().getDecorView(), title);
        return VipScreens.page(main, page);
    }

    @Test
    public void updateCheckFromTheMeTabSaysUpToDate() throws Exception {
        VipScreens.tap(tab("我的", VPMeFragment.class), "设置");
        VPSettingActivity settings = VipScreens.started(VPSettingActivity.class);
        find(settings, TextView.class, "检查更新").performClick();
        assertTrue(Launch.until(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void logoutAsksThenClearsTheUserAndTheMeTabOpensPhoneSignIn() throws Exception {
        VipScreens.tap(tab("我的", VPMeFragment.class), "设置");
        VPSettingActivity settings = VipScreens.started(VPSettingActivity.class);
        find(settings, TextView.class, "退出登录").performClick();
        // Logout asks for confirmation first; clicking the dialog's commit button is what clears
        // the user.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        assertEquals(Arrays.asList("LOGOUT"), posted);
        assertEquals("", UserInfoManager.getInstance().getUserToken());
        assertTrue(settings.isFinishing());
        // Logout finishes both settings and the main screen, and the next start must be phone
        // sign-in again.
        assertTrue(main.isFinishing());
        started(VPLoginPhoneActivity.class);
    }

    @Test
    public void theVipTabsPayEntryAsksForTheRealNameWhichRefusesAnEmptyNameAsksBeforeLeavingThenCompletes() throws Exception {
        View vipPage = tab("会员", VPVipFragment.class);
        // With no real name on record, the pay entry must lead to verification.
        VPVerifyActivity verify = VipScreens.tapUntilStarted(vipPage, "立即开通", VPVerifyActivity.class);
        find(verify, EditText.class, "请输入身份证号码").setText("11010519491231002X");
        // Only the ID number is filled, so submission is refused with the prompt asking for the
        // real name.
        find(verify, TextView.class, "立即认证").performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());

        // Back does not leave at once: it shows an OpenVipDialog, and choosing to stay keeps the
        // verify screen open.
        verify.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_stay).performClick();
        assertFalse(verify.isFinishing());

        find(verify, EditText.class, "请输入真实姓名").setText("张三");
        find(verify, TextView.class, "立即认证").performClick();
        assertTrue(Launch.until(verify::isFinishing));
        assertTrue(posted.contains("UPDATE_ID_CARD"));
        // The server must hold the name and then the ID number for this phone, in that order.
        assertArrayEquals(new String[] {"张三", "11010519491231002X"}, server.vip().realNameOf(PHONE));
        // Verified, the pay entry goes on to the amount page.
        VipScreens.tapUntilStarted(vipPage, "立即开通", VPVipAmountActivity.class);
    }

    /** The me tab's view model, which the tab's views show, and the tab opened on it. */
    private VPMeViewModel meTab() throws Exception {
        main = VipScreens.main("DC_VIP101");
        VipScreens.tap(main.getWindow().getDecorView(), "我的");
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VPMeFragment) {
                // Scoped to the fragment, so this returns the model held in that fragment's
                // ViewModelStore rather than a new one.
                return new ViewModelProvider(fragment).get(VPMeViewModel.class);
            }
        }
        throw new AssertionError("no me tab");
    }

    @Test
    public void theProfilesNicknameAndAvatarAreKeptByTheServerThroughARefreshAndANewStart() throws Exception {
        signIn();
        VPMeViewModel me = meTab();
        View mePage = VipScreens.page(main, VPMeFragment.class);
        VipScreens.tap(mePage, "个人资料");
        VPProfileSettingActivity profile = VipScreens.started(VPProfileSettingActivity.class);
        EditText nickName = find(profile, EditText.class, "请输入昵称");
        nickName.setText("小测");
        find(profile, TextView.class, "保存").performClick();
        // The nickname save completes asynchronously, so the test waits until UserInfoManager
        // holds it.
        assertTrue(Launch.until(() -> "小测".equals(UserInfoManager.getInstance().getUserNickname())));
        ((ViewGroup) nickName.getParent()).getChildAt(0).performClick();
        // A temporary file with a few bytes is returned as the picked picture, answering the
        // picker the click above opened from the first child of the nickname's row.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), "avatar picture".getBytes(StandardCharsets.UTF_8));
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload has finished once the stored photo becomes an http URL from the server rather
        // than the local file URI.
        assertTrue(Launch.until(() -> UserInfoManager.getInstance().getUserProfilephoto().startsWith("http://")));
        String avatar = UserInfoManager.getInstance().getUserProfilephoto();
        Launch.idle();
        assertTrue(VipScreens.find(mePage, "小测") != null);
        assertEquals(avatar, me.headImageUrl.get());

        // Clearing the model first makes the wait below prove the refresh reloaded the avatar
        // rather than left it in place.
        me.headImageUrl.set(null);
        SwipeRefreshLayout pull = ((VipMeBindingBase) DataBindingUtil.getBinding(mePage)).swipeRefreshLayout;
        // Reads SwipeRefreshLayout's private mListener by reflection to fire the same callback a
        // pull would, without simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertTrue(Launch.until(() -> avatar.equals(me.headImageUrl.get())));
        assertEquals("小测", me.nickName.get());

        // Finishing and relaunching builds a new main screen whose me tab must show the saved
        // nickname and avatar again.
        main.finish();
        VPMeViewModel restarted = meTab();
        assertTrue(Launch.until(() -> avatar.equals(restarted.headImageUrl.get())));
        assertEquals("小测", restarted.nickName.get());
        assertTrue(VipScreens.find(VipScreens.page(main, VPMeFragment.class), "小测") != null);
    }
}
