package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.BR;
import com.module.vip.ui.model.ProductItemViewModel;

/** Binds vp5_item_bkzq1, the first product card the UI5 home includes (as VpItemProductBindingImpl, set through setVm). */
public class VipHome5Item1Binding extends VpItemProductBindingImpl {
    public VipHome5Item1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    public void setVm(@Nullable ProductItemViewModel vm) {
        setVariable(BR.item, vm);
    }
}
