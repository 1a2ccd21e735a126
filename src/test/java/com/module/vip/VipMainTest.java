/*
 * Robolectric tests drive the VIP main screen against a local server from TestServer: its four
 * bottom tabs, its timed dialogs, the back key, the VIP and me view models, product rows and the
 * product web page. setUp resets the install and starts a fresh server for each test. start signs
 * in, opens the main screen for a home template and waits until a row titled 极速贷 can be found.
 * find lays the window out before a depth-first text search, and tap climbs from the found view to
 * the nearest parent with a click listener. Click counts and user level are read back from the
 * server.
 */
package com.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import com.flyco.tablayout.CommonTabLayout;
import com.mibelia.frame.utils.SharedPrefs;
import com.module.vip.bean.VPProductBean;
import com.module.vip.ui.activity.VP3VipAmountActivity;
import com.module.vip.ui.activity.VPPayWebActivity;
import com.module.vip.ui.activity.VPProductWebActivity;
import com.module.vip.ui.activity.VPVerifyActivity;
import com.module.vip.ui.model.ProductItemViewModel;
import com.module.vip.ui.model.VPMeViewModel;
import com.module.vip.ui.model.VPProductListViewModel;
import com.module.vip.ui.model.VPVipViewModel;
import com.module.vip.ui.widget.OpenVipDialog;
import com.module.vip.ui.widget.VPPayDialog;
import com.module.vip.ui.widget.VPMainLoanDialog;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.ui.web.DefaultWebViewClient;
import com.tencent.smtt.sdk.WebView;
import com.priretro.mvvm.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import stubserver.AppServer;
import unnamed.UserInfoManager;

