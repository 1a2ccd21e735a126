/*
 * Keeps three text views of a bank outlet row in step with one bean. setItem stores the bean,
 * marks bit 0x1 and asks for a rebind. executeBindings later copies and clears the dirty bits
 * under the lock and writes the texts. The constructor runs invalidateAll, so the first pass
 * writes the views even before any bean is set. No observable is registered, so changes made
 * inside the bean show only after setItem is called again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.twolib.BR;
import com.product.twolib.bean.Tk204BankBean;

/**
 * Binds tk204_item_bank (variable item): the outlet's name, address and opening hours. Bit 0x1 is item, 0x2 a full
 * invalidate.
 */
public class Tk204ItemBankBindingImpl extends Tk204ItemBankBinding {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public Tk204ItemBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the three tagged text views into a four-slot array,
        // with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private Tk204ItemBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((Tk204BankBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Tk204BankBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tk204BankBean item = mItem;
        // Mask 0x3 covers both the item bit and the full invalidate. With a null item all three
        // views get null and are cleared. Otherwise only the address and hours texts get their
        // label prefix, so a bean with address X shows the prefix followed directly by X.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item == null ? null : item.getName());
            TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : "地址：" + item.getAddress());
            TextViewBindingAdapter.setText(this.mboundView3, item == null ? null : "营业时间：" + item.getOpenTime());
        }
    }
}
