package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.ui.model.VPApplyRefundViewModel;

/**
 * Binding of vp_activity_apply_refund (VpActivityApplyRefundBindingImpl binds it): the row of chosen screenshots and
 * its add button, which the activity fills and handles, and the applyRefundVm variable.
 */
public abstract class VpActivityApplyRefundBinding extends ViewDataBinding {
    public final LinearLayout llScreenshots;
    public final TextView tvAddScreenshot;

    @Bindable
    protected VPApplyRefundViewModel mApplyRefundVm;

    protected VpActivityApplyRefundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout llScreenshots, TextView tvAddScreenshot) {
        super(bindingComponent, root, localFieldCount);
        this.llScreenshots = llScreenshots;
        this.tvAddScreenshot = tvAddScreenshot;
    }

    public abstract void setApplyRefundVm(@Nullable VPApplyRefundViewModel applyRefundVm);
}
