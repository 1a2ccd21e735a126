/*
 * Holds the productVm variable for the UI3 product page without binding any view to it:
 * setVariable accepts only BR.productVm and stores it, and the binding hooks report nothing
 * pending and do nothing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.BR;
import com.module.vip.ui.model.VPProductViewModel;

/**
 * Binding of vp_ui3_fragment_product: the productVm variable, which the layout binds to no view (its fragment fills
 * vp_content through the fragment manager).
 */
public class VP3ProductBinding extends ViewDataBinding {

    @Bindable
    protected VPProductViewModel mProductVm;

    public VP3ProductBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, since nothing observable is ever registered here.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    public void setProductVm(@Nullable VPProductViewModel productVm) {
        // Only stores the model; no rebind is requested, and executeBindings reads nothing.
        mProductVm = productVm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, the ViewDataBinding way of saying the variable is not
        // used by this binding.
        if (variableId != BR.productVm) {
            return false;
        }
        setProductVm((VPProductViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
