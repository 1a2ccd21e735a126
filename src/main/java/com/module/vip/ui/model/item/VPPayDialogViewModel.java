/*
 * Drives the VIP purchase dialog: the caller supplies month, season and optionally year card view
 * models, and choosing a period selects one of them. A property callback on selectedPeriod copies
 * the chosen card's name and price into the display fields and works out the new expiry date from
 * the stored over-time. onPay turns the selected card's price into whole cents, maps the period to
 * a type code and posts the purchase request. A successful reply opens the pay web page and pushes
 * a value through payResult so the view can react.
 */
package com.module.vip.ui.model.item;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SharedPrefs;
import com.module.vip.ui.activity.VPPayWebActivity;

import java.math.BigDecimal;
import java.util.HashMap;

import unnamed.LoanAmountLoader;
import unnamed.VipConstants;
import unnamed.LxFontTagHandler;
import unnamed.ApiConfig;
import unnamed.AppMetaUtils;

public class VPPayDialogViewModel extends BaseViewModel {
    /**
     * Read once at construction; it chooses the benefit text colour and amount.
     */
    private String channelCode = AppMetaUtils.getMetaDataFromApp();

    //会员卡子项――月卡
    public VPVipCardItemViewModel monthCard;
    //会员卡子项――季卡
    public VPVipCardItemViewModel seasonCard;
    //会员卡子项--年卡
    public VPVipCardItemViewModel yearCard;
    //当前选中会员卡
    public ObservableField<VPVipCardItemViewModel> selectedCard = new ObservableField<>();
    //会员权益文本
    public ObservableField<Spanned> benefitText = new ObservableField<>();
    //支付结果
    public MutableLiveData<Object> payResult = new MutableLiveData<>();
    // A pay result closes the dialog.
    public MutableLiveData<Object> dismissEvent = payResult;
    //选中会员周期
    public ObservableField<String> selectedPeriod = new ObservableField<>();
    //过期时间
    public ObservableField<String> expireDate = new ObservableField<>();
    //优惠价格
    public ObservableField<String> priceText = new ObservableField<>();
    //金额
    public ObservableField<String> priceAmount = new ObservableField<>();
    // The amount the dialog offers; the pages set it under these four names.
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> money = amount, amountText = amount, payTitle = amount;
    /*每日可额外提现*/
    public ObservableField<String> ruleText = new ObservableField<>(LoanAmountLoader.load());

    /**
     * yearCard stays null with this constructor.
     */
    public VPPayDialogViewModel(@NonNull Application application, VPVipCardItemViewModel monthCard, VPVipCardItemViewModel seasonCard) {
        this(application);
        this.monthCard = monthCard;
        this.seasonCard = seasonCard;
    }

    /**
     * this(application) runs first, so the period callback exists before the cards are assigned;
     * it only reads the card fields when it fires, which is after construction.
     */
    public VPPayDialogViewModel(@NonNull Application application, VPVipCardItemViewModel monthCard, VPVipCardItemViewModel seasonCard, VPVipCardItemViewModel yearCard) {
        this(application);
        this.monthCard = monthCard;
        this.seasonCard = seasonCard;
        this.yearCard = yearCard;
    }

