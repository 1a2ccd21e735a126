/*
 * Requests a product list on construction and on each getData call, and turns each non-null
 * product into a ProductItemViewModel tagged PRODUCT_LIST_FRAGMENT2, shown through the vp2_item
 * layout. loadingLiveData is posted when the request completes.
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
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.bean.VPProductBean;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;
import unnamed.AppMetaUtils;

public class VP2ProductViewModel extends BaseViewModel {

    public MutableLiveData loadingLiveData = new MutableLiveData();
    /**
     * Snapshot of AppMetaUtils.isVipValidity, taken at each getData call.
     */
    private ObservableBoolean vipValid = new ObservableBoolean();
    public MutableLiveData dataLiveData = new MutableLiveData();
    public ObservableList<ProductItemViewModel> productItems = new ObservableArrayList<>();
    /**
     * Every row uses vp2_item with the productViewModel variable, regardless of position.
     */
    public OnItemBind<ProductItemViewModel> productItemBinding = new OnItemBind<ProductItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel item) {
            itemBinding.set(BR.productViewModel, R.layout.vp2_item);
        }
    };


    public VP2ProductViewModel(@NonNull Application application) {
        super(application);
        getData();
    }

    private void handleData(List<VPProductBean> productBeans) {
        // A null response leaves the current items in place. Otherwise the list is replaced and
        // null entries are skipped, so [a, null, b] yields two items.
        if (productBeans == null)
            return;

        if (!productItems.isEmpty()) {
            productItems.clear();
        }

        for (VPProductBean productBean : productBeans) {
            if (productBean != null) {
                ProductItemViewModel productItemViewModel = new ProductItemViewModel(this, "PRODUCT_LIST_FRAGMENT2");
                productItemViewModel.setItemData(productBean);
                productItems.add(productItemViewModel);
            }
        }
    }

    public void getData() {

        vipValid.set(AppMetaUtils.isVipValidity());

        HashMap<String, String> maps = ApiConfig.getInstance().getVisitorInfoParams();
        // Products come from the ZRMMB list id through the shared product path and the
        // getProductsByListId method, the same endpoint the member screen calls with other ids.
        maps.put("listId", ApiConfig.getInstance().getZRMMBType());

        HttpRequest.Builder request = new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(maps)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId());

        request.executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResult(List<VPProductBean> productBeans) {
                handleData(productBeans);
            }

            @Override
            public void onRequestComplete() {
                // The posted value is null; the signal only says the request finished and carries
                // no result.
                loadingLiveData.postValue(null);
            }
        });
    }
}
