/*
 * Backs a refund application list. On creation it fetches refund products and keeps up to five
 * usable ones as ProductItemViewModel rows, with the row layout chosen from app metadata.
 * takePhoto stores the row awaiting an image; uploadPhoto sends a file and writes the returned URL
 * into that row's tipText, then rechecks whether every row has one to enable submit. onBtnClick
 * passes the collected URLs as JSON to the next screen. refreshData re-queries products for the
 * row saved by setClickItem and updates whether it may take a photo.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.google.gson.Gson;
import com.module.vip.R;
import com.module.vip.bean.VPProductBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;
import unnamed.AppMetaUtils;

public class VP2ApplyRefundViewModel extends BaseViewModel {
    /**
     * Read once when the view model is built; the binder below uses this value, while getData
     * reads the metadata again on its own.
     */
    private String metaData = AppMetaUtils.getMetaDataFromApp();
    public ObservableList<ProductItemViewModel> items = new ObservableArrayList<>();
    public OnItemBind<ProductItemViewModel> itemBinding = new OnItemBind<ProductItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel item) {
            // "DC_VIP105" selects the vp5 row layout; every other value selects the vp2 layout.
            switch (metaData) {
                case "DC_VIP105":
                    itemBinding.set(com.module.vip.BR.vm, R.layout.vp5_item_apply_refund);
                    break;
                default:
                    itemBinding.set(com.module.vip.BR.vm, R.layout.vp2_item_apply_refund);
                    break;
            }
        }
    };

    /**
     * Starts false and changes only through btnAble after an upload succeeds.
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);
    public ProductItemViewModel clickItem;

    /**
     * Holds the row waiting for an image; uploadPhoto writes its result into whichever row this
     * holds when the response arrives.
     */
    public MutableLiveData<ProductItemViewModel> takePhotoItem = new MutableLiveData<>();

    public VP2ApplyRefundViewModel(@NonNull Application application) {
        super(application);
        // Loading starts in the constructor, so the list is requested as soon as the view model
        // exists.
        getData();
    }


    public void getData() {
        // Visitor parameters form the base, and listId depends on the same metadata switch used
        // for the layouts.
        HashMap<String, String> param = ApiConfig.getInstance().getVisitorInfoParams();
        String metaData = AppMetaUtils.getMetaDataFromApp();
        switch (metaData) {
            case "DC_VIP105":
                param.put("listId", ApiConfig.getInstance().getUI5JJTType());
                break;
            default:
                param.put("listId", ApiConfig.getInstance().getUI2JJTType());
                break;
        }
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(param)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getRefundProductLists())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onRequestComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(List<VPProductBean> beanList) {
                        handleData(beanList);
                    }
                });
    }

    private void handleData(List<VPProductBean> beanList) {

        // A null response leaves the current rows untouched.
        if (beanList == null) {
            return;
        }

        // Clearing first makes a reload replace the rows instead of appending to them.
        if (!items.isEmpty()) {
            items.clear();
        }

        // Only the first five entries are examined, and skipped ones are not back-filled: with
        // seven entries where the second has status 2, four rows result.
        int size = Math.min(beanList.size(), 5);
        for (int i = 0; i < size; i++) {
            VPProductBean bean = beanList.get(i);
            // Null entries and entries with status 2 are dropped.
            if (bean == null || bean.getStatus() == 2) {
                continue;
            }
            ProductItemViewModel model = new ProductItemViewModel(this, "APPLY_REFUND_ACTIVITY2");
            model.setItemData(bean);
            items.add(model);


        }
    }

    public void onBtnClick(View view) {


        List<String> imgs = new ArrayList<>();
        // URLs are gathered in row order, and rows without an uploaded image are left out rather
        // than sent as null.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).tipText.get() != null) {
                imgs.add(items.get(i).tipText.get());
            }
        }
        // For example, two uploaded rows give a JSON array of two strings, stored under the key
        // "imgs".
        String json = new Gson().toJson(imgs);
        Bundle bundle = new Bundle();
        bundle.putString("imgs", json);
        ARouter.getInstance().build("/vp/RefundCardId2").with(bundle).navigation();

    }


    //选择图片
    public void takePhoto(ProductItemViewModel item) {
        // postValue lets this be called from any thread; observers receive the row later on the
        // main thread.
        takePhotoItem.postValue(item);
    }

    //上传图片
    public void uploadPhoto(String url) {
        // The loading indicator shown here is closed in onRequestComplete.
        showLoading();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().uploadRefundImgs())
                .addFiles("file", new File(url))
                .lifecycleProvider(getLifecycleProvider())
                .executeUploadFiles(new BaseSubscriber<List<String>>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(List<String> ips) {
                        // Only the first returned URL is stored, and only if a row is still
                        // waiting for an image.
                        if (takePhotoItem.getValue() != null) {
                            takePhotoItem.getValue().tipText.set(ips.get(0));
                            btnAble();
                        }
                    }

                });
    }


    private void btnAble() {
        // Submit turns on only when every row has a URL. With three rows and two uploads it stays
        // false, and with no rows it becomes true.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).tipText.get() == null) {
                submitEnabled.set(false);
                return;
            }
        }
        submitEnabled.set(true);
    }


    /**
     * The saved row is consumed by refreshData.
     */
    public void setClickItem(ProductItemViewModel item) {
        this.clickItem = item;
    }

    public void refreshData() {
        // Without a saved row, no request is made.
        if (clickItem == null) {
            return;
        }
        HashMap<String, String> param = ApiConfig.getInstance().getVisitorInfoParams();
        // This request uses its own listId regardless of metadata, unlike getData.
        param.put("listId", ApiConfig.getInstance().getJSSHMBType());
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(param)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getRefundProductLists())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onRequestComplete() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onResult(List<VPProductBean> beanList) {
                        if (clickItem != null && beanList != null) {
                            for (int i = 0; i < beanList.size(); i++) {
                                // Rows are matched by productId, and only the first match is
                                // applied. The saved row is cleared after a match, so another
                                // refresh needs setClickItem again; without a match it stays
                                // saved.
                                if (beanList.get(i) != null && beanList.get(i).getProductId().equals(clickItem.productId.get())) {
                                    // Photo taking is allowed only when clickFlag equals 1.
                                    clickItem.canTakePhoto.set(beanList.get(i).getClickFlag() == 1);
                                    clickItem = null;
                                    break;
                                }
                            }
                        }

                    }


                });
    }
}