    public VPPayDialogViewModel(@NonNull Application application) {
        super(application);
        // DC_VIP103 gets its own highlight colour and amount; every other channel shares the
        // default text, with the amount drawn through the lxFont tag handler.
        switch (channelCode) {
            case "DC_VIP103":
                benefitText.set(Html.fromHtml("<c/>" + "会员专享额度，购买立即可提现<lxFont color='#FD5D4E'>¥68800</lxFont>", null, new LxFontTagHandler("lxFont")));
                break;
            default:
                benefitText.set(Html.fromHtml("<c/>" + "会员专享额度，购买立即可提现<lxFont color='#FFD43E'>¥89500</lxFont>", null, new LxFontTagHandler("lxFont")));
                break;
        }
        // ObservableField only notifies when the value changes, so choosing the same period again
        // does not rerun this callback.
        selectedPeriod.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String date = "";
                // The expiry is worked out from the stored VIP_OVER_TIME, or an empty string if
                // none is saved, plus the chosen period's count.
                String overTime = SharedPrefs.getInstance("VIP_SP_INFO").getString("VIP_OVER_TIME", "");
                if (TextUtils.equals(VipConstants.MONTH_PERIOD, selectedPeriod.get())) {
                    date = AppMetaUtils.getDateStr(overTime, VipConstants.MONTH_COUNT);
                    selectedCard.set(monthCard);
                    priceText.set(selectedCard.get().cardName.get() + "/月");
                    priceAmount.set("¥" + selectedCard.get().price.get() + "/月");
                } else if (TextUtils.equals(VipConstants.SEASON_PERIOD, selectedPeriod.get())) {
                    date = AppMetaUtils.getDateStr(overTime, VipConstants.SEASON_COUNT);
                    selectedCard.set(seasonCard);
                    priceText.set(selectedCard.get().cardName.get() + "/季");
                    priceAmount.set("¥" + selectedCard.get().price.get() + "/季");
                } else {
                    selectedCard.set(yearCard);
                    date = AppMetaUtils.getDateStr(overTime, VipConstants.YEAR_COUNT);
                    priceText.set(selectedCard.get().cardName.get() + "/年");
                    priceAmount.set("¥" + selectedCard.get().price.get() + "/年");
                }
                expireDate.set(date);
            }
        });
    }

    /**
     * Setting the period triggers the callback above, which updates the selected card, prices and
     * expiry together.
     */
    public void onChooseMonth() {
        selectedPeriod.set(VipConstants.MONTH_PERIOD);
    }

    public void onChooseSeason() {
        selectedPeriod.set(VipConstants.SEASON_PERIOD);
    }

    public void onChooseYear() {
        selectedPeriod.set(VipConstants.YEAR_PERIOD);
    }

    /**
     * 支付
     */
    public void onPay() {
        // The loading indicator is dismissed in onRequestComplete once a request has been sent.
        showLoading();
        int vipPrice;
        // Converts the price to cents, e.g. "19.9" becomes 1990; intValue drops any fraction left
        // after the multiply, so "19.999" gives 1999.
        try {
            String price = selectedCard.get().price.get();
            BigDecimal priceObj = new BigDecimal(price);
            BigDecimal BigDecimalObj = priceObj.multiply(new BigDecimal(100));
            vipPrice = BigDecimalObj.intValue();
        } catch (Exception e) {
            return;
        }
        String vipType;
        if (VipConstants.MONTH_PERIOD.equals(selectedPeriod.get())) {
            vipType = "0";
        } else if (VipConstants.SEASON_PERIOD.equals(selectedPeriod.get())) {
            vipType = "1";
        } else {
            vipType = "2";
        }
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        params.put("vipType", vipType);
        params.put("vipPrice", String.valueOf(vipPrice));
        // Channels DC_VIP102 and DC_VIP105 send oldFlag 0; every other channel sends 1.
        if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP102") || TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP105")) {
            params.put("oldFlag", "0");
        }else {
            params.put("oldFlag", "1");
        }
        LogUtils.i("onPay==", "==" + vipType);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().buy())
                .executePostRequestBody(new BaseSubscriber<Object>(getApplication()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequestComplete() {
                        // Runs when the request finishes, whatever its outcome, so the loading
                        // indicator does not stay up.
                        VPPayDialogViewModel.this.dismissLoading();
                    }

                    @Override
                    public void onResult(Object o) {
                        // The result's string form is handed to the pay web page as its content.
                        VPPayWebActivity.startPayView(VPPayDialogViewModel.this.getApplication(),"开通会员",o.toString());
                        // postValue delivers on the main thread, so observers are notified even if
                        // this callback runs on another thread.
                        payResult.postValue(null);
                    }
                });
    }
}
