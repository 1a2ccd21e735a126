/*
 * Keeps the VIP page's text views, pay button and loan list in step with a VP2VipViewModel.
 * setVariable stores the view model and invalidates the binding. executeBindings then registers
 * three text fields as local fields 0 to 2 and the loan list as 3, which matches the count of 4
 * passed to the base, and copies their current values into the views. While a view model is set,
 * the pay listener and the list adapter are set again on each pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.module.vip.BR;
import com.module.vip.ui.model.VP2VipViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds vp2_fragment_vip and vp5_fragment_vip (the VIP tab of DC_VIP102 and DC_VIP105) to a VP2VipViewModel under vipVm: the member title, the
 * loan amount of the top card, the validity period, the open-VIP button (onClickToPay) and the loan list (vp5_item
 * rows). A change of any bound field rebinds the page.
 */
public class Vp2FragmentVipBindingImpl extends Vp2VipFragmentBinding {
    private final TextView title;
    private final TextView amount;
    private final TextView period;
    private final TextView open;
    private final RecyclerView loans;
    private VP2VipViewModel mVipVm;

    public Vp2FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds six tagged views: index 0 is the root, and 1 to 5 are title, amount,
        // period, button and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private Vp2FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        // Every collected view, the root included, has its binding tag cleared before the fields
        // are assigned.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        title = (TextView) bindings[1];
        amount = (TextView) bindings[2];
        period = (TextView) bindings[3];
        open = (TextView) bindings[4];
        loans = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.vipVm) {
            return false;
        }
        mVipVm = (VP2VipViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        markClean();
        VP2VipViewModel vm = mVipVm;
        // With no view model the array holds three nulls, so the loop unregisters whatever an
        // earlier view model left on slots 0 to 2. Otherwise slot 0 is vipTitle, 1 is topCardText
        // and 2 is validityPeriod.
        Observable[] fields = vm == null ? new Observable[3] : new Observable[]{vm.vipTitle, vm.topCardText, vm.validityPeriod};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        updateRegistration(3, vm == null ? null : vm.loanItems);
        // Registrations are settled before this return, so clearing the view model stops change
        // callbacks but leaves the views showing their last values.
        if (vm == null) {
            return;
        }
        title.setText(vm.vipTitle.get());
        amount.setText(vm.topCardText.get());
        period.setText(vm.validityPeriod.get());
        open.setOnClickListener(v -> vm.onClickToPay());
        BindingRecyclerViewAdapters.setAdapter(loans, BindingCollectionAdapters.toItemBinding(vm.loanItemBinding),
                vm.loanItems, null, null, null, null);
    }
}
