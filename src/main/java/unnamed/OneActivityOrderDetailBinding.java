/*
 * Keeps the order-detail screen in step with six observables on its view model. Binding a vm, or
 * any observable change, sets the single dirty bit and requests a rebind. executeBindings then
 * clears the bit, re-registers each observable at indexes 0 to 5 so later changes reach
 * onFieldChange, and rewrites every view from the current values. The two click listeners are set
 * once in the constructor and read mVm when clicked, so they follow whichever vm is bound.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.productlib.BR;
import com.product.productlib.ui.detail.OneOrderDetailViewModel;

/**
 * Binding of one_activity_order_detail (vm: OneOrderDetailViewModel): the colour on ll_top and btn_detail, the logo,
 * money, the monthly payment (each text after its label), the sum due and the pay day; btn_detail and btn_pay call onClickDetail and onClickPay.
 * Local fields 0..5 are the six observables read; any change rebinds them all (0x1 dirty).
 */
public class OneActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final View llTop;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvAllMoney;
    @NonNull
    public final TextView tvPayDay;
    @NonNull
    public final TextView btnDetail;

    @Nullable
    protected OneOrderDetailViewModel mVm;

    /**
     * Starts at -1 so every bit is set before the first bind; invalidateAll then narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public OneActivityOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 1 to 8 are the views taken below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private OneActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable registered in executeBindings; every index used
        // there must stay below this count.
        super(bindingComponent, root, 6);
        this.llTop = (View) bindings[1];
        this.ivLogo = (ImageView) bindings[2];
        this.tvMoney = (TextView) bindings[3];
        this.tvPayMoney = (TextView) bindings[4];
        this.tvAllMoney = (TextView) bindings[5];
        this.tvPayDay = (TextView) bindings[6];
        this.btnDetail = (TextView) bindings[7];
        root.setTag(null);
        this.btnDetail.setOnClickListener(v -> {
            if (mVm != null) {
                mVm.onClickDetail();
            }
        });
        ((View) bindings[8]).setOnClickListener(v -> {
            if (mVm != null) {
                mVm.onClickPay();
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
        if (BR.vm != variableId) {
            return false;
        }
        setVm((OneOrderDetailViewModel) variable);
        return true;
    }

    public void setVm(@Nullable OneOrderDetailViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Nullable
    public OneOrderDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every observable change, whatever its id, sets the one dirty bit, so all views are
            // rewritten together. Returning true makes the base class schedule the rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        OneOrderDetailViewModel vm = mVm;
        // With no vm, the views keep their last values and the registrations are not updated.
        if (vm == null) {
            return;
        }
        ObservableField<?>[] fields = {vm.getColorString(), vm.getImg(), vm.getMoney(), vm.getPayMoney(),
                vm.getAllMoney(), vm.getPayDay()};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        String color = vm.getColorString().get();
        // An empty or null colour leaves both backgrounds unchanged; a non-empty one must parse as
        // a colour such as '#FF6600'.
        if (!TextUtils.isEmpty(color)) {
            llTop.setBackgroundColor(Color.parseColor(color));
            btnDetail.setBackgroundColor(Color.parseColor(color));
        }
        Integer img = vm.getImg().get();
        if (img != null) {
            ivLogo.setImageResource(img);
        }
        TextViewBindingAdapter.setText(tvMoney, String.valueOf(vm.getMoney().get()));
        // Each label is prefixed by concatenation; for example, a payMoney of 500 shows the label
        // followed by 500.
        TextViewBindingAdapter.setText(tvPayMoney, "每月应还(元)：" + vm.getPayMoney().get());
        TextViewBindingAdapter.setText(tvAllMoney, "剩余应还(元)：" + vm.getAllMoney().get());
        TextViewBindingAdapter.setText(tvPayDay, "还款日：" + vm.getPayDay().get());
    }
}
