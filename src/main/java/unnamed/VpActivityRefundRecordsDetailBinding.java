/*
 * Declares the abstract binding for the refund-record detail screen: it holds the
 * refundRecordsDetailVm view model for subclasses and leaves its setter to them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.ui.model.VPRefundRecordsDetailViewModel;

/** Binding of vp_activity_refund_records_detail (VpActivityRefundRecordsDetailBindingImpl binds it). */
public abstract class VpActivityRefundRecordsDetailBinding extends ViewDataBinding {
    /**
     * The subclass's setter stores the view model here, and its binding pass reads it from here.
     */
    @Bindable
    protected VPRefundRecordsDetailViewModel mRefundRecordsDetailVm;

    protected VpActivityRefundRecordsDetailBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRefundRecordsDetailVm(@Nullable VPRefundRecordsDetailViewModel refundRecordsDetailVm);
}
