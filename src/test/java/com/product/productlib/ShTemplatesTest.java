/*
 * Drives the DC_SH16..DC_SH19 templates through MainActivity and follows the screens their tabs
 * open. Product rows lead to ShProductDetailActivity, and applying leads through real-name
 * verification and the supplement form into the order list, its summary and its instalment plan.
 * The tests also cover the SH18 repayment tab across sign-in and logout, the pay records and the
 * bank card. The helpers share one pattern: an action queues an intent, and next waits for it,
 * checks its class and builds that screen, since Robolectric starts no activity by itself.
 */
package com.product.productlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravevel.mvvm.ui.login.BaseLoginActivity;
import com.dravevel.mvvm.ui.login.UserManager;
import com.dravevel.mvvm.ui.setting.BaseSettingActivity;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;
import com.priretro.mvvm.ui.MainActivity;
import com.product.productlib.ui.bankcard.OneLoanBankCardActivity;
import com.product.productlib.ui.detail.OneOrderDetailActivity;
import com.product.productlib.ui.detail.OneOrderDetailItemViewModel;
import com.product.productlib.ui.detail.OneOrderRealDetailActivity;
import com.product.productlib.ui.detail.ShProductDetailActivity;
import com.product.productlib.ui.myorder.OneMyOrderActivity;
import com.product.productlib.ui.payrecord.ShPayRecordActivity;
import com.product.productlib.ui.supplementInfo.ShSupplementInfoActivity;
import com.product.productlib.ui.verify.ShVerifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import stubserver.AppServer;

