package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.ui.model.VPProductViewModel;

/** Binding of vp_ui3_fragment_product: the productVm variable (its fragment fills vp_content through the fragment manager). */
public abstract class VP3ProductBinding extends ViewDataBinding {

    @Bindable
    protected VPProductViewModel mProductVm;

    protected VP3ProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProductVm(@Nullable VPProductViewModel productVm);
}
