/*
 * Holds one membership card's display state: its period, price, price per month, name, savings
 * amount and benefit text. Two property callbacks keep the derived fields in step: changing
 * periodType rewrites the savings text, and changing price recomputes the monthly price using the
 * current period's count. The constructor sets the month period last, so a new card starts with
 * month texts. Clicking pay posts a ClickToPayEvent for any subscriber on the default EventBus.
 */
package com.module.vip.ui.model.item;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.utils.SharedPrefs;

import org.greenrobot.eventbus.EventBus;

import unnamed.VipConstants;
import unnamed.LxFontTagHandler;
import unnamed.ClickToPayEvent;

public class VPVipCardItemViewModel extends BaseViewModel {

    //周期类型
    public ObservableField<String> periodType = new ObservableField<>();
    //权益文本
    public ObservableField<Spanned> benefitText = new ObservableField<>();
    //价格
    public ObservableField<String> price = new ObservableField<>();
    //月价格
    public ObservableField<String> perMonthPrice = new ObservableField<>();
    //会员卡名称
    public ObservableField<String> cardName = new ObservableField<>();
    //不同天数对应的折扣价格
    public ObservableField<String> discountPrice = new ObservableField<>();
    // The price before the discount, as shown ("¥49").
    public ObservableField<String> originalPrice = new ObservableField<>();

    public VPVipCardItemViewModel(@NonNull Application application) {
        super(application);
        // Registered before periodType is set on the last line of the constructor, so that set
        // already fills in the month texts.
        periodType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int vipLevel = SharedPrefs.getInstance("VIP_SP_INFO").getInt("VIP_LEVEL");
                if (VipConstants.MONTH_PERIOD.equals(periodType.get())) {
                    discountPrice.set("1599元");
                    benefitText.set(Html.fromHtml("<c/>" + "升级为会员立省<lxFont color='#FD3211' >1599元</lxFont>", null, new LxFontTagHandler("lxFont")));
                } else if (VipConstants.SEASON_PERIOD.equals(periodType.get())) {
                    discountPrice.set("4999元");
                    benefitText.set(Html.fromHtml("<c/>" + "升级为会员立省<lxFont color='#FD3211' >4999元</lxFont>", null, new LxFontTagHandler("lxFont")));
                } else {
                    discountPrice.set("9999元");
                    benefitText.set(Html.fromHtml("<c/>" + "升级为会员立省<lxFont color='#FD3211' >9999元</lxFont>", null, new LxFontTagHandler("lxFont")));
                }
                // A stored VIP level of 1 replaces the savings text with the expired message,
                // whatever the period.
                if (1 == vipLevel) {
                    benefitText.set(Html.fromHtml("<c/>" + "您的会员<lxFont color='#FD3211' >已过期</lxFont>", null, new LxFontTagHandler("lxFont")));
                }

            }
        });
        // Uses whatever periodType holds when price changes, so periodType should be set first;
        // changing the period later does not recompute perMonthPrice.
        price.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                double perMonth;
                if (VipConstants.MONTH_PERIOD.equals(periodType.get())) {
                    // A price that is null or not a number makes Double.valueOf throw here.
                    perMonth = Double.valueOf(price.get()) / Double.valueOf(VipConstants.MONTH_COUNT);
                } else if (VipConstants.SEASON_PERIOD.equals(periodType.get())) {
                    perMonth = Double.valueOf(price.get()) / Double.valueOf(VipConstants.SEASON_COUNT);
                } else {
                    perMonth = Double.valueOf(price.get()) / Double.valueOf(VipConstants.YEAR_COUNT);
                }
                // One decimal place, e.g. a price of 90 over a count of 3 gives "30.0";
                // String.format uses the default locale, so the decimal mark may be a comma.
                perMonthPrice.set(String.format("%.1f", perMonth));
            }
        });
        periodType.set(VipConstants.MONTH_PERIOD);
    }

    public void onClickPay() {
        EventBus.getDefault().post(new ClickToPayEvent());
    }
}
