/*
 * Shows the product dialog's list. setVariable stores loanDialogVm and invalidates, and each
 * binding pass hands the view model's itemBinding and loanItems to the RecyclerView adapter
 * helper.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.module.vip.BR;
import com.module.vip.ui.model.item.VPMainLoanDialogViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** Binds the recommended-product dialog (VPMainLoanDialogViewModel as loanDialogVm) to vp_dialog_product: its product list. */
public class VpDialogProductBindingImpl extends OneFlagBinding {
    private final RecyclerView list;
    private VPMainLoanDialogViewModel mLoanDialogVm;

    public VpDialogProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private VpDialogProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so this binding watches nothing in the view model; only a new variable
        // or invalidateAll rewires the list.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        list = (RecyclerView) bindings[1];
        list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.loanDialogVm != variableId) {
            return false;
        }
        mLoanDialogVm = (VPMainLoanDialogViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        markClean();
        VPMainLoanDialogViewModel vm = mLoanDialogVm;
        // Runs on every pass, with or without a view model; when the view model is null, both the
        // item binding and the items are passed as null.
        BindingRecyclerViewAdapters.setAdapter(list, BindingCollectionAdapters.toItemBinding(vm != null ? vm.itemBinding : null),
                vm != null ? vm.loanItems : null, null, null, null, null);
    }
}
