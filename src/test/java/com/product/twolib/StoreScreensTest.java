/*
 * Opens the store best-seller and store-circle screens through their Companion starters and checks
 * their lists, the detail banner and the booking flow. The started helper takes the intent that a
 * starter or tap sent, checks its target and builds that activity, reusing nextStarted and laidOut
 * from Tk205To207Test. Bookings are kept in LocalCacheUtils under HAD_APPOINT_LIST, and signing
 * out through UserManager and LoginOutEvent turns a booking tap into a sign-in request.
 */
package com.product.twolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravevel.mvvm.ui.login.BaseLoginActivity;
import com.dravevel.mvvm.ui.login.UserManager;
import com.priretro.mvvm.Launch;
import com.product.twolib.bean.StoreAppointmentItemBean;
import com.product.twolib.ui.bestseller.StoreBestSellerActivity;
import com.product.twolib.ui.bestseller.StoreBestSellerDetailActivity;
import com.product.twolib.ui.storecircle.StoreCircleActivity;
import com.stx.xhb.xbanner.XBanner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import unnamed.LocalCacheUtils;
import unnamed.LoginOutEvent;

/** The store screens, started through their public starters. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
    }

    /** Builds the activity of the intent that the last starter call sent. */
    private static <T extends android.app.Activity> T started(Class<T> type) {
        // nextStarted takes the next started intent off Robolectric's queue, so each call consumes
        // exactly one starter call or tap; with nothing started it gives null and getComponent
        // throws.
        Intent intent = Tk205To207Test.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume with that intent, and idle
        // lets work posted during startup finish before the caller reads views.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Launch.idle();
        return activity;
    }

    @Test
    public void bestSellerListOpensADetailWithItsBanner() {
        StoreBestSellerActivity.Companion.startStoreBest(RuntimeEnvironment.getApplication());
        // The list is laid out by hand so getChildAt returns real row views to click.
        RecyclerView list = Tk205To207Test.laidOut(started(StoreBestSellerActivity.class).findViewById(R.id.recycler_view));
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();

        StoreBestSellerDetailActivity detail = started(StoreBestSellerDetailActivity.class);
        XBanner banner = detail.findViewById(R.id.banner);
        // XBanner's first child is the ViewPager holding the pictures; the detail shows three
        // banner pages, two labels and two pictures.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_labels)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_pics)).getAdapter().getItemCount());
    }

    @Test
    public void bookingStoresWhenSignedInAndOpensSignInAfterLogout() {
        // A phone and token in UserManager are enough for the booking button to book; no sign-in
        // event is posted here.
        UserManager.getInstance().setUserPhone("19500010001");
        UserManager.getInstance().setUserToken("token");
        StoreCircleActivity.Companion.startStoreCircle(RuntimeEnvironment.getApplication());
        RecyclerView list = Tk205To207Test.laidOut(started(StoreCircleActivity.class).findViewById(R.id.recycler_view));
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.tv_appoint).performClick();
        // The booking result arrives later, so the main looper's clock is moved on 300 ms before
        // the toast and cache are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(ShadowToast.showedCustomToast("预约成功", android.R.id.message));
        List<StoreAppointmentItemBean> booked =
                LocalCacheUtils.getInstance().getList("HAD_APPOINT_LIST", StoreAppointmentItemBean.class);
        assertEquals(1, booked.size());
        assertEquals(1, booked.get(0).getId());
        // The booked row's button turns to 已预约, and the stored list holds only the store with id
        // 1.
        assertEquals("已预约", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_appoint)).getText());

        UserManager.getInstance().clear();
        EventBus.getDefault().post(new LoginOutEvent());
        // After sign-out the second row's booking opens BaseLoginActivity instead, and the cache
        // still holds only the first booking.
        list.getChildAt(1).findViewById(R.id.tv_appoint).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(BaseLoginActivity.class.getName(), Tk205To207Test.nextStarted().getComponent().getClassName());
        assertEquals(1, LocalCacheUtils.getInstance().getList("HAD_APPOINT_LIST", StoreAppointmentItemBean.class).size());
    }
}
