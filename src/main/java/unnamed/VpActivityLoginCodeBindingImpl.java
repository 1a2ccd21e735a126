/*
 * Connects the verification-code page to a VPLoginPhoneActivityViewModel in both directions.
 * Typing in the code box writes yzmCode, and the two buttons call into the view model.
 * executeBindings watches six of its fields as local fields 0 to 5 and copies their values into
 * the views. A change to any watched field redraws every bound view, not just its own.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.ui.model.VPLoginPhoneActivityViewModel;

/**
 * Binds the code page (vp_activity_login_code, vp2_/vp5_activity_login_code) to loginVm: the phone, the code (two-way), the resend button
 * (codeButtonText, enabled when the countdown is over, onClickLogin), the error message and the sign-in button
 * (enabled by codeEnabled, yzmLogin). One dirty flag: any change rebinds the page.
 */
public class VpActivityLoginCodeBindingImpl extends VpActivityLoginCodeBinding {
    @NonNull
    private final TextView phone, resend, error, login;
    @NonNull
    private final EditText code;

    public VpActivityLoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds six tagged views: the root at index 0, then phone, code box, resend,
        // error and sign-in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private VpActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each updateRegistration slot in executeBindings.
        super(bindingComponent, root, 6);
        ((View) bindings[0]).setTag(null);
        phone = (TextView) bindings[1];
        code = (EditText) bindings[2];
        resend = (TextView) bindings[3];
        error = (TextView) bindings[4];
        login = (TextView) bindings[5];
        setRootTag(root);
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The view model is read at edit time, so a later setLoginVm takes effect without
                // adding the watcher again. Writing yzmCode triggers a rebind that sets the same
                // text back, and TextViewBindingAdapter.setText skips that when the content is
                // unchanged.
                if (mLoginVm != null) {
                    mLoginVm.yzmCode.set(s.toString());
                }
            }
        });
        // Both lambdas read mLoginVm when tapped, not when they are created.
        resend.setOnClickListener(v -> mLoginVm.onClickLogin());
        login.setOnClickListener(v -> mLoginVm.yzmLogin());
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.loginVm == variableId) {
            setLoginVm((VPLoginPhoneActivityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoginVm(@Nullable VPLoginPhoneActivityViewModel loginVm) {
        mLoginVm = loginVm;
        invalidateAll();
        notifyPropertyChanged(BR.loginVm);
    }

    @Override
    protected void executeBindings() {
        markClean();
        VPLoginPhoneActivityViewModel vm = mLoginVm;
        // With no view model, nothing is registered or written and the views keep what they show.
        if (vm == null) {
            return;
        }
        updateRegistration(0, vm.phone);
        updateRegistration(1, vm.yzmCode);
        updateRegistration(2, vm.codeButtonText);
        updateRegistration(3, vm.codeCountingDown);
        updateRegistration(4, vm.errorMessage);
        updateRegistration(5, vm.codeEnabled);
        TextViewBindingAdapter.setText(phone, vm.phone.get());
        TextViewBindingAdapter.setText(code, vm.yzmCode.get());
        TextViewBindingAdapter.setText(resend, vm.codeButtonText.get());
        // Resend is enabled only while no countdown runs: codeCountingDown true disables it until
        // the view model sets it false.
        resend.setEnabled(!vm.codeCountingDown.get());
        TextViewBindingAdapter.setText(error, vm.errorMessage.get());
        login.setEnabled(vm.codeEnabled.get());
        // Half opacity marks the sign-in button as disabled, alongside setEnabled.
        login.setAlpha(vm.codeEnabled.get() ? 1f : 0.5f);
    }
}
