/*
 * Keeps an EditText and a TextView in step with two ObservableField<String> values of the model.
 * Setting the model or invalidating raises a shared bit, while a change on either field raises
 * only its own bit. executeBindings then re-registers and rewrites just the views whose masks
 * overlap the flags. Typed text flows back into money through a watcher.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.twolib.BR;
import com.product.twolib.ui.bank.Tk204UpperViewModel;

/**
 * Binds tk204_activity_upper: the EditText shows vm.money and writes each edit back to it (two-way), the text below
 * shows vm.chineseMoney. Local field 0 is vm.money (bit 0x1), 1 is vm.chineseMoney (0x2); 0x4 is the vm variable
 * and 0x8 a full invalidate.
 */
public class Tk204ActivityUpperBindingImpl extends Tk204ActivityUpperBinding {

    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * -1 marks everything pending; the constructor's invalidateAll then sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public Tk204ActivityUpperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private Tk204ActivityUpperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks money, slot 1 tracks chineseMoney.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // android:text="@={vm.money}": every edit is written back to vm.money.
        this.mboundView1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // mVm is read per edit, so with no model the text stays only in the view. The set
                // comes back as a slot-0 change, and the rebind's setText skips identical text.
                Tk204UpperViewModel vm = mVm;
                if (vm != null) {
                    vm.getMoney().set(s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((Tk204UpperViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable Tk204UpperViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new model rewrites both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field notifications on slots 0 and 1 count; any other id or slot returns
        // false.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Example: a chineseMoney change arrives on slot 1 and sets 0x2, which only mask 0xe
            // contains, so only mboundView2 is rewritten.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tk204UpperViewModel vm = mVm;
        // A null model gives null fields, which unregisters the slot and clears the text.
        ObservableField<String> vmMoney = vm == null ? null : vm.getMoney();
        ObservableField<String> vmChineseMoney = vm == null ? null : vm.getChineseMoney();
        // 0xd is 0x1|0x4|0x8: a money change, a new model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, vmMoney);
            TextViewBindingAdapter.setText(this.mboundView1, vmMoney == null ? null : vmMoney.get());
        }
        // 0xe is 0x2|0x4|0x8: a chineseMoney change, a new model or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, vmChineseMoney);
            TextViewBindingAdapter.setText(this.mboundView2, vmChineseMoney == null ? null : vmChineseMoney.get());
        }
    }
}
