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

import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;
import com.priretro.mvvm.ui.MainActivity;
import com.product.twolib.bean.Tk205OrderBean;
import com.product.twolib.ui.detail.Tk205OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get();
        return page.requireView();
    }

    /** Lays the list out so that its rows exist as children. */
    static RecyclerView laidOut(RecyclerView list) {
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

        page(activity).findViewById(R.id.tv_more).performClick();
        Launch.idle();
        ViewPager pager = activity.findViewById(com.priretro.mvvm.R.id.main_vp);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView leads = page(activity).findViewById(R.id.recycler_view);
        assertTrue(leads.getAdapter().getItemCount() > 2);
    }
}
