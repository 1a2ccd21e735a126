/*
 * Holds one image entry of the refund detail list and passes taps to the view model that owns it,
 * which has to be a VPRefundRecordsDetailViewModel.
 */
package com.module.vip.ui.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;

import unnamed.Action;
import unnamed.BindingCommand;

/**
 * 退款详情
 */
public class VPRefundDetailItemViewModel extends ItemViewModel {
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableInt position=new ObservableInt();
    private VPRefundRecordsDetailViewModel detailViewModel;

    public VPRefundDetailItemViewModel(@NonNull BaseViewModel vm) {
        super(vm);
        // The cast throws ClassCastException if any other BaseViewModel is passed, so only the
        // refund detail screen can create these items.
        detailViewModel = (VPRefundRecordsDetailViewModel) vm;
    }

    public BindingCommand itemClickCommand = new BindingCommand(new Action() {
        @Override public void call() {
            // The detail view model's observer learns which image was tapped from this position
            // holder.
            detailViewModel.itemClickEvent.postValue(position);
        }
    });


}
