/*
 * Loads one refund record by its number and turns its pictures into a list of item view models for
 * a data-bound list. getData shows the number at once, then sends a GET with refundNo; when the
 * answer arrives, onResult fills createTime and rebuilds items. Refund screenshots come first,
 * then the ID-card pictures, and each item's position is its index in that combined list. Every
 * item is built with this view model as its parent and bound to the same picture row layout.
 */
package com.module.vip.ui.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.bean.VPRefundBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;

/**
 * A refund record's detail (/vp/refundRecordsDetail): its number and time, and its pictures (the screenshots, then
 * the ID card's two sides), one VPRefundDetailItemViewModel each, whose status is its position.
 */
public class VPRefundRecordsDetailViewModel extends BaseViewModel {
    public ObservableField<String> orderNumber = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableList<VPRefundDetailItemViewModel> items = new ObservableArrayList<>();
    /**
     * The position is not checked, so every row gets the picture layout, with its item in the
     * itemRefundPicVm variable.
     */
    public OnItemBind<VPRefundDetailItemViewModel> itemBinding =
            (itemBinding, position, item) -> itemBinding.set(BR.itemRefundPicVm, R.layout.vp_item_refund_pic);

    /** A tapped picture posts its status (its position). */
    public MutableLiveData<ObservableInt> itemClickEvent = new MutableLiveData<>();

    public VPRefundRecordsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /** Loads the signed-in user's refund of that number. */
    public void getData(String refundNo) {
        // The number is set before the request, so it shows even while the answer is pending or if
        // no answer comes.
        orderNumber.set(refundNo);
        HashMap<String, String> params = new HashMap<>();
        params.put("refundNo", refundNo);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().getRefundDetail())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<VPRefundBean>(getApplication()) {
                    @Override
                    public void onResult(VPRefundBean refund) {
                        createTime.set(refund.getCreateTime());
                        // Copying into a new list lets addAll append the ID pictures without
                        // changing the bean's own list; a null screenshot list would make this
                        // constructor throw.
                        List<String> pictures = new ArrayList<>(refund.getRefundImgList());
                        pictures.addAll(refund.getIdImgList());
                        // Clearing first means a repeated getData replaces the rows instead of
                        // adding duplicates.
                        items.clear();
                        for (String url : pictures) {
                            VPRefundDetailItemViewModel item = new VPRefundDetailItemViewModel(VPRefundRecordsDetailViewModel.this);
                            item.imgUrl.set(url);
                            // The size is read before the add, so positions start at 0: two
                            // screenshots and two ID sides give 0 and 1, then 2 and 3 for the ID
                            // sides.
                            item.position.set(items.size());
                            items.add(item);
                        }
                    }

                    // Left empty because getData shows no loading indicator that would need
                    // closing.
                    @Override
                    public void onRequestComplete() {
                    }
                });
    }
}
