/*
 * Reaches the DC_TK203 and DC_TK204 tabs through MainActivity and follows the taps into sign-in,
 * settings, the banner targets, the capital-amount tool, the change-demand publisher, the booking
 * page and the outlet list. Each test starts with Launch.freshInstall and TestServer.start. The
 * private helpers split the work: tab opens a template at a pager position and finds its fragment,
 * findText locates a visible view by its text, open taps it and builds the activity it starts, and
 * frames and lastToast let posted work and toasts finish before checks. Sign-in is simulated by
 * writing a token and phone to UserManager, sometimes followed by LoginInEvent.
 */
package com.product.twolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dravevel.mvvm.ui.baseweb.BaseSimpleWebActivity;
import com.dravevel.mvvm.ui.login.BaseLoginActivity;
import com.dravevel.mvvm.ui.login.UserManager;
import com.dravevel.mvvm.ui.setting.BaseSettingActivity;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;
import com.priretro.mvvm.ui.MainActivity;
import com.product.twolib.bean.MoneyDemandBean;
import com.product.twolib.db.Tk206Database;
import com.product.twolib.ui.bank.BankListFragment;
import com.product.twolib.ui.bank.Tk204UpperActivity;
import com.product.twolib.ui.fixinfo.Tk42FixInfoActivity;
import com.product.twolib.ui.home.HomeTk203Fragment;
import com.product.twolib.ui.home.HomeTk204Fragment;
import com.product.twolib.ui.publishdemand.Tk204PublishDemand2Activity;
import com.product.twolib.ui.smallchange.SmallChangeFragment;
import com.product.twolib.ui.user.UserTk203Fragment;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import unnamed.ChineseMoneyUtils;
import unnamed.LocalCacheUtils;
import unnamed.LoginInEvent;

