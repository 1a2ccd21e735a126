/*
 * Drives the app's framework screens under Robolectric against a test server started for each
 * test: sign-in, settings, feedback and user info are reached through rows of the user tab, and
 * the web pages through the first-run agreement dialog and the loan helper. Each screen is opened
 * by taking the next intent the application recorded and building that activity from it, so a
 * click only counts when it asked for the expected class. Signed-in state lives in UserManager and
 * is either produced by the real code exchange or seeded directly by signIn.
 */
package com.dravevel.mvvm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.dravevel.mvvm.R;
import com.dravevel.mvvm.ui.baseweb.BaseSimpleWebActivity;
import com.dravevel.mvvm.ui.feedback.BaseFeedbackActivity;
import com.dravevel.mvvm.ui.login.BaseLoginActivity;
import com.dravevel.mvvm.ui.login.UserManager;
import com.dravevel.mvvm.ui.setting.BaseSettingActivity;
import com.dravevel.mvvm.ui.userinfo.BaseUserInfoActivity;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;
import com.priretro.mvvm.ui.MainActivity;
import com.product.productlib.ui.usercenter.Sh15UserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.AppServer;
import unnamed.LoanHelper;

/** The framework's screens, each opened from the DC_SH15 user-centre tab (or the agreement dialog) of the app. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkScreensTest {
    private static final String PHONE = "13800138000";
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
    }

    /** The DC_SH15 user tab ("我的"), shown. */
    private static Sh15UserFragment userTab() {
        MainActivity activity = Launch.main("DC_SH15", true).get();
        ((ViewPager) activity.findViewById(com.priretro.mvvm.R.id.main_vp)).setCurrentItem(2);
        Launch.idle();
        // Searches the attached fragments instead of indexing them, because the pager can also
        // keep neighbouring pages attached; fails the test when none is the user tab.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Sh15UserFragment) {
                return (Sh15UserFragment) f;
            }
        }
        throw new AssertionError("no user tab");
    }

    private static TextView phoneLine(Sh15UserFragment tab) {
        return tab.requireView().findViewById(com.product.productlib.R.id.tv_phone);
    }

    /** Clicks the user-tab row with this text and starts the screen it asks for. */
    private static <T extends Activity> T open(Sh15UserFragment tab, String row, Class<T> screen) {
        // A null row means the phone line, which is how both sign-in and user info are reached;
        // findText returns null for a missing row, so the click then fails with a
        // NullPointerException.
        View view = row == null ? phoneLine(tab) : findText(tab.requireView(), row);
        view.performClick();
        // Takes the next recorded start from the application's queue, so each call consumes one
        // intent; building the activity from that intent hands its extras to the new screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static View findText(View root, String text) {
        // Matches on exact text, and the walk is depth first, so the first match in layout order
        // wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens sign-in from the tab, has the server send a code, and returns the screen with that code. */
    private String requestCode(BaseLoginActivity login) throws InterruptedException {
        ((EditText) login.findViewById(R.id.base_login_phone)).setText(PHONE);
        // Sending the code completes asynchronously, so the test waits until the server has
        // recorded a code for this phone before reading it.
        login.findViewById(R.id.base_login_send_code).performClick();
        assertTrue(Launch.until(() -> server.codeOf(PHONE) != null));
        return server.codeOf(PHONE);
    }

    private static void signIn() {
        // Seeds a signed-in user directly, skipping the code exchange, for tests that only need
        // the logged-in state.
        UserManager.getInstance().setUserToken("token-1");
        UserManager.getInstance().setUserPhone(PHONE);
    }

    @Test
    public void signInWithTheIssuedCodeShowsThePhoneOnTheUserTab() throws Exception {
        Sh15UserFragment tab = userTab();
        // While signed out the phone line shows the sign-in prompt instead of a number.
        assertEquals("立即登录", phoneLine(tab).getText().toString());
        BaseLoginActivity login = open(tab, null, BaseLoginActivity.class);
        String code = requestCode(login);
        ((EditText) login.findViewById(R.id.base_login_code)).setText(code);
        login.findViewById(R.id.base_login_submit).performClick();

        // Sign-in finishes once the code is accepted; the tab's line updates later, hence the
        // polled check at the end.
        assertTrue(Launch.until(login::isFinishing));
        assertEquals(PHONE, UserManager.getInstance().getUserPhone());
        assertFalse(UserManager.getInstance().getUserToken().isEmpty());
        assertTrue(Launch.until(() -> PHONE.contentEquals(phoneLine(tab).getText())));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        BaseLoginActivity login = open(userTab(), null, BaseLoginActivity.class);
        String code = requestCode(login);
        // Chooses a six-digit code that cannot equal the issued one: if the server issued all
        // zeros the wrong code ends in 1, otherwise it is all zeros.
        String wrong = code.equals("000000") ? "000001" : "000000";
        ((EditText) login.findViewById(R.id.base_login_code)).setText(wrong);
        login.findViewById(R.id.base_login_submit).performClick();

        assertTrue(Launch.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        // An empty token shows the refused code stored no user.
        assertEquals("", UserManager.getInstance().getUserToken());
    }

    @Test
    public void logoutReturnsTheTabToSignedOut() {
        signIn();
        Sh15UserFragment tab = userTab();
        assertEquals(PHONE, phoneLine(tab).getText().toString());
        BaseSettingActivity settings = open(tab, "设置", BaseSettingActivity.class);
        settings.findViewById(R.id.base_setting_logout).performClick();
        Launch.idle();

        assertTrue(settings.isFinishing());
        assertEquals("", UserManager.getInstance().getUserToken());
        // The same tab instance, opened before logout, must fall back to the sign-in prompt.
        assertEquals("立即登录", phoneLine(tab).getText().toString());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        signIn();
        BaseFeedbackActivity feedback = open(userTab(), "意见反馈", BaseFeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.base_feedback_content)).setText("希望增加更多产品");
        feedback.findViewById(R.id.base_feedback_submit).performClick();

        assertTrue(Launch.until(feedback::isFinishing));
        // The expected entry pairs the signed-in phone with the text, so this checks both who sent
        // the feedback and what was sent.
        assertTrue(server.feedback().contains(PHONE + ": 希望增加更多产品"));
    }

    @Test
    public void aChosenAvatarShowsOnTheUserTab() {
        signIn();
        Sh15UserFragment tab = userTab();
        BaseUserInfoActivity info = open(tab, null, BaseUserInfoActivity.class);
        info.findViewById(R.id.base_user_avatar_change).performClick();
        // The avatar change asks the system picker via ACTION_PICK; the test answers it with a
        // fixed content URI.
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Launch.idle();

        // The chosen URI is stored under user_avatar and reaches the tab's view model without
        // reopening the tab.
        assertEquals(picture.toString(), SPUtils.getInstance().getString("user_avatar"));
        assertEquals(picture.toString(), tab.viewModel.getAvatarUrl().get());
    }

    @Test
    public void agreementLinksOpenThePagesWithTheCompany() throws Exception {
        // The checks below rely on the agreement dialog being the latest dialog once the main
        // screen starts with this flag.
        Launch.main("DC_SH15", false);
        ShadowDialog.getLatestDialog().findViewById(com.priretro.mvvm.R.id.xy_service).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each link click records its own start, so each intent is read right after its click to
        // keep the two apart.
        ShadowDialog.getLatestDialog().findViewById(com.priretro.mvvm.R.id.xy_privacy).performClick();
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        assertEquals(BaseSimpleWebActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("file:///android_asset/agree_temp.html?cname=贷款超市科技有限公司", service.getStringExtra("url"));
        // Only the prefix is checked, so further query parameters on the privacy URL are allowed.
        assertTrue(privacy.getStringExtra("url").startsWith(
                "file:///android_asset/privacy.html?cname=贷款超市科技有限公司&cmail=service@example.com"));
        BaseSimpleWebActivity page = Robolectric.buildActivity(BaseSimpleWebActivity.class, privacy).setup().get();
        assertEquals("用户隐私政策", ((TextView) page.findViewById(R.id.base_web_title)).getText().toString());
        page.findViewById(R.id.base_web_close).performClick();
        assertTrue(page.isFinishing());
        // Both bundled pages must contain a query.get( call, showing they read values from their
        // URL's query string.
        for (String asset : new String[] {"agree_temp.html", "privacy.html"}) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("query.get("));
            }
        }
    }

    @Test
    public void eachCalculatorPageLoadsFromTheServer() throws Exception {
        // Each row pairs a calculator kind with the title its start intent must carry and the
        // served page must contain.
        String[][] calculators = {{"car", "车贷计算器"}, {"house", "房贷计算器"}};
        for (String[] calculator : calculators) {
            if (calculator[0].equals("car")) {
                LoanHelper.INSTANCE.startCarLoanActivity(RuntimeEnvironment.getApplication());
            } else {
                LoanHelper.INSTANCE.startHouseLoanActivity(RuntimeEnvironment.getApplication());
            }
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(calculator[1], page.getStringExtra("title"));
            // Fetches the page URL from the intent over real HTTP, so the server started in setUp
            // must be answering at that address.
            HttpURLConnection connection = (HttpURLConnection) new URL(page.getStringExtra("url")).openConnection();
            assertEquals(200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(calculator[1]));
            }
        }
    }
}
