/*
 * Checks the product screens against the server from TestServer. Every tab of the DC_TMPL105..107
 * templates fills its product_list. DC_TMPL106 rows bind the served names, and a tapped product
 * opens KWebActivity and is stored and counted. The exit dialog appears after the server's switch
 * is stored, both buttons work, and the web page's JavaScript bridge reloads, goes back and
 * closes. setUp keeps the server that start returns so tests can read its click counts.
 */
package com.priretro.mvvm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.R;
import com.priretro.mvvm.TestServer;
import com.priretro.mvvm.ui.web.KWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stubserver.AppServer;
import unnamed.KhomeFragment106Binding;
import unnamed.KitemProduct106Binding;
import unnamed.RefreshEvent;

@RunWith(RobolectricTestRunner.class)
public class ProductTabsTest {
    /**
     * Used for server.clicksOf, which counts the clicks the server received for a product id.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
    }

    /** The RecyclerView product_list of the page the pager shows now. */
    private static RecyclerView currentList(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.main_vp);
        // Takes the first resumed fragment as the page on screen; the assertion then checks that
        // it is the adapter's page at the pager's current index, so a wrong pick fails here.
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed()).findFirst().get();
        assertEquals(pager.getCurrentItem(), ((MainActivity.MainPagerAdapter) pager.getAdapter()).getLists().indexOf(page));
        return page.requireView().findViewById(R.id.product_list);
    }

    @Test
    public void everyProductTabListsTheServersProducts() throws Exception {
        // For each page, setCurrentItem plus idle makes it the resumed fragment that currentList
        // picks. The test then polls until its list holds at least two items, which are loaded in
        // the background.
        for (String template : new String[] {"DC_TMPL105", "DC_TMPL106", "DC_TMPL107"}) {
            MainActivity activity = Launch.main(template, true).get();
            ViewPager pager = activity.findViewById(R.id.main_vp);
            for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
                pager.setCurrentItem(tab);
                Launch.idle();
                RecyclerView list = currentList(activity);
                assertTrue(template + " tab " + tab, Launch.until(() -> list.getAdapter().getItemCount() >= 2));
            }
        }
    }

    @Test
    public void tmpl106HomeListsTheServersProductsThroughItsBindings() throws Exception {
        RecyclerView list = currentList(Launch.main("DC_TMPL106", true).get());
        // At least two items, because the row read below is child 1.
        assertTrue(Launch.until(() -> list.getAdapter().getItemCount() >= 2));
        assertTrue(DataBindingUtil.findBinding(list) instanceof KhomeFragment106Binding);
        // Measuring 1080 px wide with unbounded height and then laying out makes the RecyclerView
        // create its row views, so getChildAt(1) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        KitemProduct106Binding row = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals("安心贷", row.productName.getText().toString());
        assertEquals("额度高 审批快", row.productSlogan.getText().toString());
    }

    @Test
    public void tappingAProductStoresReportsAndOpensItsPage() throws Exception {
        MainActivity activity = Launch.main("DC_TMPL107", true).get();
        RecyclerView list = currentList(activity);
        assertTrue(Launch.until(() -> list.getAdapter().getItemCount() >= 2));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Child 1 is expected to be product 1002; the URL, the SP_PRODUCT_ID entry and the server
        // count all check that same id.
        list.getChildAt(1).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/product/1002"));
        assertTrue(SPUtils.getInstance("SP_PRODUCT_ID").getLong("1002") > 0);
        // The report reaches the server after the click returns, so the count is polled rather
        // than read once.
        assertTrue(Launch.until(() -> server.clicksOf("1002") == 1));
    }

    @Test
    public void serversSwitchOpensTheExitDialogFromTheFirstStartAndItsButtonsAct() throws Exception {
        ActivityController<MainActivity> first = Launch.main("DC_TMPL106", true);
        // The dialog only opens on back once home_dialog_switch is stored as true, which waits on
        // the server's reply.
        assertTrue(Launch.until(() -> SPUtils.getInstance().getBoolean("home_dialog_switch", false)));
        pressBackUntilDialog(first.get());
        RecyclerView firstProducts = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        assertEquals(3, firstProducts.getAdapter().getItemCount());
        // The first activity is destroyed before the second start, so only one MainActivity
        // handles back; the second start must open the dialog as well.
        first.pause().stop().destroy();
        MainActivity activity = Launch.main("DC_TMPL106", true).get();
        RefreshSubscriber subscriber = new RefreshSubscriber();
        // Registered after the launch on the bus the activity posts to, and unregistered in
        // finally whatever the outcome.
        EventBus.getDefault().register(subscriber);
        try {
            pressBackUntilDialog(activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView products = dialog.findViewById(R.id.recycler_view);
            assertEquals(3, products.getAdapter().getItemCount());

            // leave_later must only close the dialog and keep the activity.
            dialog.findViewById(R.id.leave_later).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());

            // Opened again because leave_later closed it; the helper resets ShadowDialog first, so
            // the new dialog is the one read.
            pressBackUntilDialog(activity);
            dialog = ShadowDialog.getLatestDialog();
            products = dialog.findViewById(R.id.recycler_view);
            // Laid out 900 px wide so the dialog's row views exist and child 0 can be clicked.
            products.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            products.layout(0, 0, 900, products.getMeasuredHeight());
            // Tapping the first product (1001) is expected to open KWebActivity, post a
            // RefreshEvent, store KEY_PRODUCT_ID_LAST_TIME and be counted once by the server.
            products.getChildAt(0).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(KWebActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(subscriber.refreshed);
            assertTrue(SPUtils.getInstance("SP_PRODUCT_ID").getLong("KEY_PRODUCT_ID_LAST_TIME") > 0);
            assertTrue(Launch.until(() -> server.clicksOf("1001") == 1));

            dialog.findViewById(R.id.leave_now).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static class RefreshSubscriber {
        boolean refreshed;

        @Subscribe
        public void on(RefreshEvent event) {
            refreshed = true;
        }
    }

    private static void pressBackUntilDialog(MainActivity activity) throws InterruptedException {
        // The reset keeps an earlier dialog from satisfying the check. Each round of until presses
        // back once and then looks for a showing dialog, so presses go on, up to 200, until one
        // brings the dialog up.
        ShadowDialog.reset();
        assertTrue(Launch.until(() -> {
            activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }));
    }

    @Test
    public void pageBridgeClosesGoesBackAndReloads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KWebActivity.class)
                .putExtra("title", "闪电借").putExtra("url", "http://127.0.0.1:8866/product/1001");
        KWebActivity activity = Robolectric.buildActivity(KWebActivity.class, intent).setup().get();
        // ShadowWebView is reached through the system WebView inside the activity's web view; it
        // records loads, reloads and back calls for the assertions.
        ShadowWebView web = shadowOf(systemWebView(activity.webView));
        assertEquals("http://127.0.0.1:8866/product/1001", web.getLastLoadedUrl());
        // The object registered under the JavaScript name "android" is expected to be the
        // JsBridge.
        com.priretro.mvvm.ui.web.JsBridge bridge = (com.priretro.mvvm.ui.web.JsBridge) web.getJavascriptInterface("android");

        // idle runs anything the bridge call posted to the main looper before the count is read.
        bridge.jsCallReload();
        Launch.idle();
        assertEquals(1, web.getReloadInvocations());

        // Makes the web view report a page to go back to, so jsCallGoBack is expected to go back
        // in the page and leave the activity open.
        web.setCanGoBack(true);
        bridge.jsCallGoBack();
        Launch.idle();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        bridge.jsCallClose();
        Launch.idle();
        assertTrue(activity.isFinishing());
    }

    /** The system WebView that the X5 view wraps when no X5 core is installed. */
    private static android.webkit.WebView systemWebView(View view) {
        // Depth-first search: returns the view itself if it is a system WebView, otherwise the
        // first match among its descendants in child order, or null when none exists.
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
