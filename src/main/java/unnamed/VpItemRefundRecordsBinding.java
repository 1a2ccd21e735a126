/*
 * Declares the abstract binding for a refund-record row, holding the refundViewModel view model
 * and leaving its setter to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.ui.model.VPRefundRecordItemViewModel;

/** Binding of vp_item_refund_records (VpItemRefundRecordsBindingImpl binds it): the refundViewModel variable. */
public abstract class VpItemRefundRecordsBinding extends ViewDataBinding {
    @Bindable
    protected VPRefundRecordItemViewModel mRefundViewModel;

    /**
     * localFieldCount sets how many observables the subclass may register.
     */
    protected VpItemRefundRecordsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRefundViewModel(@Nullable VPRefundRecordItemViewModel refundViewModel);
}
