/*
 * Starts MainActivity through Launch with different stored templates and checks what follows: the
 * start-up agreement dialog, the tab bar and its pager, tab switching by EventBus, leaving with a
 * double back press, the VIP template's hand-off to login, and database seeding. setUp resets the
 * shared static state before each test and makes sure something answers on TestServer.PORT.
 */
package com.priretro.mvvm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.module.vip.ui.activity.VP2LoginPhoneActivity;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.R;
import com.priretro.mvvm.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SwitchEvent;
import unnamed.XyAgreementDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Must come before any launch, or a DC_XYFLAG_KEY or seeded rows left by an earlier test
        // would hide the dialog or inflate the row counts.
        Launch.freshInstall();
        TestServer.start();
    }

    @Test
    public void agreementDialogShowsOnFirstStartOnlyUntilAgreed() {
        // agreed=false leaves DC_XYFLAG_KEY unset, so this first start is expected to show
        // XyAgreementDialog.
        MainActivity first = Launch.main("DC_TMPL105", false).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof XyAgreementDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.xy_agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", SPUtils.getInstance().getString("DC_XYFLAG_KEY"));
        assertFalse(first.isFinishing());

        // Reset so that getLatestDialog reflects only the second launch. The second start also
        // passes false, so only the flag stored by the agree click can keep the dialog away.
        ShadowDialog.reset();
        Launch.main("DC_TMPL105", false);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingTheAgreementLeaves() {
        MainActivity activity = Launch.main("DC_TMPL105", false).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.xy_refuse).performClick();
        assertTrue(activity.isFinishing());
        // SPUtils returns an empty string for a missing key, so refusing must store no flag at
        // all.
        assertEquals("", SPUtils.getInstance().getString("DC_XYFLAG_KEY"));
    }

    @Test
    public void tabBarFollowsTheTemplateAndMovesWithThePager() {
        // Each row is a template followed by the titles its tab bar should show, in order;
        // DC_TMPL106, for example, has two tabs, so last is 1.
        String[][] cases = {
                {"DC_SH15", "首页", "贷款", "我的"},
                {"DC_TK204", "首页", "商户调剂", "兑换机网点", "我的"},
                {"DC_TMPL106", "首页", "全部贷款"},
        };
        for (String[] c : cases) {
            MainActivity activity = Launch.main(c[0], true).get();
            CommonTabLayout tabs = activity.findViewById(R.id.main_tab_layout);
            ViewPager pager = activity.findViewById(R.id.main_vp);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.add(tabs.getTitleView(i).getText().toString());
            }
            assertEquals(c[0], Arrays.asList(c).subList(1, c.length), titles);
            assertEquals(titles.size(), pager.getAdapter().getCount());

            int last = titles.size() - 1;
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(last).performClick();
            Launch.idle();
            assertEquals(c[0], last, pager.getCurrentItem());

            pager.setCurrentItem(0);
            Launch.idle();
            assertEquals(c[0], 0, tabs.getCurrentTab());
        }
    }

    @Test
    public void postedTabEventMovesThePager() {
        MainActivity activity = Launch.main("DC_SH22", true).get();
        // Only subscribers registered since freshInstall replaced the default bus receive this, so
        // just this test's activity reacts.
        EventBus.getDefault().post(new SwitchEvent(2));
        Launch.idle();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.main_vp)).getCurrentItem());
        assertEquals(2, ((CommonTabLayout) activity.findViewById(R.id.main_tab_layout)).getCurrentTab());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity activity = Launch.main("DC_SH15", true).get();
        pressBack(activity);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // More than two seconds after the first press, the next press counts as a first press
        // again and must show the toast instead of finishing.
        Thread.sleep(2100); // MainActivity reads the real clock (System.currentTimeMillis)
        ShadowToast.reset();
        pressBack(activity);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vipTemplateHandsOverToTheLoginRouteOfTheVipModule() {
        MainActivity activity = Launch.main("DC_VIP102", true).get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VP2LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/app/main?auth=1", next.getStringExtra("target"));
    }

    @Test
    public void seedsLeaveExactlyTheSeededRowsAfterTwoStarts() throws Exception {
        // tables[i] pairs with seeded[i]. Both templates start twice, so a seed that inserted
        // again on a second start would show as doubled counts, e.g. product_order at 4 instead of
        // 2.
        String[] tables = {"product_order", "product_certify", "tk206_order", "tk206_certify", "tk207_order"};
        long[] seeded = {2, 2, 2, 2, 3};
        for (int start = 0; start < 2; start++) {
            Launch.main("DC_TK206", true);
            Launch.main("DC_TK207", true);
            for (int i = 0; i < tables.length; i++) {
                int table = i;
                assertTrue(tables[i], Launch.until(() -> Launch.rows(tables[table]) == seeded[table]));
            }
        }
        // The final pause and idle let any late insert land, so counts that rise past the seeded
        // values after until matched them still fail.
        Thread.sleep(300);
        Launch.idle();
        for (int i = 0; i < tables.length; i++) {
            assertEquals(tables[i], seeded[i], Launch.rows(tables[i]));
        }
    }


    private static void pressBack(MainActivity activity) {
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