/** DC_VIP101/DC_VIP103/DC_VIP104 through MainActivity: the VIP main screen, its home, VIP tab and dialogs, with the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipMainTest {
    /**
     * Server for the current test; its vip() side counts product clicks, which the tests read
     * before and after a tap so only that tap's click is measured.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        // The server is kept in the field so start can sign in against it and tests can read its
        // counters.
        server = TestServer.start();
    }

    /** MainActivity with the template hands over to /app/main; the VIP main screen it starts, its first loads done. */
    private VIPMainActivity start(String template) throws Exception {
        // The signed-in phone is the one the me tab later shows masked as 138****1111.
        VipScreens.signIn(server, "13800001111");
        VIPMainActivity activity = VipScreens.main(template);
        // The home row titled 极速贷 marks the first loads as done; tests that read other tabs still
        // wait for their own content.
        assertTrue(Launch.until(() -> find(activity.getWindow().getDecorView(), "极速贷") != null));
        return activity;
    }

    /** The first view under root (laid out first) showing the text. */
    private static View find(View root, String text) {
        // Measuring and laying out the root at a fixed 1080 by 4000 pixels gives every child of a
        // tall page a frame before the search, so lists that create their rows during layout have
        // them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return search(root, text);
    }

    private static View search(View view, String text) {
        // A TextView matches on its text or, for empty inputs such as the verify form's fields, on
        // its hint; String.valueOf turns a null hint into the text "null", which no search here
        // uses.
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        // Children are searched in index order and the first hit wins, so with duplicate texts the
        // earliest child's view is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Callers compare against null to tell whether the text has appeared yet.
        return null;
    }

    /** Taps the row (the nearest clickable parent) showing the text. */
    private static void tap(View root, String text) {
        // If the text is absent, row is null and the hasOnClickListeners call throws, failing the
        // test.
        View row = find(root, text);
        // Climbing parents lets a test name a label inside a list row while the click listener
        // sits on a container above it.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void tabsFollowTheTemplateAndAHomeProductIsReportedAndOpened() throws Exception {
        // DC_VIP101 and DC_VIP103 share these checks through tabsAndAHomeProduct.
        tabsAndAHomeProduct("DC_VIP101");
    }

    @Test
    public void dcVip103HasItsFourTabsAndItsHomeProductsOpen() throws Exception {
        // Fragment index 1 is the loan tab, matching the bottom bar order checked in the helper.
        VIPMainActivity activity = tabsAndAHomeProduct("DC_VIP103");
        // The loan tab's list is a fragment of its own.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments().size());
    }

    /**
     * Returns the activity so a caller can check more after the shared steps, as the DC_VIP103
     * test does with its loan tab.
     */
    private VIPMainActivity tabsAndAHomeProduct(String template) throws Exception {
        VIPMainActivity activity = start(template);
        // Each title is followed by one space, so the expected string with its trailing space pins
        // both the tab count, four, and their order.
        CommonTabLayout tabs = activity.findViewById(R.id.bottom_bar);
        String titles = "";
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles += tabs.getTitleView(i).getText() + " ";
        }
        assertEquals("首页 贷款 会员 我的 ", titles);

        // Product 2001's click count is read first so the check below expects exactly one more,
        // whatever earlier loads recorded.
        int clicks = server.vip().clicksOf("2001");
        // Fragment index 0 is the home tab; tapping its 极速贷 row must both report a click and start
        // the product web page.
        tap(activity.getSupportFragmentManager().getFragments().get(0).requireView(), "极速贷");
        assertTrue(Launch.until(() -> server.vip().clicksOf("2001") == clicks + 1));
        // The started intent carries the row's title and a URL ending in /vip/page/ plus the
        // product id.
        Intent page = VipScreens.startedIntent(VPProductWebActivity.class);
        assertEquals("极速贷", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/vip/page/2001"));
        return activity;
    }

    @Test
    public void dcVip103VipTabsPayEntryAsksForTheRealNameThenPaysOnTheAmountPageAndStaysUnpaid() throws Exception {
        VIPMainActivity activity = start("DC_VIP103");
        // Fragment index 2 is the VIP tab; the ¥99.00 price shows once its card data has loaded,
        // before the pay entry is tapped.
        View vipPage = activity.getSupportFragmentManager().getFragments().get(2).requireView();
        assertTrue(Launch.until(() -> find(vipPage, "¥99.00") != null));
        // For a user without real-name data, the pay entry must lead to the verify screen; the
        // intent it started is built into a live activity so the form can be filled.
        VPVerifyActivity verify = Robolectric.buildActivity(VPVerifyActivity.class, VipScreens.tapUntil(vipPage, "立即开通", VPVerifyActivity.class)).setup().get();
        View form = verify.getWindow().getDecorView();
        ((TextView) find(form, "请输入真实姓名")).setText("张三");
        ((TextView) find(form, "请输入身份证号码")).setText("11010519491231002X");
        tap(form, "立即认证");
        // Submitting the name and ID number finishes the verify screen, after which the same pay
        // entry leads to the amount page instead.
        assertTrue(Launch.until(verify::isFinishing));

        VP3VipAmountActivity amount = Robolectric.buildActivity(VP3VipAmountActivity.class,
                VipScreens.tapUntil(vipPage, "立即开通", VP3VipAmountActivity.class)).setup().get();
        View amountPage = amount.getWindow().getDecorView();
        assertTrue(Launch.until(() -> find(amountPage, "张三") != null));
        // The tap is repeated inside the condition, so a tap made before the page is ready is
        // tried again until a VPPayDialog is the latest dialog.
        assertTrue(Launch.until(() -> {
            tap(amountPage, "立即开通");
            return ShadowDialog.getLatestDialog() instanceof VPPayDialog;
        }));
        // Idling the main looper lets the dialog finish showing and binding before its rows are
        // tapped.
        Launch.idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "VIP月卡");
        tap(dialog, "立即支付");
        // With no view and no text, tapUntil only waits for the next started VPPayWebActivity.
        Intent pay = VipScreens.tapUntil(null, null, VPPayWebActivity.class);
        assertEquals("http://127.0.0.1:" + TestServer.PORT + "/vip/page/pay", pay.getStringExtra("url"));
        // Reaching the pay page pays nothing: queryUserInfo for the same token still reports
        // userLevel 0.
        assertTrue(VipScreens.call("GET", "/vip/user/queryUserInfo", UserInfoManager.getInstance().getUserToken())
                .contains("\"userLevel\":0"));
    }

    @Test
    public void aVipProductAsksANonMemberToJoinAndTheButtonMovesToTheVipTab() throws Exception {
        // DC_VIP104's home shows a row titled 会员专属高通过率 for a product reserved for members.
        VIPMainActivity activity = start("DC_VIP104");
        tap(activity.getWindow().getDecorView(), "会员专属高通过率");
        assertTrue(Launch.until(() -> ShadowDialog.getLatestDialog() instanceof OpenVipDialog));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Product 2002 records no click, since the non-member gets the OpenVipDialog instead of
        // the product.
        assertEquals(0, server.vip().clicksOf("2002"));
        // The dialog's tv_open button closes it and switches the main pager to index 2, the VIP
        // tab.
        prompt.findViewById(R.id.tv_open).performClick();
        Launch.idle();
        assertFalse(prompt.isShowing());
        ViewPager pager = activity.findViewById(R.id.vp_pager);
        assertEquals(2, pager.getCurrentItem());
        View vipPage = activity.getSupportFragmentManager().getFragments().get(2).requireView();
        assertTrue(Launch.until(() -> find(vipPage, "您还不是会员，开通享专属特权") != null && find(vipPage, "¥99.00") != null));
    }

    @Test
    public void theOpenVipPromptComesAfterTwoSecondsAndTheRecommendedDialogAfterAMinute() throws Exception {
        VIPMainActivity activity = start("DC_VIP101");
        // The clock is moved only after the VP_DIALOG_OFF flag reads true; the timing checks below
        // count from that point.
        assertTrue(Launch.until(() -> SharedPrefs.getInstance().getBoolean("VP_DIALOG_OFF")));
        // Three seconds of looper time passes the two-second delay, so the OpenVipDialog must
        // already be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof OpenVipDialog && prompt.isShowing());
        // Closing the prompt through iv_close leaves the later VPMainLoanDialog to become the
        // latest dialog.
        prompt.findViewById(R.id.iv_close).performClick();

        // 61 seconds passes the one-minute timer; the loan dialog then lists both 极速贷 and 小额速借 and
        // is the activity's loanDialog field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(Launch.until(() -> ShadowDialog.getLatestDialog() instanceof VPMainLoanDialog));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Launch.until(() -> find(dialog, "极速贷") != null && find(dialog, "小额速借") != null));
        assertTrue(activity.loanDialog.isShowing());
    }

    @Test
    public void theLoanTabsTwoListsSwitchAndTheMeTabShowsTheSignedInPhone() throws Exception {
        VIPMainActivity activity = start("DC_VIP101");
        ViewPager pager = activity.findViewById(R.id.vp_pager);
        // Pager index 1 is the loan tab; idling lets its fragment create its view before it is
        // read.
        pager.setCurrentItem(1);
        Launch.idle();
        View loanPage = activity.getSupportFragmentManager().getFragments().get(1).requireView();
        ViewPager lists = loanPage.findViewById(R.id.view_pager);
        // Both pages are made at once, in order: the ZRM list, then the TGG list.
        assertTrue(Launch.until(() -> lists.getChildCount() == 2 && find(lists.getChildAt(0), "极速贷") != null
                && find(lists.getChildAt(1), "小额速借") != null));
        // The second list must not carry the first list's 极速贷 row, so the two lists hold different
        // products.
        assertEquals(null, find(lists.getChildAt(1), "极速贷"));
        // Two child fragments, one for each list, against the single one DC_VIP103 has.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments().size());
        // Tapping the indicator's 通过高 title moves the inner pager to page 1, the TGG list.
        tap(loanPage.findViewById(R.id.magic_indicator), "通过高");
        assertEquals(1, lists.getCurrentItem());

        // Pager index 3 is the me tab, which shows the phone 13800001111 masked as 138****1111.
        pager.setCurrentItem(3);
        Launch.idle();
        View mePage = activity.getSupportFragmentManager().getFragments().get(3).requireView();
        assertTrue(Launch.until(() -> find(mePage, "138****1111") != null));
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        VIPMainActivity activity = start("DC_VIP101");
        // The same ACTION_UP event is sent twice: the first only shows the toast, the second
        // finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theVipAndMeTabsCopeWithCardsNotLoadedAFailedUserInfoAndALevelChangeDuringARefresh() throws Exception {
        VIPMainActivity activity = start("DC_VIP101");
        // A provider scoped to fragment 2 returns the VIP tab's own VPVipViewModel from that
        // fragment's store, not a new one.
        VPVipViewModel vip = new ViewModelProvider(activity.getSupportFragmentManager().getFragments().get(2)).get(VPVipViewModel.class);
        // A loaded card with loading off is the settled state each later step starts from.
        assertTrue(Launch.until(() -> vip.currentCard.get() != null && !vip.loadingFlag.get()));
        // A tap while the card config is missing (not come yet, or failed) asks for it again.
        vip.currentCard.set(null);
        vip.needAuth = false;
        vip.onClickToPay();
        assertTrue(Launch.until(() -> vip.currentCard.get() != null));

        // A token the server no longer knows: the user info fails from here on, and the pull-to-refresh still ends.
        UserInfoManager.getInstance().setUserToken("expired");
        // loadingFlag is true straight after execute and must turn false even though the user info
        // call fails.
        vip.refreshCommand.execute();
        assertTrue(vip.loadingFlag.get());
        assertTrue(Launch.until(() -> !vip.loadingFlag.get()));

        VPMeViewModel me = new ViewModelProvider(activity.getSupportFragmentManager().getFragments().get(3)).get(VPMeViewModel.class);
        // A one-element array lets the lambda count refreshEvent emissions; it is reset after
        // observeForever because LiveData hands a new observer any value it already holds.
        int[] ends = {0};
        me.refreshEvent.observeForever(o -> ends[0]++);
        ends[0] = 0;
        me.getData();
        // The user becomes a member while this refresh runs, as a user info reply says.
        me.vipActive.set(true);
        // Exactly one refresh end is expected even though vipActive changed while the refresh ran.
        assertTrue(Launch.until(() -> ends[0] == 1));
    }

    @Test
    public void productRowsTakeATrailingEmptyLabelOrderByClickTimeAcrossMonthsAndGetARowOnAnyChannel() {
        // The template is stored before the view models are made; under it the row layout checked
        // at the end is vp_item_jssh_non_vip.
        SPUtils.getInstance().put("HOME_TEMPLATE", "DC_VIP102");
        long now = ShadowSystem.currentTimeMillis();
        // Click times are kept per product id in the VIP_SP_PRODUCT_ID store, with
        // VIP_PRODUCT_ID_LAST_TIME set to now as well.
        SharedPrefs prefs = SharedPrefs.getInstance("VIP_SP_PRODUCT_ID");
        prefs.put("VIP_PRODUCT_ID_LAST_TIME", now);
        // 30 days is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, more than an int holds, so the
        // 30L keeps the product in long arithmetic.
        prefs.put("old", now - 30L * 24 * 60 * 60 * 1000);
        prefs.put("new", now);
        VPProductListViewModel list = new VPProductListViewModel(RuntimeEnvironment.getApplication());
        ProductItemViewModel old = new ProductItemViewModel(list, "PRODUCT_LIST_FRAGMENT");
        // Gson parses the unquoted keys and single quotes because fromJson reads leniently; the
        // listLabels value ends in a separator with nothing after it.
        old.setItemData(new Gson().fromJson("{productId:old,listLabels:'秒批;',minimumLoanAmount:1000,maximumLoanAmount:5000}", VPProductBean.class));
        ProductItemViewModel fresh = new ProductItemViewModel(list, "PRODUCT_LIST_FRAGMENT");
        fresh.setItemData(new Gson().fromJson("{productId:new,minimumLoanAmount:1000,maximumLoanAmount:5000}", VPProductBean.class));
        // Splitting "秒批;" gives one label, so firstLabel is 秒批 and secondLabel is empty rather
        // than null.
        assertEquals("秒批", old.firstLabel.get());
        assertEquals("", old.secondLabel.get());
        // old, clicked 30 days before new, sorts first, so compareTo is negative.
        assertTrue(old.compareTo(fresh) < 0);

        // ItemBinding.of wraps the list's binder, and onItemBind picks the layout for the old row
        // at position 0.
        ItemBinding<ProductItemViewModel> row = ItemBinding.of(list.itemBinding);
        row.onItemBind(0, old);
        assertEquals(R.layout.vp_item_jssh_non_vip, row.layoutRes());
    }

    @Test
    public void theProductPageLeavesAPhoneLinkUnopenedWhenNoAppTakesIt() {
        // about:blank keeps the page from loading anything before the link check.
        VPProductWebActivity page = Robolectric.buildActivity(VPProductWebActivity.class,
                new Intent().putExtra("title", "极速贷").putExtra("url", "about:blank")).setup().get();
        WebView web = page.findViewById(R.id.kweb_web_view);
        // checkActivities(true) makes Robolectric refuse to start an activity no installed app
        // resolves, so the tel: link has nowhere to go.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The client must still report the URL as handled, so the web view does not try to load
        // the phone link itself.
        assertTrue(new DefaultWebViewClient(page).shouldOverrideUrlLoading(web, "tel:10086"));
    }
}
