/*
 * Backs a product list screen. getData chooses a listId from the type argument, fetches the
 * products and wraps each non-null one in a ProductItemViewModel. The item type of each wrapper
 * depends on the channel. itemBinding then picks a layout from the channel, the item's VIP flag
 * and vipValid, which is refreshed at the start of each getData call. loadFinished is posted when
 * the request completes. openVipCommand loads the user and either posts an OpenVipEvent or opens
 * the VIP purchase flow.
 */
package com.module.vip.ui.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.module.vip.R;
import com.module.vip.bean.VPProductBean;
import com.module.vip.BR;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.AppMetaUtils;
import unnamed.BindingCommand;
import unnamed.OpenVipEvent;
import unnamed.UserSession;
import unnamed.VipNavigator;

public class VPProductListViewModel extends BaseViewModel {
    /**
     * Read once per instance. Both the layout choice and the item type switch on it.
     */
    private final String channel = AppMetaUtils.getMetaDataFromApp();
    public MutableLiveData<Object> loadFinished = new MutableLiveData<>();
    /**
     * Set from AppMetaUtils.isVipValidity each time getData runs. itemUI1 and itemUI3 read it to
     * choose between the valid and expired layouts.
     */
    private final ObservableBoolean vipValid = new ObservableBoolean();
    public MutableLiveData<Object> refreshEvent = new MutableLiveData<>();
    public ObservableList<ProductItemViewModel> productItems = new ObservableArrayList<>();

    /**
     * Channels DC_VIP104 and DC_VIP101 share one layout set, which any channel not listed here
     * gets too.
     */
    public OnItemBind<ProductItemViewModel> itemBinding = (itemBinding, position, item) -> {
        //根据渠道选择布局
        switch (channel) {
            case "DC_VIP104":
            case "DC_VIP101":
            default:
                itemUI1(itemBinding, item);
                break;
            case "DC_VIP103":
                itemUI3(itemBinding, item);
                break;
            case "DC_VIP105":
                itemUI5(itemBinding, item);
                break;
        }
    };

    //根据会员状态选择布局
    private void itemUI1(ItemBinding binding, ProductItemViewModel item) {
        if (!item.isVip.get()) {
            binding.set(BR.item, R.layout.vp_item_jssh_non_vip);
        } else {
            if (vipValid.get()) {
                binding.set(BR.item, R.layout.vp_item_jssh_validity_vip);
            } else {
                binding.set(BR.item, R.layout.vp_item_jssh_expired_vip);
            }
        }
    }

    private void itemUI3(ItemBinding binding, ProductItemViewModel item) {
        if (!item.isVip.get()) {
            binding.set(BR.item, R.layout.vp_ui3_item_jssh_non_vip);
        } else {
            if (vipValid.get()) {
                binding.set(BR.item, R.layout.vp_ui3_item_jssh_validity_vip);
            } else {
                binding.set(BR.item, R.layout.vp_ui3_item_jssh_expired_vip);
            }
        }
    }

    private void itemUI5(ItemBinding binding, ProductItemViewModel item) {
        // One layout is used whatever the VIP state. It binds BR.productItem, not BR.item, so
        // vp5_item must declare a productItem variable.
        binding.set(BR.productItem, R.layout.vp5_item);
    }

    public BindingCommand<Object> openVipCommand;

    public VPProductListViewModel(@NonNull Application application) {
        super(application);
        //获取用户信息，VIP用户发送打开vip事件，否则打开开通vip页面
        openVipCommand = new BindingCommand<>(() -> UserSession.getUser(getApplication(), getLifecycleProvider(), bean -> {
            // Both conditions must hold. For example, level 3 with vipDisplay 0 goes to openVip
            // instead of posting the event.
            if (bean.getVipDisplay() == 1 && (bean.getUserLevel() == 2 || bean.getUserLevel() == 3 || bean.getUserLevel() == 4)) {
                //如果是VIP用户 跳转VIP页面
                EventBus.getDefault().post(new OpenVipEvent("vip"));
            } else {
                VipNavigator.openVip(getApplication(), bean);
            }
        }));
    }

    /*填充列表数据*/
    private void handleData(List<VPProductBean> products) {
        // A null response leaves the current items unchanged.
        if (products == null) return;
        if (!productItems.isEmpty()) {
            productItems.clear();
        }
        //根据渠道选择item类型
        String itemType;
        // DC_VIP105 gets its own item type, matching the vp5 layout chosen in itemBinding. All
        // other channels share one type.
        switch (channel) {
            case "DC_VIP105":
                itemType = "PRODUCT_JSSH_PRODUCT5";
                break;
            default:
                itemType = "PRODUCT_LIST_FRAGMENT";
        }
        for (VPProductBean product : products) {
            // Null entries are skipped. Unlike the personal center lists, there is no status
            // filter here.
            if (product != null) {
                ProductItemViewModel vm = new ProductItemViewModel(this, itemType);
                vm.setItemData(product);
                productItems.add(vm);
            }
        }
    }

    //type为-1时使用传入的listId，0和1使用配置中的listId
    public void getData(int type, String listId) {
        // Refreshed before the request, so items bound from this response use the current VIP
        // validity.
        vipValid.set(AppMetaUtils.isVipValidity());
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        // A type other than -1, 0 or 1 sends the request with no listId.
        if (type == -1) {
            params.put("listId", listId);
        } else if (type == 0) {
            params.put("listId", ApiConfig.getInstance().getZRMMBType());
        } else if (type == 1) {
            params.put("listId", ApiConfig.getInstance().getTGGMBType());
        }
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPProductBean> products) {
                        handleData(products);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onRequestComplete() {
                        // Posted when the request completes, even when the response was null and
                        // handleData did nothing.
                        loadFinished.postValue(null);
                    }
                });
    }

}
