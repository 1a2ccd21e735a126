package com.product.productlib;

import static com.product.productlib.ShTemplatesTest.SEEDED;
import static com.product.productlib.ShTemplatesTest.next;
import static com.product.productlib.ShTemplatesTest.row;
import static com.product.productlib.ShTemplatesTest.signIn;
import static com.product.productlib.ShTemplatesTest.tab;
import static com.product.productlib.ShTemplatesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priretro.mvvm.Launch;
import com.product.productlib.ui.detail.ShProductDetailActivity;
import com.product.productlib.ui.usercenter.Sh20UserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The DC_SH20..DC_SH22, DC_TK201 and DC_TK202 templates' tabs and what they open. */
@RunWith(RobolectricTestRunner.class)
public class ShTkTemplatesTest {

    @Before
    public void setUp() {
        Launch.freshInstall();
    }

    @After
    public void tearDown() throws InterruptedException {
        new ShTemplatesTest().tearDown();
    }

    @Test
    public void sh20HomeListsTheProductsAndOpensThemAndTheUserCentre() throws Exception {
        signIn(SEEDED);
        View home = tab("DC_SH20", 0);
        RecyclerView list = home.findViewById(R.id.rv_product);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(R.layout.one_item_sh20, list.getAdapter().getItemViewType(0));
        row(list, 2).performClick();
        assertEquals("安心借", text(next(ShProductDetailActivity.class), R.id.tv_name));
        home.findViewById(R.id.btn_user).performClick();
        assertEquals(SEEDED, text(next(Sh20UserActivity.class), R.id.tv_phone));
    }

    @Test
    public void sh20RecordTabShowsTheSeededPhonesPeriods() throws Exception {
        signIn(SEEDED);
        RecyclerView list = tab("DC_SH20", 1).findViewById(R.id.rv_record);
        int rows = 4 + Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertTrue(Launch.until(() -> list.getAdapter().getItemCount() == rows));
        assertEquals("第1期", ((TextView) row(list, 0).findViewById(R.id.tv_position)).getText().toString());
        assertEquals("第" + rows + "期", ((TextView) row(list, rows - 1).findViewById(R.id.tv_position)).getText().toString());
    }
}