/** The DC_TK203 and DC_TK204 tabs and the screens they open, each reached through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class Tk203Tk204Test {
    /**
     * The phone that the banner test treats as an ordinary user, who gets the fix-info form rather
     * than the web page, and under which the certify row is looked up afterwards.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        TestServer.start();
    }

    /** The fragment of type cls on tab position of MainActivity started with template, shown. */
    private static <T extends Fragment> T tab(String template, int position, Class<T> cls) {
        // Each call builds a new MainActivity; setCurrentItem and then idle let the chosen page be
        // created before the search.
        MainActivity activity = Launch.main(template, true).get();
        ((ViewPager) activity.findViewById(com.priretro.mvvm.R.id.main_vp)).setCurrentItem(position);
        Launch.idle();
        // Only the activity's own fragments are searched, not child fragments, and the first match
        // by type wins; with no match the test fails with an AssertionError naming the class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // start; it gives null when nothing was started, which makes the caller's getComponent
        // throw.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view showing text and starts the screen that the tap asks for. */
    private static <T extends Activity> T open(View root, String text, Class<T> screen) {
        // findText returns null when no visible view has the text, so a wrong label fails here
        // with a NullPointerException.
        findText(root, text).performClick();
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The intent's target must match screen before the activity is built with setup, which
        // runs create, start and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The first shown view under root whose text is text. */
    private static View findText(View root, String text) {
        // The search is depth-first in child order and skips any subtree whose root is INVISIBLE
        // or GONE, even when a child inside it has the text.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the shown CharSequence, styled or not, with the whole text; a
        // partial match does not count.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper run its frames, so lists lay out their new rows. */
    private static void frames() {
        // Moving the looper clock on by a second also runs delayed tasks, which lets RecyclerView
        // lay out rows that a tap added or removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the latest toast; ToastUtils shows it in a view of its own. */
    private static String lastToast() {
        // Idle first so a toast posted by the last tap is shown; null means no toast was shown in
        // this test, otherwise the text is read from the toast's custom view.
        Launch.idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void signIn(String phone) {
        // Only UserManager is written and no event is posted; tests that need an already shown
        // view to update post LoginInEvent themselves.
        UserManager.getInstance().setUserToken("token-1");
        UserManager.getInstance().setUserPhone(phone);
    }

    @Test
    public void userTabSignsInAndOut() {
        // Signed out, the user tab shows the default avatar resource and 立即登录, and tapping that
        // text asks for BaseLoginActivity without building it.
        View tab = tab("DC_TK203", 2, UserTk203Fragment.class).requireView();
        TextView phone = tab.findViewById(R.id.tv_phone);
        assertEquals(R.drawable.base_default_avater_tk42,
                shadowOf(((ImageView) tab.findViewById(R.id.iv_avatar)).getDrawable()).getCreatedFromResId());
        assertEquals("立即登录", phone.getText().toString());
        phone.performClick();
        assertEquals(BaseLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // What BaseLoginActivity does once the server accepts the code (FrameworkScreensTest covers that screen).
        signIn(PHONE);
        EventBus.getDefault().post(new LoginInEvent());
        assertEquals(PHONE, phone.getText().toString());

        // Settings is opened from the signed-in tab, and its logout must turn the same phone view
        // back to 立即登录.
        BaseSettingActivity settings = open(tab, "设置", BaseSettingActivity.class);
        settings.findViewById(com.dravevel.mvvm.R.id.base_setting_logout).performClick();
        Launch.idle();
        assertEquals("立即登录", phone.getText().toString());
    }

    @Test
    public void bannerOpensThePageForATestPhoneElseSignInOrTheFixInfoForm() throws Exception {
        Banner<?, ?> banner = tab("DC_TK203", 0, HomeTk203Fragment.class).requireView().findViewById(R.id.banner);
        // The banner has three real pages; the tapped view is the ViewHolder at the pager's
        // current item inside ViewPager2's inner RecyclerView.
        assertEquals(3, banner.getRealCount());
        ViewPager2 pager = banner.getViewPager2();
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;

        // The same page is tapped under three states: signed out opens sign-in, phone 19500010001
        // opens the car-loan calculator page, and PHONE opens Tk42FixInfoActivity.
        page.performClick();
        assertEquals(BaseLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("19500010001");
        page.performClick();
        Intent web = nextStarted();
        assertEquals(BaseSimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("车贷计算器", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/calc/carloan"));

        signIn(PHONE);
        page.performClick();
        Intent fix = nextStarted();
        assertEquals(Tk42FixInfoActivity.class.getName(), fix.getComponent().getClassName());
        Tk42FixInfoActivity form = Robolectric.buildActivity(Tk42FixInfoActivity.class, fix).setup().get();
        ((EditText) form.findViewById(R.id.et_id_no)).setText("110101199003074098");
        // With only the id number filled, the submit is refused with 请输入姓名 and the form stays
        // open.
        form.findViewById(R.id.tv_submit).performClick();
        Launch.idle();
        assertEquals("请输入姓名", lastToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_name)).setText("张问");
        form.findViewById(R.id.tv_submit).performClick();
        assertTrue(Launch.until(form::isFinishing));
        // After a full submit the form finishes and tk206_certify holds the name and id number
        // under the signed-in phone; try-with-resources closes the cursor.
        try (Cursor row = Tk206Database.Companion.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT name, idNo FROM tk206_certify WHERE phone = ?", new Object[] {PHONE})) {
            assertTrue(row.moveToFirst());
            assertEquals("张问", row.getString(0));
            assertEquals("110101199003074098", row.getString(1));
        }
    }

    @Test
    public void capitalsToolShowsTheTypedAmountInCapitals() {
        View home = tab("DC_TK204", 0, HomeTk204Fragment.class).requireView();
        Tk204UpperActivity tool = open(home, "金额大写转换", Tk204UpperActivity.class);
        ViewGroup content = tool.findViewById(android.R.id.content);
        // The tool's layout is read by position: child 1 of the content's first view is the input
        // and child 2 the capitals text, so reordering that layout breaks this test.
        ViewGroup page = (ViewGroup) content.getChildAt(0);
        ((EditText) page.getChildAt(1)).setText("1234.5");
        // Idle lets the conversion set off by the new text run; 1234.5 becomes 壹仟贰佰叁拾肆元伍角 with no
        // 分 part.
        Launch.idle();
        assertEquals("壹仟贰佰叁拾肆元伍角", ((TextView) page.getChildAt(2)).getText().toString());
    }

    @Test
    public void chineseMoneyWritesZerosUnitsAndRefusesBadInput() {
        // A run of zero digits inside the number gives one 零, trailing zeros before 元 give none,
        // and a zero 角 before a nonzero 分 gives 零; 100010000 shows the same across 亿 and 万, and
        // whole amounts end in 整.
        assertEquals("壹拾万零叁佰元零伍分", ChineseMoneyUtils.toChinese("100300.05"));
        assertEquals("壹亿零壹万元整", ChineseMoneyUtils.toChinese("100010000"));
        // 0.555 becomes 伍角陆分, so digits past the 分 place round the amount to 0.56 rather than cut
        // it to 0.55; zero is 零元整, while null, non-numeric and negative input all give an empty
        // string.
        assertEquals("伍角陆分", ChineseMoneyUtils.toChinese("0.555"));
        assertEquals("零元整", ChineseMoneyUtils.toChinese("0"));
        assertEquals("", ChineseMoneyUtils.toChinese(null));
        assertEquals("", ChineseMoneyUtils.toChinese("12a"));
        assertEquals("", ChineseMoneyUtils.toChinese("-3"));
    }

    @Test
    public void publishScreenAddsSetsAndDeletesRowsAndRefusesARowWithoutUnit() {
        View home = tab("DC_TK204", 0, HomeTk204Fragment.class).requireView();
        Tk204PublishDemand2Activity screen = open(home, "发布零钱需求", Tk204PublishDemand2Activity.class);
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        View submit = findText(screen.findViewById(android.R.id.content), "提交");
        // The screen opens with one row, and the submit button is found once and reused for both
        // submits.
        assertEquals(1, screen.getAdapter().getData().size());

        findText(rows, "请选择类型").performClick();
        // Choosing a type or a size opens a dialog, and the option is tapped inside the latest
        // dialog's decor view; frames then lets the row show the choice.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "纸币").performClick();
        frames();
        assertTrue(findText(rows, "纸币") != null);
        // Submitting with a type but no size is refused with 请选择零钱规格.
        submit.performClick();
        assertEquals("请选择零钱规格", lastToast());

        findText(rows, "请选择规格").performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "20元(100张/把)").performClick();
        frames();
        assertTrue(findText(rows, "20元(100张/把)") != null);
        // The chosen size sets the row's amount to 2000, that is 20 × 100 for 20元(100张/把).
        assertEquals(2000, ((MoneyDemandBean) screen.getAdapter().getData().get(0)).getMoneyUnitAmount());

        findText(rows, "+ 添加零钱需求").performClick();
        frames();
        assertEquals(2, screen.getAdapter().getData().size());
        // Adding a row raises the count to 2 and one 删除 tap brings it back to 1; the stored unit
        // checked below shows the filled row is the one kept.
        findText(rows, "删除").performClick();
        frames();
        assertEquals(1, screen.getAdapter().getData().size());

        submit.performClick();
        // A valid submit shows 发布成功 and stores the rows in LocalCacheUtils under
        // MONEY_DEMAND_LIST.
        assertEquals("发布成功", lastToast());
        List<MoneyDemandBean> stored = LocalCacheUtils.getInstance().getList("MONEY_DEMAND_LIST", MoneyDemandBean.class);
        assertEquals(1, stored.size());
        assertEquals("20元(100张/把)", stored.get(0).getMoneyUnit());
    }

    @Test
    public void bookingButtonGivesItsToast() {
        View page = tab("DC_TK204", 1, SmallChangeFragment.class).requireView();
        // frames lets the tab's list lay out before its rows are searched.
        frames();
        assertTrue(findText(page, "1元纸币") != null);
        findText(page, "立即预约").performClick();
        // The booking button answers with a toast rather than starting a screen.
        assertEquals("疫情期间暂不支持预约配送", lastToast());
    }

    @Test
    public void outletTabListsTheOutlets() {
        View outlets = tab("DC_TK204", 2, BankListFragment.class).requireView();
        frames();
        assertTrue(findText(outlets, "工商银行人民路支行") != null);
        // The outlet list is the root's child at index 1 and holds four outlets.
        assertEquals(4, ((RecyclerView) ((ViewGroup) outlets).getChildAt(1)).getAdapter().getItemCount());
    }
}
