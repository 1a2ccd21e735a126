/*
 * Keeps the identity-verification form and its view model in step in both directions. Each
 * executeBindings pass registers the realName and idCard fields and copies their values into the
 * two EditTexts, and the TextWatchers built by writeBack copy each edit back into the same fields.
 * The round trip stops because TextViewBindingAdapter.setText leaves the view alone when the text
 * is unchanged, so the write-back does not fire again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPVerifyViewModel;

/**
 * Binds vp_activity_verify to verifyVm: the name and the ID number (two-way) and "submit" (submitCommand); the
 * toolbar and the red packet are looked up by id. One dirty flag: any change rebinds the page.
 */
public class VpActivityVerifyBindingImpl extends VPVerifyBinding {
    /**
     * Maps views that have no binding tag to binding slots. mapBindings finds the red-packet image
     * and the toolbar by id and stores them at 4 and 5, which the constructor hands to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_hongbao, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    @NonNull
    private final EditText name, id;
    @NonNull
    private final View submit;

    public VpActivityVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VpActivityVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for realName and 1 for idCard, matching the ids updateRegistration
        // uses below.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (Toolbar) bindings[5]);
        ((View) bindings[0]).setTag(null);
        name = (EditText) bindings[1];
        id = (EditText) bindings[2];
        submit = (View) bindings[3];
        setRootTag(root);
        // Each watcher reads mVerifyVm at edit time, so it follows a view model set later without
        // being replaced.
        name.addTextChangedListener(writeBack(0));
        id.addTextChangedListener(writeBack(1));
        invalidateAll();
    }

    /** android:text="@={...}": each edit goes back to the view model's field (0 realName, 1 idCard). */
    private TextWatcher writeBack(int field) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made while no view model is set are dropped; any field value other than 0
                // writes to idCard.
                if (mVerifyVm != null) {
                    (field == 0 ? mVerifyVm.realName : mVerifyVm.idCard).set(s.toString());
                }
            }
        };
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.verifyVm == variableId) {
            setVerifyVm((VPVerifyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVerifyVm(@Nullable VPVerifyViewModel verifyVm) {
        mVerifyVm = verifyVm;
        invalidateAll();
        notifyPropertyChanged(BR.verifyVm);
    }

    @Override
    protected void executeBindings() {
        markClean();
        VPVerifyViewModel vm = mVerifyVm;
        ObservableField<String> realName = vm == null ? null : vm.realName;
        ObservableField<String> idCard = vm == null ? null : vm.idCard;
        // Re-registering on each pass moves the listeners to the current view model's fields; with
        // a null view model, both slots are unregistered.
        updateRegistration(0, realName);
        updateRegistration(1, idCard);
        TextViewBindingAdapter.setText(name, realName == null ? null : realName.get());
        TextViewBindingAdapter.setText(id, idCard == null ? null : idCard.get());
        ClickBindingAdapter.onClickCommand(submit, vm == null ? null : vm.submitCommand, false);
    }
}
