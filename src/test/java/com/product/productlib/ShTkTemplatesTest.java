/*
 * Drives the DC_SH20, DC_SH21, DC_SH22, DC_TK201 and DC_TK202 templates under Robolectric, using
 * the tab, row, text, next, main and sign-in helpers imported from ShTemplatesTest. Each test
 * opens a template tab, taps a control and checks what the next screen or the same tab then shows.
 * Sign-in state lives in UserManager, and tests that change it post LoginInEvent or LoginOutEvent
 * themselves. The TK201 tests also follow a wallet balance that top-ups raise and bill payments
 * lower, and use TestServer for the sign-in code.
 */
package com.product.productlib;

import static com.product.productlib.ShTemplatesTest.SEEDED;
import static com.product.productlib.ShTemplatesTest.findText;
import static com.product.productlib.ShTemplatesTest.main;
import static com.product.productlib.ShTemplatesTest.next;
import static com.product.productlib.ShTemplatesTest.row;
import static com.product.productlib.ShTemplatesTest.signIn;
import static com.product.productlib.ShTemplatesTest.tab;
import static com.product.productlib.ShTemplatesTest.text;
import static com.product.productlib.ShTemplatesTest.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravevel.mvvm.ui.login.UserManager;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;
import com.priretro.mvvm.ui.MainActivity;
import com.product.productlib.noviceguide.Sh21NoviceGuideActivity;
import com.product.productlib.ui.bookdetail.TK202BookReadListActivity;
import com.product.productlib.ui.detail.ShProductDetailActivity;
import com.product.productlib.ui.login.Tk201LoginActivity;
import com.product.productlib.ui.recharge.Tk201RechargeActivity;
import com.product.productlib.ui.recharge.Tk201RechargeWalletActivity;
import com.product.productlib.ui.usercenter.Sh20UserActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import stubserver.AppServer;
import unnamed.LoginInEvent;
import unnamed.LoginOutEvent;

/** The DC_SH20..DC_SH22, DC_TK201 and DC_TK202 templates' tabs and what they open. */
@RunWith(RobolectricTestRunner.class)
public class ShTkTemplatesTest {

