/*
 * Fills one row of an order-detail schedule from OneOrderDetailItemViewModel: five text views get
 * the item's figures each time the single dirty bit is set. Setting the item, or calling
 * invalidateAll, sets that bit and requests a rebind. executeBindings clears the bit before
 * reading, so the views show the item as it stands at that pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.productlib.BR;
import com.product.productlib.ui.detail.OneOrderDetailItemViewModel;

/**
 * Binding of one_debit_item_order_detail (item: OneOrderDetailItemViewModel): number, date, principal, interest and
 * "已还" / "未还" by hasPay. A row's figures are set before it is listed and not changed, so no field is watched;
 * 0x1 marks a new item.
 */
public class OneDebitItemOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPer;
    @NonNull
    public final TextView tvInterest;
    @NonNull
    public final TextView tvState;

    @Nullable
    protected OneOrderDetailItemViewModel mItem;

    /**
     * -1 sets every bit, so a binding counts as pending before the constructor's invalidateAll
     * sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public OneDebitItemOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5; no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private OneDebitItemOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered and onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        this.tvNum = (TextView) bindings[1];
        this.tvDate = (TextView) bindings[2];
        this.tvPer = (TextView) bindings[3];
        this.tvInterest = (TextView) bindings[4];
        this.tvState = (TextView) bindings[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        this.mItem = (OneOrderDetailItemViewModel) variable;
        // 0x1 is the only bit, so resetting the flags through invalidateAll marks everything
        // dirty.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the null check means a null item still leaves no pending pass; the
            // views then keep whatever the previous item wrote.
            mDirtyFlags = 0;
        }
        OneOrderDetailItemViewModel item = mItem;
        if (item == null) {
            return;
        }
        // Only the item itself is null-checked; each getter here must return a non-null
        // observable.
        TextViewBindingAdapter.setText(tvNum, item.getNum().get());
        TextViewBindingAdapter.setText(tvDate, item.getDate().get());
        TextViewBindingAdapter.setText(tvPer, item.getPer().get());
        TextViewBindingAdapter.setText(tvInterest, item.getInterest().get());
        // A null hasPay unboxes to false and shows "未还".
        TextViewBindingAdapter.setText(tvState, safeUnbox(item.getHasPay().get()) ? "已还" : "未还");
    }
}
