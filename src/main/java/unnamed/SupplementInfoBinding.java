/*
 * Shows a product name and two editable values from a ShBaseInfoActivityViewModel and sends edits
 * back. The constructor wires both edit fields and the button. setBaseVm, or a change reported on
 * any registered field, sets the one dirty bit, and executeBindings then re-reads and re-registers
 * all three fields and rewrites all three views. Edits written back return here as field changes
 * and cause another pass.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.productlib.BR;
import com.product.productlib.ui.baseinfo.ShBaseInfoActivityViewModel;

/**
 * Binding of one_activity_supplement_info (baseVm: ShBaseInfoActivityViewModel): productName in tv_product,
 * company and income both ways with et_company and et_income, and btn calls submit(). Local fields 0..2 are
 * productName, company and income; any change rebinds them all (0x1 dirty).
 */
public class SupplementInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final EditText etCompany;
    @NonNull
    public final EditText etIncome;
    @NonNull
    public final TextView btn;

    @Nullable
    protected ShBaseInfoActivityViewModel mBaseVm;

    private long mDirtyFlags = -1L;

    public SupplementInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: index 0 is the root, 1 to 4 are the label, the two edit fields and
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SupplementInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one registration slot for each ObservableField bound below.
        super(bindingComponent, root, 3);
        this.tvProduct = (TextView) bindings[1];
        this.etCompany = (EditText) bindings[2];
        this.etIncome = (EditText) bindings[3];
        this.btn = (TextView) bindings[4];
        root.setTag(null);
        // One watcher class serves both fields; each instance holds its EditText and picks company
        // or income by identity.
        this.etCompany.addTextChangedListener(new Inverse(etCompany));
        this.etIncome.addTextChangedListener(new Inverse(etIncome));
        // mBaseVm is read at click time, so a model set later is used and a null one makes the
        // click do nothing.
        this.btn.setOnClickListener(v -> {
            if (mBaseVm != null) {
                mBaseVm.submit();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /** Hands a field's text back to the view model's company or income. */
    private class Inverse implements TextWatcher {
        private final EditText field;

        Inverse(EditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no model the typed text stays only in the view. The set reports a change
            // through the field's registration, and the rebind's setText sees identical text and
            // leaves the field, so edits do not loop.
            if (mBaseVm != null) {
                (field == etCompany ? mBaseVm.getCompany() : mBaseVm.getIncome()).set(s.toString());
            }
        }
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
        if (BR.baseVm != variableId) {
            return false;
        }
        setBaseVm((ShBaseInfoActivityViewModel) variable);
        return true;
    }

    public void setBaseVm(@Nullable ShBaseInfoActivityViewModel baseVm) {
        this.mBaseVm = baseVm;
        // Any model, null included, forces a full rebind, which moves the three registrations to
        // the new model's fields.
        invalidateAll();
    }

    @Nullable
    public ShBaseInfoActivityViewModel getBaseVm() {
        return mBaseVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on any of the three slots, whatever its property id, marks everything dirty.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, since every pass rebinds all views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ShBaseInfoActivityViewModel vm = mBaseVm;
        // A null model makes all three null, which drops the registrations and sets the views'
        // text to null.
        ObservableField<String> product = vm == null ? null : vm.getProductName();
        ObservableField<String> company = vm == null ? null : vm.getCompany();
        ObservableField<String> income = vm == null ? null : vm.getIncome();
        // Slot order 0, 1, 2 is the localFieldId later passed to onFieldChange.
        updateRegistration(0, product);
        updateRegistration(1, company);
        updateRegistration(2, income);
        TextViewBindingAdapter.setText(tvProduct, product == null ? null : product.get());
        TextViewBindingAdapter.setText(etCompany, company == null ? null : company.get());
        TextViewBindingAdapter.setText(etIncome, income == null ? null : income.get());
    }
}
