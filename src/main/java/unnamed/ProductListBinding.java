/*
 * Connects a RecyclerView to a VPProductListViewModel: executeBindings passes the model's
 * itemBinding and productItems list to BindingRecyclerViewAdapters.setAdapter. Bit 0x1 marks a
 * change reported by the items list, 0x2 a new model and 0x4 a full refresh, and any of them
 * repeats the adapter setup. The SwipeRefreshLayout at the root is only located and untagged here,
 * with no bound values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.BR;

public class ProductListBinding extends ProductListBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so both slots come from binding tags: 0 is the SwipeRefreshLayout
        // root, 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observables: the items list under local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productListVm == variableId) {
            setProductListVm((com.module.vip.ui.model.VPProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductListVm(@Nullable com.module.vip.ui.model.VPProductListViewModel ProductListVm) {
        // 0x2 falls inside mask 0x7, so a new model re-reads itemBinding and productItems and
        // moves the list subscription to the new list.
        this.mProductListVm = ProductListVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productListVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductListVmItems(((androidx.databinding.ObservableList<com.module.vip.ui.model.ProductItemViewModel>) object), fieldId);
        }
        return false;
    }
    /**
     * A notification from the list with BR._all sets 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeProductListVmItems(androidx.databinding.ObservableList<com.module.vip.ui.model.ProductItemViewModel> productListVmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.vip.ui.model.VPProductListViewModel productListVm = mProductListVm;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.module.vip.ui.model.ProductItemViewModel> productListVmItemBinding = null;
        androidx.databinding.ObservableList<com.module.vip.ui.model.ProductItemViewModel> productListVmItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read productListVm
                productListVm = mProductListVm;


                if ((dirtyFlags & 0x7L) != 0) {

                        // With a null model both values stay null, and updateRegistration(0, null)
                        // drops the previous list's subscription.
                        if (productListVm != null) {
                            // read productListVm.itemBinding
                            productListVmItemBinding = productListVm.itemBinding;
                            // read productListVm.productItems
                            productListVmItems = productListVm.productItems;
                        }
                        updateRegistration(0, productListVmItems);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Every possible bit lies in 0x7, so each pass reapplies the adapter with the current
            // item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(productListVmItemBinding), productListVmItems, null, null, null, null);
        }
    }
}
