/*
 * Backs a VIP exclusive-products screen. `init` fetches the user and caches the level, display
 * flag and expiry in the "VIP_SP_INFO" preferences. It then sets `isVipLevel` and starts two
 * requests: the product list and the VIP card config. Products pass through `handleData` into
 * `productItems`, which `productItemBinding` renders with a layout chosen by the app's channel
 * meta-data. `retryCommand` raises `isLoading` and reruns the whole chain; the product request's
 * completion callback lowers it. Paying and activating both fetch the user and hand it to
 * `VipNavigator.openVip`.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.SharedPrefs;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.bean.VIPConfigBean;
import com.module.vip.bean.VPProductBean;
import com.module.vip.bean.VPUserBean;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.AppMetaUtils;
import unnamed.BindingCommand;
import unnamed.UserSession;
import unnamed.VipConstants;
import unnamed.VipNavigator;

public class VP2ExclusiveViewModel extends BaseViewModel {

    /**
     * Read once when the view model is built; only the item binding uses it, while `initData`
     * reads the channel again itself.
     */
    private String metaDataChannel = AppMetaUtils.getMetaDataFromApp();

    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    /**
     * Both stay null until the first card-config response arrives; each response replaces them
     * with new instances.
     */
    public VPVipCardItemViewModel monthCardViewModel;
    public VPVipCardItemViewModel seasonCardViewModel;

    /**
     * Stays false until the user callback in `init` maps a level of 2 to 4 to true.
     */
    public ObservableBoolean isVipLevel = new ObservableBoolean(false);

    private VIPConfigBean vipConfig;

    public MutableLiveData<Object> refreshLiveData = new MutableLiveData<>();

    public VP2ExclusiveViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the GET and ignores its result; failures go only to the base subscriber's error
     * handling.
     */
    public void clickOpenVip(){
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        new HttpRequest.Builder()
            .domain(ApiConfig.getInstance().getDomain())
            .params(params)
            .path(ApiConfig.getInstance().getVIPPath())
            .method(ApiConfig.getInstance().clickOpenVip())
            .executeGet(new BaseSubscriber<Object>(getApplication()) {
                @Override
                public void onRequestComplete() {

                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onResult(Object o) {

                }
            });
    }

    public ObservableList<ProductItemViewModel> productItems = new ObservableArrayList<>();
    /**
     * Picks the layout for each item, so all items share the same layout: channel "DC_VIP105" gets
     * `vp5_item`, any other gets `vp2_item`, both bound through the `productItem` variable.
     */
    public OnItemBind<ProductItemViewModel> productItemBinding = new OnItemBind<ProductItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel item) {
            // A String switch needs `metaDataChannel` to be non-null, otherwise it throws a
            // NullPointerException.
            switch (metaDataChannel) {
                case "DC_VIP105":
                    itemBinding.set(BR.productItem, R.layout.vp5_item);
                    break;
                default:
                    itemBinding.set(BR.productItem, R.layout.vp2_item);
                    break;
            }
        }
    };

    /**
     * A null list leaves the current items in place; otherwise the list is replaced and null
     * entries are skipped, so [a, null, b] yields two items.
     */
    private void handleData (List<VPProductBean> data) {
        if (data == null) return;
        if (!productItems.isEmpty()) productItems.clear();
        for (VPProductBean bean : data) {
            if (bean != null) {
                // Each item holds this view model and the "EXCLUSIVE_LIST_ACTIVITY2" tag.
                ProductItemViewModel itemViewModel = new ProductItemViewModel(this,"EXCLUSIVE_LIST_ACTIVITY2");
                itemViewModel.setItemData(bean);
                productItems.add(itemViewModel);
            }
        }
    }

    /**
     * Caches the same three user values as `init`, but leaves `isVipLevel` and the screen data
     * unchanged.
     */
    public void getUserData() {
        UserSession.getUser(getApplication(), true, getLifecycleProvider(), new UserSession.UserCallback() {
            @Override
            public void onCallback(VPUserBean vpBean) {
                VPUserBean bean = vpBean;
                SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_LEVEL", bean.getUserLevel());
                SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_IS_SHOW", bean.getVipDisplay() == 1);
                // The expiry is converted by `getDateToData` before it is stored.
                SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_OVER_TIME", AppMetaUtils.getDateToData(bean.getOverTime()));

            }
        });
    }

    /**
     * Set true only by `retryCommand`, and set false only in the product request's completion
     * callback.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    /**
     * 获取用户信息
     */
    public void init() {
        UserSession.getUser(getApplication(), true, getLifecycleProvider(), new UserSession.UserCallback() {
            @Override
            public void onCallback(VPUserBean vpBean) {
                VPUserBean bean = vpBean;
                SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_LEVEL", bean.getUserLevel());
                SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_IS_SHOW", bean.getVipDisplay() == 1);
                SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_OVER_TIME", AppMetaUtils.getDateToData(bean.getOverTime()));

                // Levels 0 and 1 clear the flag, 2 to 4 set it, and any other level keeps the
                // previous value. For example, level 7 on first load leaves it false.
                int level = bean.getUserLevel();
                switch (level) {
                    case 0:
                    case 1:
                        isVipLevel.set(false);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        isVipLevel.set(true);
                        break;
                    default:
                        break;
                }
                // Products and card config are only requested once the user has been fetched and
                // `isVipLevel` updated.
                initData();
                initVIPCardInfo();

            }
        });
    }

    public void initData() {
        // The request starts from the visitor-info parameters, and one `listId` entry is added to
        // them.
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        String channel = AppMetaUtils.getMetaDataFromApp();
        switch (channel) {
            case "DC_VIP105":
                // The UI5 list id goes with the `vp5_item` layout that `productItemBinding` uses
                // for the same channel.
                params.put("listId", ApiConfig.getInstance().getUI5DZJKType());
                break;
            default:
                params.put("listId",ApiConfig.getInstance().getUI2DZJKType());
                break;
        }
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        isLoading.set(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onResult(List<VPProductBean> vpProductBeans) {
                        handleData(vpProductBeans);
                    }
                });

    }

    /**
     * Retrying reruns `init` from the user fetch, so the preferences, VIP flag, products and card
     * prices are all reloaded.
     */
    public BindingCommand<Object> retryCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            isLoading.set(true);
            ///重新init
            init();
        }
    });


    /**
     * 月卡相关属性
     */
    public void initVIPCardInfo() {

        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().getConfig())
                .executeGet(new BaseSubscriber<VIPConfigBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onResult(VIPConfigBean config) {

                        //VIP月卡界面title
                        monthCardViewModel = new VPVipCardItemViewModel(getApplication());
                        monthCardViewModel.cardName.set(VipConstants.CARD_TITLE_MONTH);
                        // Formats to two decimals in the default locale, so 9.9 becomes "9.90".
                        monthCardViewModel.price.set(String.format("%.2f", config.getMonthCardPrice()));
                        // The shown original price is 2.5 times the price, truncated by the int
                        // cast. For example, 9.9 × 2.5 = 24.75 gives " ¥24".
                        monthCardViewModel.originalPrice.set(" ¥" + (int) (config.getMonthCardPrice() * 2.5));

                        //VIP季卡界面title
                        seasonCardViewModel = new VPVipCardItemViewModel(getApplication());
                        seasonCardViewModel.cardName.set(VipConstants.CARD_TITLE_SEASON);
                        seasonCardViewModel.price.set(String.format("%.2f", config.getSeasonCardPrice()));
                        seasonCardViewModel.originalPrice.set(" ¥" + (int) (config.getSeasonCardPrice() * 2.5));

                        // Saved only after both card view models are built from it.
                        vipConfig = config;

                    }
                });
    }

    /**
     * Closes the screen through the base view model's `finish`.
     */
    public void onBack(View v){
        finish();
    }

    /**
     * Uses the `getUser` overload without the boolean flag, then opens the VIP flow with the
     * fetched user.
     */
    public void onClickToPay(View v){

        UserSession.getUser(getApplication(), getLifecycleProvider(), new UserSession.UserCallback() {
            @Override
            public void onCallback(VPUserBean vpBean) {
                VipNavigator.openVip(getApplication(), vpBean);

            }
        });
    }

    /**
     * 激活 Vip
     */
    public void activeVip() {
        // Same flow as `onClickToPay`: fetch the user, then open the VIP flow.
        UserSession.getUser(getApplication(), getLifecycleProvider(), new UserSession.UserCallback() {
            @Override
            public void onCallback(VPUserBean vpBean) {
                VipNavigator.openVip(getApplication(), vpBean);
            }
        });
    }
}
