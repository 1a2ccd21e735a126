package com.priretro.mvvm;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.SPUtils;
import com.priretro.mvvm.ui.MainActivity;
import com.product.productlib.db.ProductDatabase;
import com.product.twolib.db.Tk206Database;
import com.product.twolib.db.Tk207Database;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Starts MainActivity as the device would, with a template stored first, and waits for background work. */
public final class Launch {
    private Launch() {
    }

    /**
     * Empties the preference stores. SPUtils keeps its stores in statics, which outlive one test's Application, so
     * each test starts from empty stores as a fresh install would.
     */
    public static void freshInstall() throws InterruptedException {
        for (String store : new String[] {"spUtils", "SP_PRODUCT_ID", "VIP_USER_INFO", "VIP_SP_INFO", "USER_DIALOG_SP",
                "VIP_SP_PRODUCT_ID"}) {
            SPUtils.getInstance(store).clear();
        }
        // The databases are statics too, kept open from an earlier test; Room clears them off the main thread only.
        Thread clear = new Thread(() -> {
            ProductDatabase.getInstance().clearAllTables();
            Tk206Database.Companion.getInstance().clearAllTables();
            Tk207Database.Companion.getInstance().clearAllTables();
        });
        clear.start();
        clear.join();
        try {
            // EventBus's default bus is a static too: the screens of past tests, never destroyed, would still get events.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // ARouter keeps the context of the first Application it was initialised with, a past test's; routes opened
            // without a context (ARouter...navigation()) go through it.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            // The view-model factory keeps the first Application it was asked with, so view models would get a past one.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** MainActivity with HOME_TEMPLATE = template; agreed stores the agreement flag first. */
    public static ActivityController<MainActivity> main(String template, boolean agreed) {
        SPUtils.getInstance().put("HOME_TEMPLATE", template);
        if (agreed) {
            SPUtils.getInstance().put("DC_XYFLAG_KEY", "1");
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background threads get time between runs); false on timeout. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** The number of rows of a table of the app's databases (product_*, tk206_*, tk207_*). */
    public static long rows(String table) {
        SupportSQLiteDatabase db = (table.startsWith("product") ? ProductDatabase.getInstance()
                : table.startsWith("tk206") ? Tk206Database.Companion.getInstance()
                : Tk207Database.Companion.getInstance()).getOpenHelper().getReadableDatabase();
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
