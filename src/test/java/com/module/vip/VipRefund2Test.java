package com.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.module.vip.ui.activity.VP2ApplyRefundActivity;
import com.module.vip.ui.activity.VP2RefundCardIdActivity;
import com.module.vip.ui.activity.VP2RefundHistoryListActivity;
import com.module.vip.ui.activity.VP2RefundRecordsDetailActivity;
import com.module.vip.ui.model.ProductItemViewModel;
import com.module.vip.ui.model.VP2ApplyRefundViewModel;
import com.module.vip.ui.model.VP2RefundCardIdViewModel;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.Navigator;

/**
 * The UI2/UI5 refund guarantee (/vp/refund2), its ID card page (/vp/RefundCardId2), the refund history and
 * /vp/refundRecordsDetail2. The me tab shows a non-member VP2NoVipDialog instead of the guarantee, and the stand-in
 * makes no member, so the tests open the route as Navigator does, a new user signed in at the stand-in each test.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRefund2Test {
    private final String phone = "137" + (10_000_000 + System.nanoTime() % 90_000_000);

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        VipScreens.signIn(TestServer.start(), phone);
    }

    /** The next started screen of that class (the product pages the applications open are passed over). */
    private static <T extends Activity> T started(Class<T> screen) throws InterruptedException {
        return VipScreens.tapUntilStarted(null, null, screen);
    }

    /** The shown text's view, the window laid out tall enough for the whole page first. */
    private static View find(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return find(root, text);
    }

    /** The first view under root that is a TextView with that text (text null: a RecyclerView). */
    private static View find(View view, String text) {
        if (text == null ? view instanceof RecyclerView
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** Taps the view, hands the system picker's answer (a new picture file) back, and waits until it is uploaded. */
    private static void pick(Activity activity, View view, BooleanSupplier uploaded) throws Exception {
        view.performClick();
        Launch.idle();
        File picture = File.createTempFile("shot", ".png");
        Files.write(picture.toPath(), ("picture " + picture.getName()).getBytes(StandardCharsets.UTF_8));
        // Robolectric lists every screen started, so the product page an application opened may come before the picker.
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && !Intent.ACTION_PICK.equals(next.intent.getAction()));
        assertTrue(next != null);
        Intent picker = next.intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(Launch.until(uploaded));
    }

    /** The refund guarantee with the template's rows, opened as Navigator does. */
    private static VP2ApplyRefundActivity guarantee(String template) throws Exception {
        SPUtils.getInstance().put("HOME_TEMPLATE", template);
        Navigator.navigationURL("/vp/refund2");
        VP2ApplyRefundActivity page = started(VP2ApplyRefundActivity.class);
        assertTrue(Launch.until(() -> ((RecyclerView) find(page, null)).getChildCount() == 5));
        return page;
    }

    /** A row's camera (over its word). */
    private static View camera(View row) {
        return ((ViewGroup) find(row, "拍照").getParent()).getChildAt(1);
    }

    /** Applies at row i's product (a tap on its ground), then, a second on, gives the row its screenshot. */
    private static void screenshot(VP2ApplyRefundActivity page, int i) throws Exception {
        View row = ((RecyclerView) find(page, null)).getChildAt(i);
        ((ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProductItemViewModel item = new ViewModelProvider(page).get(VP2ApplyRefundViewModel.class).items.get(i);
        pick(page, camera(row), () -> item.tipText.get() != null);
        // The list rebinds a changed row on its next layout.
        View status = ((ViewGroup) ((RecyclerView) find(page, null)).getChildAt(i).findViewById(R.id.layout1)).getChildAt(0);
        assertEquals("已申请", ((TextView) ((ViewGroup) status).getChildAt(0)).getText().toString());
    }

    /** The ID card page from the guarantee's button. */
    private static VP2RefundCardIdActivity cardPage(VP2ApplyRefundActivity page) throws Exception {
        find(page, "下一步").performClick();
        return started(VP2RefundCardIdActivity.class);
    }

    private static void side(VP2RefundCardIdActivity card, String side) throws Exception {
        VP2RefundCardIdViewModel model = new ViewModelProvider(card).get(VP2RefundCardIdViewModel.class);
        pick(card, ((ViewGroup) find(card, side).getParent()).getChildAt(1),
                () -> (side.endsWith("正面") ? model.frontImageUrl : model.backImageUrl).get() != null);
    }

    private static void submit(VP2RefundCardIdActivity card) throws Exception {
        find(card, "提交申请").performClick();
        assertTrue(Launch.until(card::isFinishing));
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** The refund history from the guarantee's link, once it lists one refund. */
    private static RecyclerView history(VP2ApplyRefundActivity page) throws Exception {
        find(page, "退款记录").performClick();
        VP2RefundHistoryListActivity history = started(VP2RefundHistoryListActivity.class);
        RecyclerView records = (RecyclerView) find(history, null);
        assertTrue(Launch.until(() -> records.getChildCount() == 1));
        return records;
    }

    @Test
    public void aRefundWithTooFewPicturesIsRefusedAndAFullOneIsListed() throws Exception {
        VP2ApplyRefundActivity page = guarantee("DC_VIP105");
        View next = find(page, "下一步");
        camera(((RecyclerView) find(page, null)).getChildAt(0)).performClick();
        Launch.idle();
        assertEquals("请先去申请!", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) {
            screenshot(page, i);
        }
        assertFalse(next.isEnabled());
        screenshot(page, 4);
        assertTrue(next.isEnabled());

        VP2RefundCardIdActivity card = cardPage(page);
        side(card, "身份证正面");
        find(card, "提交申请").performClick();
        Launch.idle();
        assertFalse(card.isFinishing());
        side(card, "身份证反面");
        submit(card);
        TextView number = (TextView) ((ViewGroup) history(page).getChildAt(0)).getChildAt(1);
        assertTrue(number.getText().toString().startsWith("TF"));
    }

    @Test
    public void aHistoryRowOpensItsDetailWithItsPictures() throws Exception {
        VP2ApplyRefundActivity page = guarantee("DC_VIP102");
        for (int i = 0; i < 5; i++) {
            screenshot(page, i);
        }
        VP2RefundCardIdActivity card = cardPage(page);
        side(card, "身份证正面");
        side(card, "身份证反面");
        submit(card);
        RecyclerView records = history(page);
        String number = ((TextView) ((ViewGroup) records.getChildAt(0)).getChildAt(1)).getText().toString();

        records.getChildAt(0).performClick();
        VP2RefundRecordsDetailActivity detail = started(VP2RefundRecordsDetailActivity.class);
        assertEquals(number, detail.getIntent().getStringExtra("orderNumber"));
        RecyclerView pictures = (RecyclerView) find(detail, null);
        assertTrue(Launch.until(() -> pictures.getChildCount() == 7));
        assertTrue(find(detail, number) != null);
    }
}
