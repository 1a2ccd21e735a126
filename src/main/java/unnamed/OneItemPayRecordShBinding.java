/*
 * Fills one pay-record row from ShPayRecordItemViewModel and serves two layouts, only one of which
 * has a period label. setVariable stores the vm and sets the single dirty bit. executeBindings
 * clears the bit and, if a vm is present, writes the date, the amount, the combined
 * principal-and-interest text and the status text. tvPosition is written only when the layout
 * supplied it.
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
import com.product.productlib.ui.payrecord.ShPayRecordItemViewModel;

/**
 * Binding of one_item_pay_record_sh and one_item_pay_record_sh20 (vm: ShPayRecordItemViewModel): the period label
 * (tv_position, in one_item_pay_record_sh20 only), date, amount, "本金 … 利息 …" and the status
 * ("已还" for 2, else "待还"). A row's figures are set before it is listed, so no field is watched; 0x1 marks a new vm.
 */
public class OneItemPayRecordShBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvStatus;
    @Nullable
    public final TextView tvPosition;

    @Nullable
    protected ShPayRecordItemViewModel mVm;

    private long mDirtyFlags = -1L;

    public OneItemPayRecordShBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots; slot 5 holds tv_position and stays null in a layout without that view, hence
        // the @Nullable field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private OneItemPayRecordShBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDate = (TextView) bindings[1];
        this.tvAmount = (TextView) bindings[2];
        this.tvDetail = (TextView) bindings[3];
        this.tvStatus = (TextView) bindings[4];
        this.tvPosition = (TextView) bindings[5];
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
        if (BR.vm != variableId) {
            return false;
        }
        // Storing the vm and then resetting the single bit always leads to a full rewrite of the
        // row.
        this.mVm = (ShPayRecordItemViewModel) variable;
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
            // Clearing comes first, so a null vm leaves no pending pass and the views keep their
            // earlier text.
            mDirtyFlags = 0;
        }
        ShPayRecordItemViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        if (tvPosition != null) {
            TextViewBindingAdapter.setText(tvPosition, vm.getPosition().get());
        }
        TextViewBindingAdapter.setText(tvDate, vm.getDate().get());
        TextViewBindingAdapter.setText(tvAmount, vm.getAmount().get());
        // Example: capital "1000" and interest "50" give "本金 1000  利息 50", with two spaces before
        // the interest label.
        TextViewBindingAdapter.setText(tvDetail, "本金 " + vm.getCapital().get() + "  利息 " + vm.getInterest().get());
        // Only status 2 shows "已还"; every other value, such as 0 or 1, shows "待还".
        TextViewBindingAdapter.setText(tvStatus, vm.getStatus().get() == 2 ? "已还" : "待还");
    }
}
