package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.SPUtils;
import com.mibelia.frame.utils.AppInfo;
import com.module.vip.ui.model.ProductItemViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The VIP channel, the stored member state, the product lists' order by last click, dates and the status-bar height. */
public class AppMetaUtils {

    /** The channel (DC_VIP101..105): the template MainActivity started with, HOME_TEMPLATE or else APP_TEMPLATE. */
    public static String getMetaDataFromApp() {
        String template = SPUtils.getInstance().getString("HOME_TEMPLATE");
        return TextUtils.isEmpty(template) ? AppInfo.getMetaDataFromApp("APP_TEMPLATE") : template;
    }

    /** Whether the stored level is a member's (2 month, 3 season, 4 year). */
    public static boolean isVipValidity() {
        int level = SPUtils.getInstance("VIP_SP_INFO").getInt("VIP_LEVEL");
        return level == 2 || level == 3 || level == 4;
    }

    /** Re-reads each product's last click time and puts the list in that order, earliest first. */
    public static void refreshLoanList(ObservableList<ProductItemViewModel> items) {
        List<ProductItemViewModel> sorted = new ArrayList<>(items);
        for (ProductItemViewModel item : sorted) {
            item.refreshLastTime();
        }
        Collections.sort(sorted);
        items.clear();
        items.addAll(sorted);
    }

    /** A time in milliseconds as a date, "" for none. */
    public static String getDateToData(long time) {
        return time <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** The date months after overTime (a yyyy-MM-dd date; today when empty or past). */
    public static String getDateStr(String overTime, int months) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            Date end = format.parse(overTime);
            if (end.after(calendar.getTime())) {
                calendar.setTime(end);
            }
        } catch (Exception e) {
            // No stored end: the period starts today.
        }
        calendar.add(Calendar.MONTH, months);
        return format.format(calendar.getTime());
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.INSTANCE.getStatusBarHeight(context);
    }
}
