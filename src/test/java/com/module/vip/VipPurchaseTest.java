/*
 * Robolectric tests cover buying a VIP card from DC_VIP101's VIP tab and leaving the amount page.
 * setUp resets the install, starts the server, stores the template, signs in with PHONE and posts
 * a real-name record for that token, so the pay entry reaches VPVipAmountActivity directly.
 * findText is a depth-first exact-text search, dialogText applies it to the latest dialog's
 * window, and call sends requests as the signed-in user to check server state.
 */
package com.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;
import com.module.vip.ui.activity.VPPayWebActivity;
import com.module.vip.ui.activity.VPVipAmountActivity;
import com.module.vip.ui.fragment.VPVipFragment;
import com.module.vip.ui.widget.AmountBackDialog;
import com.module.vip.ui.widget.VPPayDialog;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URLEncoder;

import stubserver.AppServer;

/** The VIP purchase from DC_VIP101's VIP tab, whose pay entry opens the amount page for a verified user. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    /**
     * The ID number posted in setUp must come back on the amount page.
     */
    private static final String PHONE = "13800001234", ID_CARD = "11010119900307001X";
    private AppServer server;
    /**
     * Token returned by signIn; call attaches it so server checks see the same user the app signed
     * in.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
        SPUtils.getInstance().put("HOME_TEMPLATE", "DC_VIP101");
        token = VipScreens.signIn(server, PHONE);
        // The name is URL-encoded as UTF-8 for the query string, and the record exists before any
        // screen opens.
        call("POST", "/vip/user/realNameAuth?realName=" + URLEncoder.encode("张三", "UTF-8") + "&idCard=" + ID_CARD);
    }

    /** The stand-in's answer to a call as the signed-in user. */
    private String call(String method, String path) throws IOException {
        return VipScreens.call(method, path, token);
    }

    /**
     * No layout is forced first, so only views the window already has are searched, and hints
     * never match.
     */
    private static View findText(View root, String text) {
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

    private static View dialogText(String text) {
        // Always searches the most recent dialog, so it follows whichever dialog showed last.
        return findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void payingForACardFromTheVipTabReachesTheServersPayPageAndTheUserStaysANonMember() throws Exception {
        VIPMainActivity main = VipScreens.main("DC_VIP101");
        // Tapping the 会员 bottom tab selects the VIP tab, whose fragment view VipScreens.page then
        // returns.
        VipScreens.tap(main.getWindow().getDecorView(), "会员");
        View vipPage = VipScreens.page(main, VPVipFragment.class);
        VPVipAmountActivity page = VipScreens.tapUntilStarted(vipPage, "立即开通", VPVipAmountActivity.class);
        View root = page.getWindow().getDecorView(), pay = findText(root, "立即开通");
        assertTrue(Launch.until(() -> findText(root, "张三") != null && findText(root, ID_CARD) != null));
        // pay is clicked again on each check until a VPPayDialog becomes the latest dialog.
        assertTrue(Launch.until(() -> {
            pay.performClick();
            return ShadowDialog.getLatestDialog() instanceof VPPayDialog;
        }));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Launch.idle();
        assertTrue(dialog.isShowing() && dialogText("200000") != null);
        dialogText("VIP季卡").performClick();
        // Choosing VIP季卡 must switch the shown price and card line to the quarterly ones.
        assertTrue(Launch.until(() -> dialogText("¥199.00/季") != null && dialogText("VIP季卡/季") != null));
        dialogText("立即支付").performClick();

        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent for the checks below;
        // getNextStartedActivity removes each intent it returns, so it is read only once.
        assertTrue(Launch.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(VPPayWebActivity.class.getName(), next[0].getComponent().getClassName());
        String url = "http://127.0.0.1:" + TestServer.PORT + "/vip/page/pay";
        assertEquals(url, next[0].getStringExtra("url"));
        // The pay dialog has closed by the time the pay page starts.
        assertFalse(dialog.isShowing());
        VPPayWebActivity web = Robolectric.buildActivity(VPPayWebActivity.class, next[0]).setup().get();
        assertTrue(findText(web.getWindow().getDecorView(), "开通会员") != null);
        // The server's pay page still reports the payment unfinished, and userLevel stays 0.
        assertTrue(call("GET", "/vip/page/pay").contains("支付未完成"));
        assertEquals(0, JsonParser.parseString(call("GET", "/vip/user/queryUserInfo")).getAsJsonObject()
                .getAsJsonObject("data").get("userLevel").getAsInt());
        // Finishing both pages returns to the VIP tab, which shows the non-member line.
        web.finish();
        page.finish();
        assertTrue(Launch.until(() -> VipScreens.find(vipPage, "您还不是会员，开通享专属特权") != null));
    }

    @Test
    public void leavingTheAmountPageAsksFirst() throws Exception {
        // The amount page is built without an intent, so only its back handling is tested.
        VPVipAmountActivity page = Robolectric.buildActivity(VPVipAmountActivity.class).setup().get();
        // Back on key down opens AmountBackDialog instead of finishing; 继续开通 keeps the page and
        // 残忍离开 finishes it.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AmountBackDialog);
        dialogText("继续开通").performClick();
        assertFalse(page.isFinishing());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialogText("残忍离开").performClick();
        assertTrue(page.isFinishing());
    }
}
