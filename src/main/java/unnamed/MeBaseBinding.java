package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VPMeViewModel;

/** Binding of vp_fragment_me and vp3_fragment_me (VipMeBindingImpl binds both): the pull-to-refresh root VP3MeFragment looks up, and the meVm variable. */
public abstract class MeBaseBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;

    protected MeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setMeVm(@Nullable VPMeViewModel meVm);
}
