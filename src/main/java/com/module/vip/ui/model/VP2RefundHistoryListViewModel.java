/*
 * Loads the user's refund records on construction and shows each one as a
 * VPRefundRecordItemViewModel with its amount, times, refund number and status. The row layout
 * depends on the app meta value, and loadingFinishedLiveData is posted when the request completes.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.bean.VPRefundBean;

import java.math.BigDecimal;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;
import unnamed.AppMetaUtils;

public class VP2RefundHistoryListViewModel extends BaseViewModel {

    public ObservableList<VPRefundRecordItemViewModel> items = new ObservableArrayList<>();
    public OnItemBind<VPRefundRecordItemViewModel> itemBinding = (itemBinding, position, item) -> {
        // Variants DC_VIP102 and DC_VIP105 use the vp2 record layout, and every other variant uses
        // the vp layout. The meta value is read on each bind.
        if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP102") || TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP105")){
            itemBinding.set(BR.refundViewModel, R.layout.vp2_item_refund_records);
        }else {
            itemBinding.set(BR.refundViewModel, R.layout.vp_item_refund_records);
        }

    };

    /**
     * Posted with null from onRequestComplete; it carries no data.
     */
    public MutableLiveData<Object> loadingFinishedLiveData = new MutableLiveData<>();

    /**
     * Records are requested as soon as the view model is created.
     */
    public VP2RefundHistoryListViewModel(@NonNull Application application) {
        super(application);

        getData();

    }

    private void handleData(List<VPRefundBean> billRecords) {
        // Each response replaces the list, and null records are skipped. A null list means none.
        if (!items.isEmpty()) {
            items.clear();
        }
        if (billRecords == null) {
            return;
        }

        for (VPRefundBean data : billRecords) {
            if (data != null) {
                VPRefundRecordItemViewModel billRecordItemViewModel =
                        new VPRefundRecordItemViewModel(this);
                billRecordItemViewModel.createTime.set(data.getCreateTime());

                // 金额单位为分，转换为元并保留两位小数
                BigDecimal tempDivide = data.getOrderAmount()
                        .divide(new BigDecimal(100), 2,
                                BigDecimal.ROUND_HALF_EVEN);

                // For example, 12345 becomes 123.45, and 12.5 gives 0.125, which half-even
                // rounding turns into 0.12 since the kept digit 2 is even. A null orderAmount
                // throws NullPointerException at the divide. The title holds this amount string,
                // and the subtitle holds the order time, separate from createTime.
                billRecordItemViewModel.title.set(tempDivide.toString() );
                billRecordItemViewModel.subtitle.set(data.getOrderTime());
                billRecordItemViewModel.orderNumber.set(data.getRefundNo() );
                // statusCode receives the refund status unchanged.
                billRecordItemViewModel.statusCode.set(data.getRefundStatus() );

                items.add(billRecordItemViewModel);
            }
        }
    }

    public void getData() {

        // No params are sent. The list comes from the VIP path's refund-list method, and the
        // request is tied to the lifecycle provider.
        HttpRequest.Builder request = new HttpRequest.Builder()
                .domain( ApiConfig.getInstance().getDomain() )
                .path( ApiConfig.getInstance().getVIPPath() )
                .method( ApiConfig.getInstance().getRefundList() );

        request.lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPRefundBean>>(getApplication()) {

                    @Override
                    public void onResult(List<VPRefundBean> billRecords) {
                        handleData(billRecords);
                    }

                    @Override
                    public void onRequestComplete() {
                        loadingFinishedLiveData.postValue(null);

                    }
                });

    }
}
