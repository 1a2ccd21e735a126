/*
 * Robolectric tests sign a new user in at the server, then drive the VIP refund screens, a home
 * nav item's product page and the framework web page opened by route. The refund tests go from
 * DC_VIP101's me tab to the refund list and its application. There apply adds screenshots and then
 * ID card sides through pick, which answers the system picker with a temporary image and waits
 * until the view model counts the upload. find searches depth-first for a shown exact text, or for
 * the first RecyclerView when the text is null, and list uses it to reach a screen's list.
 */
package com.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mibelia.frame.web.WebkitActivity;
import com.module.vip.ui.activity.VPApplyRefundActivity;
import com.module.vip.ui.activity.VPProductActivity;
import com.module.vip.ui.activity.VPRefundActivity;
import com.module.vip.ui.activity.VPRefundRecordsDetailActivity;
import com.module.vip.ui.fragment.VPProductListFragment;
import com.module.vip.ui.model.VPApplyRefundViewModel;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.AppServer;
import unnamed.Navigator;

/**
 * The VIP refund screens (/vp/refund from the me tab's refund entry, its application, /vp/refundRecordsDetail) and
 * the product page a home nav item opens, from DC_VIP101's main screen; the framework's web page by its route (the
 * VIP tab's gift link has no address from the stand-in). A user is signed in at the stand-in first.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRefundTest {
    /** A new user each test (the stand-in keeps its users' refunds while this JVM runs). */
    private final String phone = "139" + (10_000_000 + System.nanoTime() % 90_000_000);
    /**
     * Server for the current test, used for the sign-in in setUp.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
        VipScreens.signIn(server, phone);
    }

    /** DC_VIP101's main screen (MainActivity hands over to /app/main), on the tab with that title (null: the home). */
    private static VIPMainActivity main(String tab) throws Exception {
        VIPMainActivity activity = VipScreens.main("DC_VIP101");
        // With a null tab the screen stays on the home tab it opens on.
        if (tab != null) {
            tap(activity, tab);
        }
        return activity;
    }

    private static void tap(Activity activity, String text) throws InterruptedException {
        VipScreens.tap(activity.getWindow().getDecorView(), text);
    }

    /** Opens the route and starts the screen it asks for, which must be of that class. */
    private static <T extends Activity> T open(String url, Class<T> screen) throws InterruptedException {
        // The route starts the screen; VipScreens.started then returns it as that class.
        Navigator.navigationURL(url);
        return VipScreens.started(screen);
    }

    /** The first view under root that is a shown TextView with that text (text null: a RecyclerView). */
    private static View find(View view, String text) {
        // Only shown views match, and the text is compared as a String, so hidden copies of a
        // label on other tabs are passed over.
        if (text == null ? view instanceof RecyclerView : view instanceof TextView && view.isShown()
                && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView list(Activity activity) {
        // The first RecyclerView in the window, found depth-first.
        return (RecyclerView) find(activity.getWindow().getDecorView(), null);
    }

    /** Taps the view, hands the system picker's answer (a new picture file) back, and waits for its upload. */
    private static void pick(VPApplyRefundActivity activity, View view, int uploads) throws Exception {
        view.performClick();
        Launch.idle();
        File picture = File.createTempFile("shot", ".png");
        Files.write(picture.toPath(), ("picture " + picture.getName()).getBytes(StandardCharsets.UTF_8));
        // The next intent started for a result must be the ACTION_PICK picker;
        // getNextStartedActivityForResult removes it, so each call sees the following one.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // receiveResult hands RESULT_OK and the file's Uri to the activity as if the picker had
        // returned it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        VPApplyRefundViewModel model = new ViewModelProvider(activity).get(VPApplyRefundViewModel.class);
        // uploads is the total across both image lists: the third of five screenshots waits for 3,
        // the first ID side after five screenshots waits for 6.
        assertTrue(Launch.until(() -> model.refundImages.size() + model.idImages.size() == uploads));
    }

    /** The application, opened from the refund page's button, with that many screenshots and ID card sides. */
    private static VPApplyRefundActivity apply(VPRefundActivity refunds, int screenshots, int sides) throws Exception {
        // tv_apply on the refund list opens the application screen.
        refunds.findViewById(com.module.vip.R.id.tv_apply).performClick();
        VPApplyRefundActivity activity = VipScreens.started(VPApplyRefundActivity.class);
        for (int i = 0; i < screenshots; i++) {
            pick(activity, activity.findViewById(com.module.vip.R.id.tv_add_screenshot), i + 1);
        }
        // The ID sides row is the second child of the screenshots list's grandparent; child i
        // there is side i.
        ViewGroup sidesRow = (ViewGroup) ((ViewGroup) activity.findViewById(com.module.vip.R.id.ll_screenshots)
                .getParent().getParent()).getChildAt(1);
        for (int i = 0; i < sides; i++) {
            // Counting continues after the screenshots: with 5 screenshots the two sides wait for
            // 6 and then 7.
            pick(activity, sidesRow.getChildAt(i), screenshots + i + 1);
        }
        return activity;
    }

    @Test
    public void aRefundWithTooFewPicturesIsRefused() throws Exception {
        // 申请退款 on the me tab opens VPRefundActivity.
        tap(main("我的"), "申请退款");
        VPRefundActivity refunds = VipScreens.started(VPRefundActivity.class);
        VPApplyRefundActivity activity = apply(refunds, 4, 0);
        View submit = find(activity.getWindow().getDecorView(), "提交申请");
        submit.performClick();
        Launch.idle();
        // Four screenshots are refused by toast, and the screen stays open.
        assertEquals("请至少上传5张未下款截图", ShadowToast.getTextOfLatestToast());
        pick(activity, activity.findViewById(com.module.vip.R.id.tv_add_screenshot), 5);
        // ll_screenshots holds one child besides the pictures, so 6 children minus 1 gives the 5
        // screenshots.
        assertEquals(5, ((ViewGroup) activity.findViewById(com.module.vip.R.id.ll_screenshots)).getChildCount() - 1);
        submit.performClick();
        Launch.idle();
        // Five screenshots pass the first check, but with no ID sides the next refusal shows.
        assertEquals("请上传完整的身份证照片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Nothing was submitted, so the refund list has no items.
        assertEquals(0, list(refunds).getAdapter().getItemCount());
    }

    @Test
    public void aFullRefundIsRecordedListedAndItsRowOpensItsPictures() throws Exception {
        tap(main("我的"), "申请退款");
        VPRefundActivity refunds = VipScreens.started(VPRefundActivity.class);
        // Five screenshots and two sides make 7 uploads, the count the detail's picture list shows
        // later.
        VPApplyRefundActivity activity = apply(refunds, 5, 2);
        find(activity.getWindow().getDecorView(), "提交申请").performClick();
        assertTrue(Launch.until(activity::isFinishing));
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
        RecyclerView records = list(refunds);
        // The refund list, still open behind the application, shows the new record.
        assertTrue(Launch.until(() -> records.getChildCount() == 1));
        // Child 1 of a record row holds the order number, which starts with TF.
        TextView number = (TextView) ((ViewGroup) records.getChildAt(0)).getChildAt(1);
        assertTrue(number.getText().toString().startsWith("TF"));

        records.getChildAt(0).performClick();
        VPRefundRecordsDetailActivity detail = VipScreens.started(VPRefundRecordsDetailActivity.class);
        // The row passes its order number to the detail as orderNumber.
        assertEquals(number.getText().toString(), detail.getIntent().getStringExtra("orderNumber"));
        RecyclerView pictures = list(detail);
        assertTrue(Launch.until(() -> pictures.getChildCount() == 7));
        assertTrue(find(detail.getWindow().getDecorView(), number.getText().toString()) != null);
        // Tapping the last picture, index 6 of 7, opens an AlertDialog.
        pictures.getChildAt(6).performClick();
        Launch.idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aHomeNavItemOpensTheProductPageOnItsTab() throws Exception {
        // The home nav item 通过率高 opens VPProductActivity on pager index 1 of its 3 tabs.
        tap(main(null), "通过率高");
        VPProductActivity page = VipScreens.started(VPProductActivity.class);
        ViewPager pager = page.findViewById(com.module.vip.R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The resumed fragment is the one on screen; its arguments carry listId TGG and index 1.
        VPProductListFragment shown = (VPProductListFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get();
        assertEquals("TGG", shown.requireArguments().getString("listId"));
        assertEquals(1, shown.requireArguments().getInt("index"));
        assertTrue(find(page.getWindow().getDecorView(), "通过率高") != null);
    }

    @Test
    public void theGiftLinkOpensTheWebPage() throws Exception {
        // The target URL is encoded so its own ? and & stay inside the url parameter; the page
        // must get it back decoded with a=1&b=2 intact.
        WebkitActivity page = open("/base/webkit?title=VIP大礼包&url=" + java.net.URLEncoder.encode(
                "http://127.0.0.1:" + TestServer.PORT + "/vip/page/guide?a=1&b=2", "UTF-8"), WebkitActivity.class);
        assertEquals("http://127.0.0.1:" + TestServer.PORT + "/vip/page/guide?a=1&b=2", page.getIntent()
                .getStringExtra("url"));
        // The title parameter becomes the page's shown title.
        assertTrue(find(page.getWindow().getDecorView(), "VIP大礼包") != null);
    }
}
