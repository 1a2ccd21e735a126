/*
 * Starts MainActivity on the DC_TK205, DC_TK206 and DC_TK207 templates and checks their home
 * lists, the screens and pager moves their taps cause, and the order tabs filled from the seeded
 * tables. The static helpers are package-visible and StoreScreensTest reuses nextStarted and
 * laidOut: page finds the resumed page's view, laidOut gives a RecyclerView real child rows,
 * orders reads an order tab's items and texts joins a list's row texts. Tests wait on Launch.rows
 * for the seeds before checking lists that show them.
 */
package com.product.twolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravevel.mvvm.ui.login.BaseLoginActivity;
import com.dravevel.mvvm.ui.login.UserManager;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;
import com.priretro.mvvm.ui.MainActivity;
import com.product.twolib.bean.Tk205OrderBean;
import com.product.twolib.db.Tk206OrderEntity;
import com.product.twolib.ui.detail.Tk205OrderDetailActivity;
import com.product.twolib.ui.order.OrderChildFragment;
import com.product.twolib.ui.order.OrderPagerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The DC_TK205, DC_TK206 and DC_TK207 tabs, started through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class Tk205To207Test {

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        TestServer.start();
    }

    /** The view of the page the pager shows now. */
    static View page(MainActivity activity) {
        // The current page is taken as the first resumed fragment at the activity level, so this
        // relies on only the shown page being resumed; with none, get throws
        // NoSuchElementException.
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get();
        return page.requireView();
    }

    /** Lays the list out so that its rows exist as children. */
    static RecyclerView laidOut(RecyclerView list) {
        // Width is fixed at 1080 px and height capped at 4000 px, so only rows that fit within
        // 4000 px become children; layout then uses the measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tk205CardsOpenTheirDetailAndMoreMovesThePager() {
        MainActivity activity = Launch.main("DC_TK205", true).get();
        RecyclerView cards = laidOut(page(activity).findViewById(R.id.recycler_view));
        assertEquals(2, cards.getAdapter().getItemCount());

        // The second card's intent carries its Tk205OrderBean as the serializable extra bean, and
        // the built detail must show each of its seven fields in tv_detail; a failure names the
        // missing field.
        cards.getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals(Tk205OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Tk205OrderBean bean = (Tk205OrderBean) detail.getSerializableExtra("bean");
        Activity screen = Robolectric.buildActivity(Tk205OrderDetailActivity.class, detail).setup().get();
        String text = ((TextView) screen.findViewById(R.id.tv_detail)).getText().toString();
        for (String field : new String[] {bean.getName(), bean.getPhone(), bean.getAmount(), bean.getTimeLimit(),
                bean.getHouseInfo(), bean.getGradeInfo(), bean.getPublishTime()}) {
            assertTrue(field, text.contains(field));
        }

        // tv_more switches the pager to page 1 instead of starting a screen, and that page's list
        // holds more than the home's two cards.
        page(activity).findViewById(R.id.tv_more).performClick();
        Launch.idle();
        ViewPager pager = activity.findViewById(com.priretro.mvvm.R.id.main_vp);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView leads = page(activity).findViewById(R.id.recycler_view);
        assertTrue(leads.getAdapter().getItemCount() > 2);
    }

    /** Signs in as the phone the seeds are stored for. */
    static void signIn() {
        UserManager.getInstance().setUserPhone("19500010001");
        UserManager.getInstance().setUserToken("token");
    }

    /** The orders the order tab at position shows. */
    static List<Tk206OrderEntity> orders(MainActivity activity, int position) {
        // Finds the order pager among the activity's fragments, then the child whose position
        // argument matches, and returns its view model's items; requireArguments throws for a
        // child without arguments, and get throws when no child has that position.
        OrderPagerFragment pager = (OrderPagerFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderPagerFragment).findFirst().get();
        return pager.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.requireArguments().getInt("position") == position)
                .map(f -> ((OrderChildFragment) f).getViewModel().getItems()).findFirst().get();
    }

    @Test
    public void tk206BrandTapMovesToClassifyAndABoughtCardShowsUnderItsStatus() throws Exception {
        signIn();
        MainActivity activity = Launch.main("DC_TK206", true).get();
        assertTrue(Launch.until(() -> Launch.rows("tk206_order") == 2)); // the seeds, which a purchase numbers after
        ViewPager pager = activity.findViewById(com.priretro.mvvm.R.id.main_vp);
        RecyclerView brands = laidOut(page(activity).findViewById(R.id.recycler_view));
        assertEquals(6, brands.getAdapter().getItemCount());
        // The fourth brand (index 3) moves the pager to position 1.
        brands.getChildAt(3).performClick();
        Launch.idle();
        assertEquals(1, pager.getCurrentItem());

        // 中国石化, 100元: the second face value of the first brand
        android.view.ViewGroup faces = page(activity).findViewById(R.id.ll_brands)
                .findViewById(R.id.ll_faces);
        pager.setCurrentItem(2); // the order tabs' first load ends before the purchase, which then reloads them
        assertTrue(Launch.until(() -> orders(activity, 0).size() == 2));
        // Buying the 100元 face of 中国石化 adds an order with status 0 and pay 95.0 to tab 1, raises
        // tab 0 to at least three orders, and leaves tab 2 holding only status 1 orders.
        faces.getChildAt(1).performClick();
        assertTrue(Launch.until(() -> orders(activity, 1).stream().anyMatch(o -> o.getTitle().equals("中国石化100元")
                && o.getStatus() == 0 && o.getPay() == 95.0)));
        assertTrue(Launch.until(() -> orders(activity, 0).size() >= 3));
        assertTrue(orders(activity, 2).stream().allMatch(o -> o.getStatus() == 1));

        UserManager.getInstance().clear();
        pager.setCurrentItem(1);
        Launch.idle();
        // With the user cleared, tapping a face asks for BaseLoginActivity instead of buying.
        faces.getChildAt(0).performClick();
        assertEquals(BaseLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Joins the text of each row's direct TextView children, each followed by |, so a row reads
     * like 保温杯 500ml|¥59.00|; nested TextViews are skipped, and a row that is not a ViewGroup
     * makes the cast throw.
     */
    static String texts(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof TextView) {
                    all.append(((TextView) row.getChildAt(j)).getText()).append('|');
                }
            }
        }
        return all.toString();
    }

    @Test
    public void tk207HomeListsBothAssetsAndTheOrderTabTheSeededOrders() throws Exception {
        signIn();
        MainActivity activity = Launch.main("DC_TK207", true).get();
        // Both home lists are laid out before their texts are read, since texts only sees existing
        // child rows.
        String hot = texts(laidOut(page(activity).findViewById(R.id.rv_hot)));
        String electronic = texts(laidOut(page(activity).findViewById(R.id.rv_electronic)));
        assertTrue(hot, hot.contains("保温杯 500ml|¥59.00|"));
        assertTrue(electronic, electronic.contains("机械键盘|¥299.00|"));

        assertTrue(Launch.until(() -> Launch.rows("tk207_order") == 3)); // the seeds, all for 19500010001
        ((ViewPager) activity.findViewById(com.priretro.mvvm.R.id.main_vp)).setCurrentItem(2);
        // The order tab at position 2 is read only after the three seeded tk207_order rows exist
        // and its adapter reports all three.
        RecyclerView orders = page(activity).findViewById(R.id.recycler_view);
        assertTrue(Launch.until(() -> orders.getAdapter().getItemCount() == 3));
        String rows = texts(laidOut(orders));
        assertTrue(rows, rows.contains("无线蓝牙耳机|¥199.00 × 1 2021-03-22 10:08:01|"));
    }
}
