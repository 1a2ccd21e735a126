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

import org.robolectric.Robolectric;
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
    public static void freshInstall() throws InterruptedException, ReflectiveOperationException {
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
        // The view models' factory keeps the first test's Application in a static too; without this a view model
        // would start its screens from an Application no longer running.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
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
