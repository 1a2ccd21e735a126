package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.BR;

/**
 * A VIP binding with one dirty flag: any change of a field it registered rebinds all its views. Its
 * executeBindings starts with markClean().
 */
public abstract class OneFlagBinding extends ViewDataBinding {
    private boolean dirty = true;

    protected OneFlagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    protected final void markClean() {
        synchronized (this) {
            dirty = false;
        }
    }
}
