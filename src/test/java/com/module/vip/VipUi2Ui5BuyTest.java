/*
 * Drives the VIP purchase, refund-guarantee and card flows of the DC_VIP102 and DC_VIP105
 * templates under Robolectric against the local test server. Each test signs a phone in through
 * start, which keeps the token for direct server queries, then launches MainActivity with the
 * template and builds the VIP main screen it hands over to. Tab pages are picked by their index in
 * the fragment list, so that order decides which page a test taps. Screens opened by taps are read
 * from the application's started intents and built by hand, so each must be built before its views
 * can be searched.
 */
package com.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.module.vip.ui.activity.VP2VerifyActivity;
import com.module.vip.ui.activity.VP2VipAmountActivity;
import com.module.vip.ui.activity.VP5VerifyActivity;
import com.module.vip.ui.activity.VP5VipAmountActivity;
import com.module.vip.ui.activity.VPPayWebActivity;
import com.module.vip.ui.model.VP2VipViewModel;
import com.module.vip.ui.widget.VP2NoVipDialog;
import com.module.vip.ui.widget.VPPayDialog;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppServer;
import unnamed.UserSession;
import unnamed.VipCardItemBinding;

/**
 * DC_VIP102 and DC_VIP105 from MainActivity: a VIP action's purchase flow ends unpaid; VP2NoVipDialog;
 * the UI2 VIP card layout.
 */
@RunWith(RobolectricTestRunner.class)
public class VipUi2Ui5BuyTest {
    /**
     * Server handle from setUp; signIn reads from it the code issued for the phone.
     */
    private AppServer server;
    /**
     * Token from the latest start; the DC_VIP102 purchase test sends it to read the user's level
     * straight from the server.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
        UserSession.clear();
    }

    /** Signs the phone in at the stand-in, then MainActivity with the template and the VIP main screen it opens. */
    private ActivityController<VIPMainActivity> start(String template, String phone) throws Exception {
        // Signing in before MainActivity starts means the template's route finds a stored token
        // and goes to the main screen rather than a sign-in page.
        token = VipScreens.signIn(server, phone);
        Launch.main(template, true);
        // Returns the controller, not the activity, so tests can pause and resume the main screen
        // to make its pages refetch the user.
        return Robolectric.buildActivity(VIPMainActivity.class, VipScreens.startedIntent(VIPMainActivity.class)).setup();
    }

    /** Fills the real-name page the intent opens and submits it; the page closes once the stand-in records them. */
    private static void verify(Class<? extends Activity> page, Intent intent, String name) throws InterruptedException {
        // The intent is the one captured from the tap, so the page gets the extras the app put on
        // it.
        Activity verify = Robolectric.buildActivity(page, intent).setup().get();
        // The empty inputs are found by their hint texts, which VipScreens.find matches as well as
        // shown text.
        View root = verify.getWindow().getDecorView();
        ((TextView) VipScreens.find(root, "请输入真实姓名")).setText(name);
        ((TextView) VipScreens.find(root, "请输入身份证号码")).setText("11010519491231002X");
        VipScreens.tap(root, "立即认证");
        // Polling isFinishing gives the server's answer time to arrive, because the page closes
        // only after that answer.
        assertTrue(Launch.until(verify::isFinishing));
    }

    @Test
    public void dcVip102VipTabPayEntryVerifiesThenPaysOnTheServersPageAndTheUserStaysANonMember() throws Exception {
        ActivityController<VIPMainActivity> main = start("DC_VIP102", "13800002502");
        // Index 1 is the VIP tab in DC_VIP102's three-tab order of home, VIP, me.
        View vip = main.get().getSupportFragmentManager().getFragments().get(1).requireView();
        // The new user has no real name yet, so the first tap on the open entry leads to the
        // check; tapUntil keeps tapping while the page loads.
        verify(VP2VerifyActivity.class, VipScreens.tapUntil(vip, "立即开通", VP2VerifyActivity.class), "李四");
        main.pause().resume();

        // Once verified and refetched, the same entry leads to the amount page instead.
        VP2VipAmountActivity amount = Robolectric.buildActivity(VP2VipAmountActivity.class,
                VipScreens.tapUntil(vip, "立即开通", VP2VipAmountActivity.class)).setup().get();
        View page = amount.getWindow().getDecorView();
        // The amount page showing the name entered in verify shows that the server recorded it.
        assertTrue(Launch.until(() -> VipScreens.find(page, "李四") != null));
        // The buy button is tapped again on each poll until the pay dialog is the latest dialog,
        // since the page may still be loading.
        assertTrue(Launch.until(() -> {
            VipScreens.tapShown(page, "立即开通");
            return ShadowDialog.getLatestDialog() instanceof VPPayDialog;
        }));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        VipScreens.tap(dialog, "VIP月卡");
        // Picking the monthly card must change the dialog's summary before paying is tapped.
        assertTrue(Launch.until(() -> VipScreens.find(dialog, "VIP月卡/月") != null));
        VipScreens.tap(dialog, "立即支付");
        // With root null, tapUntil only waits, here for the pay web page, skipping any other
        // screens started meanwhile.
        Intent web = VipScreens.tapUntil(null, null, VPPayWebActivity.class);
        // The pay page is a server URL on the test port that the test never completes.
        assertEquals("http://127.0.0.1:" + TestServer.PORT + "/vip/page/pay", web.getStringExtra("url"));

        // Payment was never finished, so the server still reports userLevel 0.
        assertTrue(VipScreens.call("GET", "/vip/user/queryUserInfo", token).contains("\"userLevel\":0"));
        main.pause().resume();
        Launch.idle();
        // After the resume the VIP page's first child shows no text and the open entry is still
        // shown: the page keeps its non-member state.
        assertEquals("", ((TextView) ((ViewGroup) vip).getChildAt(0)).getText().toString());
        assertTrue(VipScreens.find(vip, "立即开通").isShown());
    }

