/*
 * Holds the find fragment's list and title views and a vm slot that a subclass fills. setVm is
 * left to that subclass, and getVm returns whatever it last stored in mVm.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.product.productlib.ui.shfind.Sh22FindViewModel;

/**
 * Binding of one_fragment_find_sh22: the views with an id, and the vm variable (OneFragmentFindSh22BindingImpl
 * binds them).
 */
public abstract class OneFragmentFindSh22Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFind;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected Sh22FindViewModel mVm;

    protected OneFragmentFindSh22Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView rvFind, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rvFind = rvFind;
        this.tvTitle = tvTitle;
    }

    /**
     * An implementation stores vm in mVm, marks its own dirty state and requests a rebind.
     */
    public abstract void setVm(@Nullable Sh22FindViewModel vm);

    @Nullable
    public Sh22FindViewModel getVm() {
        return mVm;
    }
}
