/*
 * Fills the pay dialog from its view model. setVariable stores dialogVm and invalidates.
 * executeBindings then registers five observable fields under ids 0 to 4, copies each into the
 * text view at the same index, and points the three buttons at the view model's handlers.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.ui.model.item.VPPayDialogViewModel;

/**
 * Binding of vp_dialog_pay (VPPayDialog): dialogVm's amount, benefit text, the chosen card's name and price and the
 * new expiry date (slots 1-5, local fields 0-4), and the month, season and pay taps (slots 6-8). A change of any of
 * those fields rebinds the texts. UI3's vp3_dialog_pay holds the same slots.
 */
public class VpDialogPayBindingImpl extends OneFlagBinding {
    private final TextView[] texts = new TextView[5];
    private final View month, season, pay;
    private VPPayDialogViewModel dialogVm;

    public VpDialogPayBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private VpDialogPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per entry of texts. Index i of texts, of the fields array and of
        // the registration id all refer to the same value, and texts[i] comes from binding slot i
        // + 1.
        super(bindingComponent, root, 5);
        for (int i = 0; i < 5; i++) {
            texts[i] = (TextView) bindings[i + 1];
        }
        month = (View) bindings[6];
        season = (View) bindings[7];
        pay = (View) bindings[8];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.dialogVm != variableId) {
            return false;
        }
        dialogVm = (VPPayDialogViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        markClean();
        final VPPayDialogViewModel vm = dialogVm;
        // A null view model gives five nulls, which unregisters every field and clears every text.
        ObservableField<?>[] fields = vm == null ? new ObservableField<?>[5]
                : new ObservableField<?>[] {vm.amount, vm.benefitText, vm.priceText, vm.priceAmount, vm.expireDate};
        for (int i = 0; i < 5; i++) {
            updateRegistration(i, fields[i]);
            // Each field must hold a CharSequence or null; anything else fails the cast with a
            // ClassCastException.
            TextViewBindingAdapter.setText(texts[i], fields[i] == null ? null : (CharSequence) fields[i].get());
        }
        // The lambdas capture this pass's vm, so taps reach a new model only after the next pass;
        // null removes the listener.
        month.setOnClickListener(vm == null ? null : v -> vm.onChooseMonth());
        season.setOnClickListener(vm == null ? null : v -> vm.onChooseSeason());
        pay.setOnClickListener(vm == null ? null : v -> vm.onPay());
    }
}
