/*
 * Holds the two views the activity reaches by name, which VpActivityRefundBindingImpl passes in
 * from mapBindings slots 1 and 2. It also holds the refundVm bindable field that the subclass's
 * setRefundVm writes and its executeBindings reads.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.vip.ui.model.VP2RefundHistoryListViewModel;

/** Binding of vp_activity_refund (VpActivityRefundBindingImpl binds it): the records, the apply button, refundVm. */
public abstract class VpActivityRefundBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvApply;

    /**
     * Protected so that only the subclass setter writes it; it may be null.
     */
    @Bindable
    protected VP2RefundHistoryListViewModel mRefundVm;

    protected VpActivityRefundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, TextView tvApply) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvApply = tvApply;
    }

    public abstract void setRefundVm(@Nullable VP2RefundHistoryListViewModel refundVm);
}
