/*
 * Maps the refund ID card model onto two picture slots and a submit button using dirty bits.
 * setVariable and onFieldChange OR bits into mDirtyFlags, and executeBindings swaps them out under
 * the lock and refreshes only the affected side. Each side's URL field is registered as its own
 * local field, so a new picture for one side reloads only that image. Click handlers are rewired
 * only when the model changes or everything is invalidated.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.module.vip.BR;
import com.module.vip.ui.model.VP2RefundCardIdViewModel;

/**
 * Binds the ID card page to vm: each side shows its uploaded picture (frontImageUrl local field 0, bit 0x1;
 * backImageUrl 1, 0x2) and picks one when tapped; the button submits. Bit 0x4 is the vm variable, 0x8 a full rebind.
 */
public class Vp2ActivityRefundCardIdBindingImpl extends ViewDataBinding {
    @NonNull
    private final ImageView front;
    @NonNull
    private final ImageView back;
    @NonNull
    private final View submit;
    private VP2RefundCardIdViewModel mVm;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x8, so the first pass
     * binds all three parts.
     */
    private long mDirtyFlags = -1L;

    public Vp2ActivityRefundCardIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private Vp2ActivityRefundCardIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        // Clears the binding tag on each of the four mapped views before they are used.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        this.front = (ImageView) bindings[1];
        this.back = (ImageView) bindings[2];
        this.submit = (View) bindings[3];
        setRootTag(root);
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
        if (BR.vm != variableId) {
            return false;
        }
        this.mVm = (VP2RefundCardIdViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of local fields 0 and 1 count; 0 maps to bit 0x1 and 1 to bit
        // 0x2.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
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
        VP2RefundCardIdViewModel vm = mVm;
        ObservableField<String> frontUrl = vm != null ? vm.frontImageUrl : null;
        ObservableField<String> backUrl = vm != null ? vm.backImageUrl : null;
        // 0xd is 0x1, 0x4 and 0x8: the front reloads on its own URL change, a new model or a full
        // rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, frontUrl);
            ImageBindingAdapter.setImageUri(front, frontUrl != null ? frontUrl.get() : null, null, 0, 0, 0, 0);
        }
        // 0xe swaps 0x1 for 0x2, so a back URL change (flags 0x2) leaves the front untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, backUrl);
            ImageBindingAdapter.setImageUri(back, backUrl != null ? backUrl.get() : null, null, 0, 0, 0, 0);
        }
        // With no model, the click handlers are left as they were.
        if ((dirtyFlags & 0xcL) != 0 && vm != null) {
            front.setOnClickListener(vm::onTakePhotoFront);
            back.setOnClickListener(vm::onTakePhotoBack);
            submit.setOnClickListener(vm::onBtnClick);
        }
    }
}
