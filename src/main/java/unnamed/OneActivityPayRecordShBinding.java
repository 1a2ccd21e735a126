/*
 * Keeps the pay-record screen in step with its view model. Setting vm, or a change on any of the
 * three registered observables, sets the single dirty bit and requests a rebind. executeBindings
 * then re-registers interest, paymentMoney and isEmpty at indexes 0 to 2, writes both totals after
 * their labels, toggles the empty text and hands the items and item binding to the RecyclerView
 * adapter helper.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bridenia.shmoduledebit.model.ShPayRecordViewModel;
import com.product.productlib.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of one_activity_pay_record_sh (vm: ShPayRecordViewModel): interest and paymentMoney (after their labels),
 * items in rv_record through itemBinding, and tv_empty shown while isEmpty. Local fields 0..2 are interest,
 * paymentMoney and isEmpty; any change rebinds them all (0x1 dirty).
 */
public class OneActivityPayRecordShBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInterest;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final TextView tvEmpty;

    @Nullable
    protected ShPayRecordViewModel mVm;

    private long mDirtyFlags = -1L;

    public OneActivityPayRecordShBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 1 to 4 are the views taken below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private OneActivityPayRecordShBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three registrations in executeBindings.
        super(bindingComponent, root, 3);
        this.tvInterest = (TextView) bindings[1];
        this.tvPayment = (TextView) bindings[2];
        this.rvRecord = (RecyclerView) bindings[3];
        this.tvEmpty = (TextView) bindings[4];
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
        setVm((ShPayRecordViewModel) variable);
        return true;
    }

    public void setVm(@Nullable ShPayRecordViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Nullable
    public ShPayRecordViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ShPayRecordViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        updateRegistration(0, vm.getInterest());
        updateRegistration(1, vm.getPaymentMoney());
        updateRegistration(2, vm.isEmpty());
        String interest = vm.getInterest().get();
        String payment = vm.getPaymentMoney().get();
        // A null total shows its label followed by "--"; an interest of 12.50 shows the label
        // followed by 12.50.
        TextViewBindingAdapter.setText(tvInterest, "总利息(元)：" + (interest == null ? "--" : interest));
        TextViewBindingAdapter.setText(tvPayment, "已还金额(元)：" + (payment == null ? "--" : payment));
        // safeUnbox turns a null Boolean into false, so tv_empty stays hidden until isEmpty holds
        // true.
        tvEmpty.setVisibility(safeUnbox(vm.isEmpty().get()) ? View.VISIBLE : View.GONE);
        // items is not registered as a local field, so it is handed to the adapter again only when
        // another change or a new vm triggers a rebind.
        BindingRecyclerViewAdapters.setAdapter(rvRecord, ItemBinding.of(vm.getItemBinding()), vm.getItems(),
                null, null, null, null);
    }
}
