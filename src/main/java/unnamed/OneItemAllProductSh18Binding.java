/*
 * Shows one product row from ShProductItemViewModel and forwards row taps to it. The item is
 * stored by setItem whether it arrives as BR.item or BR.sh20Item. The single dirty bit then leads
 * executeBindings to read the item's DataBean and write the name, money and rate text. The click
 * listener is attached once in the constructor and reads mItem at tap time, so it follows later
 * setItem calls.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.productlib.BR;
import com.product.productlib.bean.DataBean;
import com.product.productlib.ui.allproduct.ShProductItemViewModel;

/**
 * Binding of one_item_all_product_sh18, item_all_product_sh19 and one_item_sh20 (the same views and tags): the
 * product of ShProductItemViewModel (item, or sh20Item in one_item_sh20) in tv_name, tv_money and tv_rate; a tap on the row calls its onItemClickListener.
 * The product does not change once set, so no field is watched; 0x1 marks a new item.
 */
public class OneItemAllProductSh18Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRate;

    @Nullable
    protected ShProductItemViewModel mItem;

    private long mDirtyFlags = -1L;

    public OneItemAllProductSh18Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private OneItemAllProductSh18Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvName = (TextView) bindings[1];
        this.tvMoney = (TextView) bindings[2];
        this.tvRate = (TextView) bindings[3];
        root.setTag(null);
        // A tap with no item set is ignored.
        root.setOnClickListener(v -> {
            if (mItem != null) {
                mItem.onItemClickListener();
            }
        });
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
        // Either variable id is accepted and both go to the same item; any other id returns false.
        if (BR.item != variableId && BR.sh20Item != variableId) {
            return false;
        }
        setItem((ShProductItemViewModel) variable);
        return true;
    }

    public void setItem(@Nullable ShProductItemViewModel item) {
        this.mItem = item;
        invalidateAll();
    }

    @Nullable
    public ShProductItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing comes first; a null item or null data writes null to all three views, which
            // clears them.
            mDirtyFlags = 0;
        }
        DataBean data = mItem == null ? null : mItem.getItemData();
        tvName.setText(data == null ? null : data.getName());
        // Example: money 5000 gives "最高可借5000元"; the rate line joins rate and term with " · ".
        tvMoney.setText(data == null ? null : "最高可借" + data.getMoney() + "元");
        tvRate.setText(data == null ? null : data.getRate() + " · " + data.getTerm());
    }
}
