/*
 * Backs one row of the refund records list. Bound fields show the record, and a tap opens the
 * refund detail page for the row's order number. The detail route is picked from the channel code
 * in the app's meta-data.
 */
package com.module.vip.ui.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;

import unnamed.AppMetaUtils;
import unnamed.Navigator;
import unnamed.Action;
import unnamed.BindingCommand;

/**
 * 退款记录列表项
 */
public class VPRefundRecordItemViewModel extends ItemViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> orderNumber = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableInt statusCode=new ObservableInt();

    public VPRefundRecordItemViewModel(@NonNull BaseViewModel vm) {
        super(vm);
    }
    /**
     * 打开退款详情
     */
    public BindingCommand itemClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The channel is read again on every tap rather than cached in the item.
            String channelCode=AppMetaUtils.getMetaDataFromApp();
            // Only channel "DC_VIP102" gets the second detail route; every other value, null
            // included, takes the first.
            if(TextUtils.equals(channelCode,"DC_VIP102")){
                Navigator.navigationURL("/vp/refundRecordsDetail2?orderNumber="+orderNumber.get());
            }else{
                // Example: orderNumber "A1" on any other channel opens
                // /vp/refundRecordsDetail?orderNumber=A1.
                Navigator.navigationURL("/vp/refundRecordsDetail?orderNumber="+orderNumber.get());
            }
        }
    });


}
