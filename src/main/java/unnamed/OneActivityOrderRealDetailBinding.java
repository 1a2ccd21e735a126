/*
 * Keeps the repayment-detail screen in step with its view model's six figures, its colour and its
 * data list. Setting vm, or a change on fields 0 to 6, sets the one dirty bit and requests a
 * rebind. executeBindings then re-registers all eight observables, writes each figure after its
 * label, colours ll_top and hands the list and item binding to the RecyclerView adapter helper.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.product.productlib.BR;
import com.product.productlib.ui.detail.OneOrderRealDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of one_activity_order_real_detail (vm: OneOrderRealDetailViewModel): the colour on ll_top, the six header
 * figures (each after its label) and dataList in rv_detail through itemBinding. Local fields 0..7 are the
 * observables read; any change rebinds them all (0x1 dirty).
 */
public class OneActivityOrderRealDetailBinding extends ViewDataBinding {
    /**
     * LABELS[i] prefixes figures[i] and the i-th entry of the fields array in executeBindings, so
     * all three orders must match.
     */
    private static final String[] LABELS = {"借款金额(元)：", "剩余应还：", "总利息(元)：", "下期还款日：",
            "每期利息(元)：", "每期本金(元)："};

    @NonNull
    public final View llTop;
    @NonNull
    public final TextView[] figures = new TextView[6];
    @NonNull
    public final RecyclerView rvDetail;

    @Nullable
    protected OneOrderRealDetailViewModel mVm;

    private long mDirtyFlags = -1L;

    public OneActivityOrderRealDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 1 is ll_top, 2 to 7 are the figures and 8 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private OneActivityOrderRealDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields: 0 to 5 are the figures, 6 the colour and 7 the data list.
        super(bindingComponent, root, 8);
        this.llTop = (View) bindings[1];
        for (int i = 0; i < 6; i++) {
            figures[i] = (TextView) bindings[i + 2];
        }
        this.rvDetail = (RecyclerView) bindings[8];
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
        setVm((OneOrderRealDetailViewModel) variable);
        return true;
    }

    public void setVm(@Nullable OneOrderRealDetailViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Nullable
    public OneOrderRealDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The list's own changes reach the adapter directly.
        if (localFieldId == 7) {
            return false;
        }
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
        OneOrderRealDetailViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        ObservableField<?>[] fields = {vm.getTotalAmount(), vm.getSurplusAmount(), vm.getInterestAmount(),
                vm.getPayDate(), vm.getPayExtra(), vm.getPayOrign(), vm.getColorString()};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
            // Only the first six entries are figures; entry 6, the colour, is registered here but
            // drawn separately below.
            if (i < 6) {
                // For example, fields[0] holding 5000 shows LABELS[0] followed by 5000.
                TextViewBindingAdapter.setText(figures[i], LABELS[i] + fields[i].get());
            }
        }
        // Registered at 7 so a listener stays on the list, while onFieldChange ignores its
        // changes.
        updateRegistration(7, vm.getDataList());
        String color = vm.getColorString().get();
        if (!TextUtils.isEmpty(color)) {
            llTop.setBackgroundColor(Color.parseColor(color));
        }
        // Runs on every rebind, including those caused only by a figure or colour change.
        BindingRecyclerViewAdapters.setAdapter(rvDetail, ItemBinding.of(vm.getItemBinding()), vm.getDataList(),
                null, null, null, null);
    }
}
