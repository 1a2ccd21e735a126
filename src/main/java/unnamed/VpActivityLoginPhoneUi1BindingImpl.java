/*
 * Connects a phone-number login page to a VPLoginPhoneActivityViewModel. The constructor wires the
 * phone box's watcher and two click listeners, and each of them does nothing while no view model
 * is set. executeBindings watches five view-model fields as local fields 0 to 4. It copies their
 * values into the logo, welcome text, phone box, error text and the next button's opacity.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.ui.model.VPLoginPhoneActivityViewModel;

/**
 * Binds a phone page (vp_activity_login_phone_ui1, vp2_/vp5_activity_login_phone, and UI3 through its subclass) to loginVm: the logo, the welcome
 * text, the phone (two-way; each edit re-checks the button state), the error message, "next" (onClickLogin, dimmed
 * while loginEnabled is false) and the service agreement. One dirty flag: any change rebinds the page.
 */
public class VpActivityLoginPhoneUi1BindingImpl extends VpActivityLoginPhoneUi1Binding {
    @NonNull
    private final ImageView logo;
    @NonNull
    private final TextView welcome, error, next;
    @NonNull
    private final EditText phone;

    public VpActivityLoginPhoneUi1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds seven tagged views: root, logo, welcome, phone box, error and next,
        // plus the service-agreement link at index 6, which only gets a click listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private VpActivityLoginPhoneUi1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each updateRegistration slot below.
        super(bindingComponent, root, 5);
        ((View) bindings[0]).setTag(null);
        logo = (ImageView) bindings[1];
        welcome = (TextView) bindings[2];
        phone = (EditText) bindings[3];
        error = (TextView) bindings[4];
        next = (TextView) bindings[5];
        setRootTag(root);
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mLoginVm != null) {
                    // The number is stored before refreshButtonState runs, so that call sees the
                    // new text.
                    mLoginVm.phone.set(s.toString());
                    mLoginVm.refreshButtonState();
                }
            }
        });
        // Both click listeners read mLoginVm at tap time and skip the call while it is null.
        next.setOnClickListener(v -> {
            if (mLoginVm != null) {
                mLoginVm.onClickLogin();
            }
        });
        ((View) bindings[6]).setOnClickListener(v -> {
            if (mLoginVm != null) {
                mLoginVm.onClickService();
            }
        });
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
        // With no view model, the views keep their last content and no field is registered anew.
        if (vm == null) {
            return;
        }
        updateRegistration(0, vm.logoDrawable);
        updateRegistration(1, vm.welcomeText);
        updateRegistration(2, vm.phone);
        updateRegistration(3, vm.errorMessage);
        updateRegistration(4, vm.loginEnabled);
        ImageViewBindingAdapter.setImageDrawable(logo, vm.logoDrawable.get());
        TextViewBindingAdapter.setText(welcome, vm.welcomeText.get());
        // Writing back the phone number the watcher just stored does no harm, because
        // TextViewBindingAdapter.setText leaves the box alone when the text is unchanged, so the
        // cursor stays put.
        TextViewBindingAdapter.setText(phone, vm.phone.get());
        TextViewBindingAdapter.setText(error, vm.errorMessage.get());
        // Only the opacity follows loginEnabled: false gives 0.5 and true gives 1. The button
        // stays clickable either way.
        next.setAlpha(vm.loginEnabled.get() ? 1f : 0.5f);
    }
}