    /**
     * Each test starts from Launch.freshInstall; the 0.00 balance and the empty record list
     * asserted below rely on no earlier state being left.
     */
    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
    }

    @Test
    public void sh20HomeListsTheProductsAndOpensThemAndTheUserCentre() throws Exception {
        signIn(SEEDED);
        View home = tab("DC_SH20", 0);
        RecyclerView list = home.findViewById(R.id.rv_product);
        // The home list holds four products, and the adapter uses the row's layout resource as its
        // view type, so type 0 must equal one_item_sh20.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(R.layout.one_item_sh20, list.getAdapter().getItemViewType(0));
        // The third row (index 2) must open the detail screen for the product named 安心借.
        row(list, 2).performClick();
        assertEquals("安心借", text(next(ShProductDetailActivity.class), R.id.tv_name));
        // The user button leads to Sh20UserActivity, which must show the phone signed in at the
        // start of the test.
        home.findViewById(R.id.btn_user).performClick();
        assertEquals(SEEDED, text(next(Sh20UserActivity.class), R.id.tv_phone));
    }

    @Test
    public void sh20RecordTabShowsTheSignedInPhonesPeriods() throws Exception {
        // The list is taken before sign-in and kept, so the later counts show the same adapter
        // filling and emptying in place on the events.
        RecyclerView list = tab("DC_SH20", 1).findViewById(R.id.rv_record);
        assertEquals(0, list.getAdapter().getItemCount());
        // As the sign-in screen does.
        signIn(SEEDED);
        EventBus.getDefault().post(new LoginInEvent());
        // MONTH counts from zero, so in March (MONTH 2) the tab shows 4 + 3 = 7 rows, labelled 第1期
        // through 第7期.
        int rows = 4 + Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertTrue(Launch.until(() -> list.getAdapter().getItemCount() == rows));
        assertEquals("第1期", ((TextView) row(list, 0).findViewById(R.id.tv_position)).getText().toString());
        assertEquals("第" + rows + "期", ((TextView) row(list, rows - 1).findViewById(R.id.tv_position)).getText().toString());
        // As the settings screen's logout does.
        UserManager.getInstance().clear();
        EventBus.getDefault().post(new LoginOutEvent());
        assertTrue(Launch.until(() -> list.getAdapter().getItemCount() == 0));
    }

    @Test
    public void sh21HomeOpensTheNoviceGuideAndItsTabsListTheProducts() throws Exception {
        // No sign-in here: the guide opens for a signed-out user, and its steps text must start
        // with 注册登录 as step one.
        tab("DC_SH21", 0).findViewById(R.id.btn_guide).performClick();
        assertTrue(text(next(Sh21NoviceGuideActivity.class), R.id.tv_steps).startsWith("1. 注册登录"));
        RecyclerView hot = tab("DC_SH21", 1).findViewById(R.id.rv_product);
        assertEquals(4, hot.getAdapter().getItemCount());
    }

    @Test
    public void sh22LoanButtonMovesToTheProductTab() {
        MainActivity activity = main("DC_SH22", 0);
        // The loan button switches MainActivity's ViewPager to page 2 instead of starting a
        // screen; idle lets the switch and the page's load finish before the checks.
        activity.findViewById(R.id.btn_loan).performClick();
        Launch.idle();
        ViewPager pager = activity.findViewById(com.priretro.mvvm.R.id.main_vp);
        assertEquals(2, pager.getCurrentItem());
        // The page fragment is read from the pager adapter's list at the same index 2, and its
        // product list must hold the four products.
        Fragment page = ((MainActivity.MainPagerAdapter) pager.getAdapter()).getLists().get(2);
        assertEquals(4, ((RecyclerView) page.requireView().findViewById(R.id.rv_product)).getAdapter().getItemCount());
    }

    @Test
    public void tk202TappedBookShowsInTheReadingList() throws Exception {
        // Tab 0 shows the book as title — author, while tab 1 prefixes the same book with its
        // category in 【】.
        assertEquals("红楼梦 — 曹雪芹", ((ListView) tab("DC_TK202", 0).findViewById(R.id.lv_book)).getItemAtPosition(0));
        ListView books = tab("DC_TK202", 1).findViewById(R.id.lv_book);
        assertEquals("【古典名著】红楼梦 — 曹雪芹", books.getAdapter().getItem(0));
        // The view argument is null, so the item listener must work from the position alone; the
        // tap adds 红楼梦 to the shelf and announces it in a toast.
        books.performItemClick(null, 0, 0);
        assertTrue(Launch.until(() -> toastShows("《红楼梦》已加入书架")));
        // The reading list reached from 我的书架 on tab 2 then holds exactly that one book, without
        // the category prefix.
        findText(tab("DC_TK202", 2), "我的书架").performClick();
        ListView list = next(TK202BookReadListActivity.class).findViewById(R.id.lv_book);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("红楼梦 — 曹雪芹", list.getAdapter().getItem(0));
    }

    @Test
    public void tk201SignsInThroughItsOwnScreen() throws Exception {
        AppServer server = TestServer.start();
        ((ViewGroup) tab("DC_TK201", 0).findViewById(R.id.ll_tiles)).getChildAt(0).performClick();
        // The first tile on the TK201 home opens the template's own Tk201LoginActivity, which uses
        // the shared base login view ids.
        Tk201LoginActivity login = next(Tk201LoginActivity.class);
        ((EditText) login.findViewById(com.dravevel.mvvm.R.id.base_login_phone)).setText(SEEDED);
        login.findViewById(com.dravevel.mvvm.R.id.base_login_send_code).performClick();
        // Sending the code does not finish at once, so the test waits until the AppServer holds a
        // code for the phone and then types that code.
        assertTrue(Launch.until(() -> server.codeOf(SEEDED) != null));
        ((EditText) login.findViewById(com.dravevel.mvvm.R.id.base_login_code)).setText(server.codeOf(SEEDED));
        login.findViewById(com.dravevel.mvvm.R.id.base_login_submit).performClick();
        // A successful submit finishes the screen and stores the phone in UserManager.
        assertTrue(Launch.until(login::isFinishing));
        assertEquals(SEEDED, UserManager.getInstance().getUserPhone());
    }

    /** Enters the amount on a recharge or top-up screen and confirms. */
    private static void pay(Activity screen, String amount) {
        ((EditText) screen.findViewById(R.id.et_amount)).setText(amount);
        screen.findViewById(R.id.btn_pay).performClick();
    }

    @Test
    public void tk201TopUpRaisesTheBalanceAndARechargeLowersItAndIsRecorded() throws Exception {
        signIn(SEEDED);
        View home = tab("DC_TK201", 0);
        // A fresh install starts the wallet at 0.00, shown with two decimals.
        assertEquals("0.00", ((TextView) home.findViewById(R.id.tv_balance)).getText().toString());
        home.findViewById(R.id.btn_wallet).performClick();
        Tk201RechargeWalletActivity wallet = next(Tk201RechargeWalletActivity.class);
        pay(wallet, "100");
        // The top-up finishes the wallet screen with no wait, and home is fetched again before its
        // balance is read.
        assertTrue(wallet.isFinishing());
        home = tab("DC_TK201", 0);
        assertEquals("100.00", ((TextView) home.findViewById(R.id.tv_balance)).getText().toString());

        ((ViewGroup) home.findViewById(R.id.ll_tiles)).getChildAt(1).performClick();
        // The second tile opens the bill payment screen titled 电费缴费.
        Tk201RechargeActivity bill = next(Tk201RechargeActivity.class);
        assertEquals("电费缴费", text(bill, R.id.tv_title));
        pay(bill, "150");
        // 150 is more than the 100.00 balance, so the payment is refused with 钱包余额不足 and the bill
        // screen stays open for a second try.
        assertTrue(Launch.until(() -> toastShows("钱包余额不足")));
        pay(bill, "30.5");
        assertTrue(bill.isFinishing());
        // 100.00 − 30.50 = 69.50; the record tab then lists the later bill payment first and the
        // top-up second.
        assertEquals("69.50", ((TextView) tab("DC_TK201", 0).findViewById(R.id.tv_balance)).getText().toString());
        ListView records = tab("DC_TK201", 1).findViewById(R.id.lv_record);
        assertEquals(2, records.getCount());
        assertTrue(records.getItemAtPosition(0).toString().startsWith("电费缴费 -30.50元"));
        assertTrue(records.getItemAtPosition(1).toString().startsWith("钱包充值 +100.00元"));
    }
}
