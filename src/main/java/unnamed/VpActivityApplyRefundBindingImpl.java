/*
 * Keeps the refund form's two ID-card image views and its submit button in step with a
 * VPApplyRefundViewModel, using a bit mask of pending changes. Setters and field callbacks set
 * bits under the object lock and ask for a rebind. executeBindings takes the mask and clears it in
 * one step, then rebinds only the parts whose bits are set. So a new picture on one side leaves
 * the other side and the click handlers alone.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPApplyRefundViewModel;

/**
 * Binds the ID card's two sides (each its uploaded picture, or its placeholder drawable while there is none; a tap
 * runs its pick command) and the submit button (applyCommand). Local fields 0 to 3 are profilePath, profileDrawable,
 * emblemPath and emblemDrawable (bits 0x1 to 0x8); 0x10 is the applyRefundVm variable, 0x20 a full rebind.
 */
public class VpActivityApplyRefundBindingImpl extends VpActivityApplyRefundBinding {
    /**
     * Maps the two views that carry ids but no binding to slots 4 and 5 of the mapBindings array,
     * which the base keeps as public fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_screenshots, 4);
        sViewsWithIds.put(R.id.tv_add_screenshot, 5);
    }

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any bind.
     */
    private long mDirtyFlags = -1L;

    public VpActivityApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VpActivityApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the two path and two drawable fields that bindSide
        // registers.
        super(bindingComponent, root, 4, (LinearLayout) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (BR.applyRefundVm == variableId) {
            setApplyRefundVm((VPApplyRefundViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setApplyRefundVm(@Nullable VPApplyRefundViewModel applyRefundVm) {
        this.mApplyRefundVm = applyRefundVm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.applyRefundVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notifications count, which ObservableField.set sends as BR._all, and
        // only for slots 0 to 3. For example, a new emblemPath arrives as slot 2 and sets 1 << 2 =
        // 0x4.
        if (fieldId != BR._all || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a change that lands during binding sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VPApplyRefundViewModel vm = mApplyRefundVm;
        // 0x33 is the full rebind, the view model and the profile path and drawable bits. In the
        // 0x4 example this test fails and only the 0x3c test below passes.
        if ((dirtyFlags & 0x33L) != 0) {
            bindSide(mboundView1, 0, vm != null ? vm.profilePath : null, vm != null ? vm.profileDrawable : null);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            bindSide(mboundView2, 2, vm != null ? vm.emblemPath : null, vm != null ? vm.emblemDrawable : null);
        }
        // The commands hang off the view model itself, so they are rebound only for a new view
        // model or a full rebind (0x30), never for a picture change.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(mboundView1, vm != null ? vm.pickProfileCommand : null, false);
            ClickBindingAdapter.onClickCommand(mboundView2, vm != null ? vm.pickEmblemCommand : null, false);
            ClickBindingAdapter.onClickCommand(mboundView3, vm != null ? vm.applyCommand : null, false);
        }
    }

    /**
     * Registers path and drawable under two adjacent slots starting at localFieldId, then passes
     * both values to setImageUri. A null field unregisters its slot and passes null.
     */
    private void bindSide(ImageView view, int localFieldId, ObservableField<String> path,
            ObservableField<Drawable> drawable) {
        updateRegistration(localFieldId, path);
        updateRegistration(localFieldId + 1, drawable);
        ImageBindingAdapter.setImageUri(view, path != null ? path.get() : null, drawable != null ? drawable.get() : null,
                0, 0, 0, 0);
    }
}
