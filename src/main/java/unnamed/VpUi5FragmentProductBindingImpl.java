/*
 * Satisfies the VP5ProductBinding contract for a layout with no bound views: setProductVm only
 * stores the model, and with zero observed fields and empty rebind methods nothing is pushed to
 * any view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.BR;
import com.module.vip.ui.model.VPProductViewModel;

/** Binds vp_ui5_fragment_product (DC_VIP105's loan tab): it holds the productVm variable and binds no view. */
public class VpUi5FragmentProductBindingImpl extends VP5ProductBinding {

    public VpUi5FragmentProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false so the caller can tell it does not belong to this
        // layout.
        if (variableId != BR.productVm) {
            return false;
        }
        setProductVm((VPProductViewModel) variable);
        return true;
    }

    @Override
    public void setProductVm(@Nullable VPProductViewModel productVm) {
        // No dirty bit or notifyPropertyChanged here, so observers of productVm are not told of
        // the change.
        mProductVm = productVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
