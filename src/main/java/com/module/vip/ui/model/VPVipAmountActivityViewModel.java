/*
 * Backs the VIP amount page. The constructor starts two independent GET requests. One fills the
 * real name and ID card from the user info; the other builds the month and season card items from
 * the default config prices. Their answers can arrive in either order. onClickPay posts the
 * default amount on openPayEvent only once the cards exist, and the page opens the pay dialog in
 * response. clickOpenVip sends a separate report request whose answer is ignored.
 */
package com.module.vip.ui.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.module.vip.bean.VIPDefConfigBean;
import com.module.vip.bean.VPUserBean;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;

import unnamed.ApiConfig;
import unnamed.VipConstants;

/**
 * The amount page (VPVipAmountActivity, VP3VipAmountActivity): the user's real name and ID card from the server, and
 * the month and season cards of the server's default config, which the pay dialog offers. Pay asks the page to open
 * the dialog once the cards are loaded.
 */
public class VPVipAmountActivityViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> cardId = new ObservableField<>();
    public VPVipCardItemViewModel vipCardItemOne;
    public VPVipCardItemViewModel vipCardItemTwo;
    public MutableLiveData<String> openPayEvent = new MutableLiveData<>();

    public VPVipAmountActivityViewModel(@NonNull Application application) {
        super(application);
        // Both loads start when the view model is created, so the data is requested before the
        // page asks for it.
        getUserData();
        initVIPCardInfo();
    }

    private void getUserData() {
        // Unlike the requests in the other view models here, none of these three passes a
        // lifecycle provider.
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().queryUserInfo())
                .executeGet(new BaseSubscriber<VPUserBean>(getApplication()) {
                    @Override public void onResult(VPUserBean model) {
                        name.set(model.getRealName());
                        cardId.set(model.getIdCard());
                    }
                    @Override public void onRequestComplete() { }
                });
    }

    private void initVIPCardInfo() {
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(ApiConfig.getInstance().getVisitorInfoParams())
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().getDefaultConfig())
                .executeGet(new BaseSubscriber<VIPDefConfigBean>(getApplication()) {
                    @Override public void onResult(VIPDefConfigBean model) {
                        // Both cards are assigned only inside this callback, so they stay null
                        // until the config answer arrives.
                        vipCardItemOne = card(VipConstants.MONTH_PERIOD, VipConstants.CARD_TITLE_MONTH, model.getDefaultMonthCardPrice());
                        vipCardItemTwo = card(VipConstants.SEASON_PERIOD, VipConstants.CARD_TITLE_SEASON, model.getDefaultSeasonCardPrice());
                    }
                    @Override public void onRequestComplete() { }
                });
    }

    private VPVipCardItemViewModel card(String period, String title, double price) {
        VPVipCardItemViewModel card = new VPVipCardItemViewModel(getApplication());
        card.periodType.set(period);
        card.cardName.set(title);
        // Formats to two decimals, for example 29.9 becomes "29.90". With no locale given,
        // String.format uses the device default, which may write a comma as the decimal mark.
        card.price.set(String.format("%.2f", price));
        return card;
    }

    /** Reports the open-VIP click to the server (the answer is not used). */
    public void clickOpenVip() {
        // Fire-and-forget: onResult and onRequestComplete are both empty.
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(ApiConfig.getInstance().getVisitorInfoParams())
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().clickOpenVip())
                .executeGet(new BaseSubscriber<Object>(getApplication()) {
                    @Override public void onResult(Object model) { }
                    @Override public void onRequestComplete() { }
                });
    }

    public void onClickPay() {
        // Checking only the second card is enough, because both cards are set together in one
        // onResult; a tap on pay before the config arrives does nothing.
        if (vipCardItemTwo != null) {
            // Posts the fixed default amount, not either card's price.
            openPayEvent.setValue(VipConstants.DEFAULT_AMOUNT);
        }
    }
}