/** The DC_SH15..DC_SH19 templates' tabs and the product, order and repayment screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ShTemplatesTest {
    /** The phone MainActivity seeds an order (1001, 10000 yuan) and a real-name record for. */
    static final String SEEDED = "19500010001";

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
    }

    /**
     * Writes token and phone straight into UserManager instead of going through the login screen;
     * tests that need the seeded data pass SEEDED.
     */
    static void signIn(String phone) {
        UserManager.getInstance().setUserToken("token-1");
        UserManager.getInstance().setUserPhone(phone);
    }

    /** MainActivity with the template, showing tab [index]. */
    static MainActivity main(String template, int index) {
        MainActivity activity = Launch.main(template, true).get();
        ((ViewPager) activity.findViewById(com.priretro.mvvm.R.id.main_vp)).setCurrentItem(index);
        Launch.idle();
        return activity;
    }

    static View tab(String template, int index) {
        ViewPager pager = main(template, index).findViewById(com.priretro.mvvm.R.id.main_vp);
        // requireView throws if the page at index has no view yet, so this relies on the idle in
        // main.
        return ((MainActivity.MainPagerAdapter) pager.getAdapter()).getLists().get(index).requireView();
    }

    /** Waits for the next screen started, checks it is [screen] and starts it. */
    static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        // Polled because a screen may be started only after a background reply; peek leaves the
        // intent queued for the get below.
        assertTrue(Launch.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The caller's intent is passed on, so the new screen gets its extras; setup takes it to
        // resumed.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Launch.idle();
        return activity;
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying out 1080 px wide makes the row views exist; position is a child
        // index, which matches the adapter position because nothing has scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View findText(View root, String text) {
        // contentEquals compares by content, so any CharSequence type matches; the first match in
        // depth-first order is returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the latest toast (utilcode's ToastUtils shows its text in a view of its own) shows this text. */
    static boolean toastShows(String message) {
        Toast toast = ShadowToast.getLatestToast();
        // No toast at all, or a toast without its own view, counts as not showing the text.
        return toast != null && toast.getView() != null && findText(toast.getView(), message) != null;
    }

    @Test
    public void eachHomeListsTheProductsAndARowOpensTheDetail() throws Exception {
        signIn(SEEDED);
        // Each row holds a template, a tab index and the layout id the first item's view type must
        // equal; every list should hold 4 items, and row 1 should open the same product.
        Object[][] pages = {{"DC_SH16", 0, R.layout.one_item_all_product_sh18}, {"DC_SH17", 1, R.layout.one_item_all_product_sh18},
                {"DC_SH18", 0, R.layout.one_item_all_product_sh18}, {"DC_SH19", 0, R.layout.item_all_product_sh19}};
        for (Object[] page : pages) {
            RecyclerView list = tab((String) page[0], (Integer) page[1]).findViewById(R.id.rv_product);
            assertEquals(4, list.getAdapter().getItemCount());
            assertEquals(page[2], list.getAdapter().getItemViewType(0));
            row(list, 1).performClick();
            ShProductDetailActivity detail = next(ShProductDetailActivity.class);
            assertEquals("薪金贷", text(detail, R.id.tv_name));
            assertEquals("最高可借50000元", text(detail, R.id.tv_money));
        }
    }

    @Test
    public void applyGoesThroughRealNameAndTheFormIntoTheOrdersAndTheirInstalments() throws Exception {
        // A phone other than SEEDED has no real-name record, so applying is expected to pass
        // through ShVerifyActivity first.
        signIn("13800138000");
        tab("DC_SH16", 0).findViewById(R.id.btn_apply).performClick();
        ShProductDetailActivity detail = next(ShProductDetailActivity.class);
        detail.findViewById(R.id.btn_apply).performClick();
        ShVerifyActivity verify = next(ShVerifyActivity.class);
        ((EditText) verify.findViewById(R.id.et_name)).setText("王五");
        // With only the name filled, submit must show the incomplete-information toast and keep
        // the screen open.
        verify.findViewById(R.id.btn_submit).performClick();
        assertTrue(Launch.until(() -> toastShows("请填写完整的认证信息")));
        ((EditText) verify.findViewById(R.id.et_id_no)).setText("110101199001011234");
        ((EditText) verify.findViewById(R.id.et_bank_card)).setText("6222000011112222");
        verify.findViewById(R.id.btn_submit).performClick();
        assertTrue(Launch.until(verify::isFinishing));

        // With verification finished, the same apply button is expected to lead to the supplement
        // form instead.
        detail.findViewById(R.id.btn_apply).performClick();
        ShSupplementInfoActivity form = next(ShSupplementInfoActivity.class);
        ((EditText) form.findViewById(R.id.et_company)).setText("某科技公司");
        ((EditText) form.findViewById(R.id.et_income)).setText("8000");
        form.findViewById(R.id.btn).performClick();
        OneMyOrderActivity orders = next(OneMyOrderActivity.class);
        ListView list = orders.findViewById(R.id.lv_order);
        assertTrue(Launch.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("极速贷  10000元"));

        // Clicks position 0 with no view and id 0, enough to fire the list's item click handler.
        list.performItemClick(null, 0, 0);
        OneOrderDetailActivity summary = next(OneOrderDetailActivity.class);
        // 963.33 equals 10000 / 12 + 10000 × 0.013 = 833.33 + 130, the same per-month sum the
        // pay-record test adds up.
        assertEquals("每月应还(元)：963.33", text(summary, R.id.tv_pay_money));
        summary.findViewById(R.id.btn_detail).performClick();
        OneOrderRealDetailActivity plan = next(OneOrderRealDetailActivity.class);
        RecyclerView instalments = plan.findViewById(R.id.rv_detail);
        assertEquals(13, instalments.getAdapter().getItemCount());
        // Counts only non-header items marked paid; rows 5 and 6 are expected to sit on either
        // side of the paid/unpaid boundary.
        long paid = plan.getViewModel().getDataList().stream().filter(i -> !i.isHeader().get() && i.getHasPay().get()).count();
        assertEquals(5, paid);
        assertEquals("已还", ((TextView) row(instalments, 5).findViewById(R.id.tv_state)).getText().toString());
        assertEquals("未还", ((TextView) row(instalments, 6).findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void sh17ApplyMovesToTheProductTab() {
        MainActivity activity = main("DC_SH17", 0);
        activity.findViewById(R.id.btn_apply).performClick();
        Launch.idle();
        assertEquals(1, ((ViewPager) activity.findViewById(com.priretro.mvvm.R.id.main_vp)).getCurrentItem());
    }

    @Test
    public void sh18RepaymentTabFollowsSignInAndLogoutAndRefusesToRepay() throws Exception {
        AppServer server = TestServer.start();
        // No signIn call here, so the tab is expected to show "--" and send a pay tap to the login
        // screen.
        ViewPager pager = main("DC_SH18", 1).findViewById(com.priretro.mvvm.R.id.main_vp);
        List<Fragment> tabs = ((MainActivity.MainPagerAdapter) pager.getAdapter()).getLists();
        View page = tabs.get(1).requireView();
        TextView surplus = page.findViewById(R.id.tv_surplus);
        assertEquals("--", surplus.getText().toString());
        page.findViewById(R.id.tv_pay).performClick();
        BaseLoginActivity login = next(BaseLoginActivity.class);
        ((EditText) login.findViewById(com.dravevel.mvvm.R.id.base_login_phone)).setText(SEEDED);
        login.findViewById(com.dravevel.mvvm.R.id.base_login_send_code).performClick();
        // The server issues the code, so the test waits until it holds one for SEEDED and then
        // types that code in.
        assertTrue(Launch.until(() -> server.codeOf(SEEDED) != null));
        ((EditText) login.findViewById(com.dravevel.mvvm.R.id.base_login_code)).setText(server.codeOf(SEEDED));
        login.findViewById(com.dravevel.mvvm.R.id.base_login_submit).performClick();

        RecyclerView bills = page.findViewById(R.id.rv_bill);
        assertTrue(Launch.until(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 6));
        assertEquals("4816.67", surplus.getText().toString());
        page.findViewById(R.id.tv_pay).performClick();
        assertTrue(Launch.until(() -> toastShows("测试账号不支持还款！")));

        // Logs out through the settings screen opened from the third tab. The same page and bills
        // views must then clear themselves without being recreated.
        findText(tabs.get(2).requireView(), "设置").performClick();
        next(BaseSettingActivity.class).findViewById(com.dravevel.mvvm.R.id.base_setting_logout).performClick();
        assertTrue(Launch.until(() -> "--".contentEquals(surplus.getText()) && bills.getAdapter().getItemCount() == 0));
    }

    @Test
    public void payRecordsShowTheSeededRowsAndSums() throws Exception {
        signIn(SEEDED);
        main("DC_SH17", 0).findViewById(R.id.btn_repay_history).performClick();
        ShPayRecordActivity records = next(ShPayRecordActivity.class);
        // Calendar.MONTH is zero-based, hence the +1: with month index 2 the list has 4 + 2 + 1 =
        // 7 rows.
        int rows = 4 + Calendar.getInstance().get(Calendar.MONTH) + 1;
        RecyclerView list = records.findViewById(R.id.rv_record);
        assertTrue(Launch.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows));
        float total = 0f;
        for (int i = 0; i < rows; i++) {
            // Each row adds 10000 × 0.013 + 10000 / 12 = 130 + 833.33. Summed in float and
            // formatted to two decimals, 7 rows give 6743.33.
            total += 10000f * 0.013f + 10000f / 12;
        }
        // 1560.00 is 12 × 130, the monthly interest on 10000 at 0.013 over twelve instalments.
        assertEquals("总利息(元)：1560.00", text(records, R.id.tv_interest));
        assertEquals("已还金额(元)：" + String.format("%.2f", total), text(records, R.id.tv_payment));
        assertEquals("2020-09-07", ((TextView) row(list, 0).findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void bankCardShowsTheSeededCard() throws Exception {
        signIn(SEEDED);
        findText(tab("DC_SH18", 2), "我的银行卡").performClick();
        OneLoanBankCardActivity card = next(OneLoanBankCardActivity.class);
        // Polled because the card is filled in after a reply; the text is the holder's name and
        // the card number on two lines.
        assertTrue(Launch.until(() -> text(card, R.id.tv_card).equals("张问\n6221882600114166800")));
    }
}