    @Test
    public void dcVip105HomeOpenVipEntryVerifiesThenOpensTheUi5AmountPage() throws Exception {
        ActivityController<VIPMainActivity> main = start("DC_VIP105", "13800002505");
        View home = main.get().getSupportFragmentManager().getFragments().get(0).requireView();
        verify(VP5VerifyActivity.class, VipScreens.tapUntil(home, "开通VIP", VP5VerifyActivity.class), "王五");
        // Back on the main screen, the home refetches the user its open-VIP entry reads.
        main.pause().resume();

        VP5VipAmountActivity amount = Robolectric.buildActivity(VP5VipAmountActivity.class,
                VipScreens.tapUntil(home, "开通VIP", VP5VipAmountActivity.class)).setup().get();
        assertTrue(Launch.until(() -> VipScreens.find(amount.getWindow().getDecorView(), "王五") != null));
    }

    @Test
    public void dcVip102AndDcVip105RefundGuaranteeTellsANonMemberItIsForMembers() throws Exception {
        // Indexes 2 and 3 are the last tab, the me page, of DC_VIP102's three tabs and DC_VIP105's
        // four.
        refundGuarantee("DC_VIP102", 2);
        refundGuarantee("DC_VIP105", 3);
    }

    /** The me tab (page index) of the template: its refund guarantee shows a non-member VP2NoVipDialog, which closes. */
    private void refundGuarantee(String template, int index) throws Exception {
        // Both rounds sign in the same phone within one test, so the second start signs it in
        // again on the same server.
        ActivityController<VIPMainActivity> main = start(template, "13800002512");
        View me = main.get().getSupportFragmentManager().getFragments().get(index).requireView();
        // Tapped on each poll because the me page may not be ready on the first tap; success needs
        // the non-member dialog both latest and showing.
        assertTrue(Launch.until(() -> {
            VipScreens.tapShown(me, "借款退款保障");
            return ShadowDialog.getLatestDialog() instanceof VP2NoVipDialog && ShadowDialog.getLatestDialog().isShowing();
        }));
        VipScreens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了");
        // Tapping 知道了 hides the dialog, and it is still the latest one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dcVip102CardLayoutShowsTheCardPricesAndItsBuyEntryOpensTheRealNameCheck() throws Exception {
        ActivityController<VIPMainActivity> main = start("DC_VIP102", "13800002516");
        // The card layout is inflated apart from the main screen, bound to a new view model, and
        // attached under the content view so its views count as shown.
        VipCardItemBinding card = DataBindingUtil.inflate(main.get().getLayoutInflater(), R.layout.vp2_fragment_common,
                null, false);
        card.setVipVm(new VP2VipViewModel(main.get().getApplication()));
        View root = card.getRoot();
        ((ViewGroup) main.get().findViewById(android.R.id.content)).addView(root);
        // The prices reach the card through the view model, so the text is awaited rather than
        // read at once.
        assertTrue(Launch.until(() -> VipScreens.find(root, "¥99.00/月") != null));
        assertTrue(VipScreens.find(root, "限时99.00开通，借钱马上开始") != null);
        // Tapping the opened-count line leads this unverified user to the real-name check.
        VipScreens.tapUntil(root, "——123.7万人已开通——", VP2VerifyActivity.class);
    }
}
