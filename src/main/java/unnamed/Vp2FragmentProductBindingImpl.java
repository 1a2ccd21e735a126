/*
 * Shows the product list of a VP2ProductViewModel in a RecyclerView under a pull-to-refresh root.
 * Setting the view model through setVariable or setProductListVm invalidates the whole binding.
 * The next executeBindings reads the view model's list and row binding, watches the list as local
 * field 0, and hands both to the binding-collection adapter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.BR;
import com.module.vip.ui.model.ProductItemViewModel;
import com.module.vip.ui.model.VP2ProductViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** Binds vp2_fragment_product: the list shows productListVm's productItems through its productItemBinding. */
public class Vp2FragmentProductBindingImpl extends Vp2ProductFragmentBinding {
    private final RecyclerView recyclerView;

    public Vp2FragmentProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two tagged views: index 0 is the SwipeRefreshLayout root and index
        // 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private Vp2FragmentProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single registration made in executeBindings.
        super(bindingComponent, root, 1, (SwipeRefreshLayout) bindings[0]);
        recyclerView = (RecyclerView) bindings[1];
        // The binding tags are cleared once mapBindings has read them, so the views' tags are free
        // again.
        recyclerView.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.productListVm) {
            return false;
        }
        setProductListVm((VP2ProductViewModel) variable);
        return true;
    }

    @Override
    public void setProductListVm(@Nullable VP2ProductViewModel productListVm) {
        mProductListVm = productListVm;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        markClean();
        VP2ProductViewModel vm = mProductListVm;
        // A null view model gives a null list and a null row binding, so the registration below
        // drops any earlier list and the adapter is given null for both.
        ObservableList<ProductItemViewModel> items = vm == null ? null : vm.productItems;
        updateRegistration(0, items);
        BindingRecyclerViewAdapters.setAdapter(recyclerView,
                BindingCollectionAdapters.toItemBinding(vm == null ? null : vm.productItemBinding), items, null, null, null, null);
    }
}
