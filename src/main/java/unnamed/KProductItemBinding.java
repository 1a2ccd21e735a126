package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretro.mvvm.BR;
import com.priretro.mvvm.network.entity.ListBean;

/**
 * Base of the K* product rows' bindings (the app's mapper names one class per row layout): the variable item, the
 * server's product, goes into the texts the row layout tags binding_1.. (each subclass sets its own). The product does
 * not change once set, so no field is watched; 0x1 marks a new item.
 */
public abstract class KProductItemBinding extends ViewDataBinding {
    /** The row's views by binding index. */
    protected final Object[] views;

    @Nullable
    protected ListBean mItem;

    private long mDirtyFlags = -1L;

    protected KProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int bindings) {
        super(bindingComponent, root, 0);
        views = mapBindings(bindingComponent, root, bindings, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Shows the product (one without data when item is null). */
    protected abstract void bind(@NonNull ListBean item);

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        setItem((ListBean) variable);
        return true;
    }

    public void setItem(@Nullable ListBean item) {
        this.mItem = item;
        invalidateAll();
    }

    @Nullable
    public ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        bind(mItem == null ? new ListBean() : mItem);
    }
}
