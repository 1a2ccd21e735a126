/*
 * Checks VIP pages reached from the me tab and from the recommended-products dialog, with a user
 * signed in through the test server before each test. meTab selects a page of the VIP main screen
 * by pager index and returns the fragment at that same index in the fragment manager's list. The
 * dialog test advances the main looper's clock instead of waiting in real time.
 */
package com.module.vip;

import static com.module.vip.VipScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.module.vip.ui.activity.VP2ExclusiveActivity;
import com.module.vip.ui.activity.VP2ProductActivity;
import com.module.vip.ui.activity.VPMatchingActivity;
import com.module.vip.ui.model.VP2MeViewModel;
import com.module.vip.ui.widget.OpenVipDialog;
import com.module.vip.ui.widget.VPMainLoanDialog;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.AppServer;
import unnamed.Vp2MeFragmentBinding;

/**
 * The me tab's exclusive entry (through matching), the product2 page and the UI2 rows of the
 * recommended-products dialog, from MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class VipExclusiveTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
        VipScreens.signIn(server, "13800002222");
    }

    /** The me tab, the index-th page of the VIP main screen of the template. */
    private Fragment meTab(String template, int index) throws Exception {
        VIPMainActivity main = VipScreens.main(template);
        ((ViewPager) main.findViewById(R.id.vp_pager)).setCurrentItem(index);
        Launch.idle();
        // Relies on the fragment manager listing pages in pager order, so the index picks both the
        // page shown and the fragment returned.
        return main.getSupportFragmentManager().getFragments().get(index);
    }

    @Test
    public void dcVip102ExclusiveEntryGoesThroughMatchingOnceThenStraightToTheExclusiveList() throws Exception {
        Vp2MeFragmentBinding me = DataBindingUtil.getBinding(meTab("DC_VIP102", 2).requireView());
        me.ivVipBg2.performClick();
        // Matching starts first and then hands over to the exclusive list, finishing itself, as
        // checked below.
        VPMatchingActivity matching = VipScreens.started(VPMatchingActivity.class);
        VP2ExclusiveActivity exclusive = VipScreens.started(VP2ExclusiveActivity.class);
        assertTrue(matching.isFinishing());
        View page = exclusive.getWindow().getDecorView();
        // The members-only product shows its description to a non-member.
        assertTrue(Launch.until(() -> find(page, "会员专属高通过率") != null && find(page, "白领信用贷") != null));
        assertTrue(find(page, "开通会员 提升下款率").isShown());
        // The card's title above the score, the sentence under it.
        ViewGroup card = page.findViewById(R.id.card_view);
        assertEquals("您的信用评分数", ((TextView) card.getChildAt(1)).getText().toString());
        assertEquals("已为你匹配下款更快，额度更高的资金通道", ((TextView) card.getChildAt(3)).getText().toString());

        // A second click must go straight to the exclusive list, with no matching screen started
        // in between.
        me.ivVipBg2.performClick();
        VipScreens.started(VP2ExclusiveActivity.class);
    }

    @Test
    public void dcVip105MoreProductsOpensTheProduct2PageListingProducts() throws Exception {
        Fragment me = meTab("DC_VIP105", 3);
        // Runs the view model's command directly instead of clicking, then expects the product2
        // page to list products from the server.
        new ViewModelProvider(me).get(VP2MeViewModel.class).moreCptjCommand.execute();
        View page = VipScreens.started(VP2ProductActivity.class).getWindow().getDecorView();
        assertTrue(Launch.until(() -> find(page, "极速贷") != null && find(page, "小额速借") != null));
    }

    @Test
    public void dcVip102RecommendedDialogListsItsProductsAfterAMinute() throws Exception {
        VipScreens.main("DC_VIP102");
        // Advances three seconds of main-looper time, after which the latest dialog must be the
        // open-VIP prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof OpenVipDialog);
        prompt.findViewById(R.id.iv_close).performClick();

        // A further 61 seconds passes the one-minute mark, after which the recommended-products
        // dialog must appear and load its products.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(Launch.until(() -> ShadowDialog.getLatestDialog() instanceof VPMainLoanDialog));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Launch.until(() -> find(dialog, "极速贷") != null && find(dialog, "小额速借") != null));
    }
}
