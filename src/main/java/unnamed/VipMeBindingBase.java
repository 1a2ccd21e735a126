package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VPMeViewModel;

/** Binding of vp_fragment_me: the pull-to-refresh root its fragment looks up, and the meVm variable. */
public abstract class VipMeBindingBase extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected VPMeViewModel mMeVm;

    protected VipMeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setMeVm(@Nullable VPMeViewModel meVm);
}
