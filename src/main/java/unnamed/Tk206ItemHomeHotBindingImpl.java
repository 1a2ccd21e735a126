/*
 * Keeps one brand card in step with its Tk206HomeHotItemViewModel. Setting the variable, or a
 * change in any of its three observable fields, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, registers the current fields
 * again and rewrites the image and both texts. The click listener is made once and attached only
 * on a full invalidate; it routes taps back into _internalCallbackOnClick.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.twolib.BR;
import com.product.twolib.generated.callback.OnClickListener;
import com.product.twolib.ui.home.Tk206HomeHotItemViewModel;

/**
 * Binds tk206_item_home_hot: the drawable, title and des of hotItemViewModel (local fields 0..2, any change is bit
 * 0x1); a tap on the card (callback 1) calls onClickToClassify(view). 0x2 is the variable, 0x4 a full invalidate.
 */
public class Tk206ItemHomeHotBindingImpl extends Tk206ItemHomeHotBinding implements OnClickListener.Listener {

    private final View mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public Tk206ItemHomeHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private Tk206ItemHomeHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Callback 1 is the only one created, so the listener object never changes and needs
        // attaching once.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.hotItemViewModel == variableId) {
            setHotItemViewModel((Tk206HomeHotItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHotItemViewModel(@Nullable Tk206HomeHotItemViewModel HotItemViewModel) {
        this.mHotItemViewModel = HotItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hotItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other field id returns false and asks for no rebind. All three fields share bit 0x1,
        // so a change to one rewrites all three views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock keeps a change that lands during the pass for the
        // next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tk206HomeHotItemViewModel vm = mHotItemViewModel;
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        ObservableInt drawable = vm == null ? null : vm.getDrawable();
        ObservableField<String> title = vm == null ? null : vm.getTitle();
        ObservableField<String> des = vm == null ? null : vm.getDes();
        // Registering again on each pass moves the change listeners to the fields of the current
        // view model and off those of a replaced one.
        updateRegistration(0, drawable);
        updateRegistration(1, title);
        updateRegistration(2, des);
        // With no view model or drawable field, the resource id passed is 0.
        this.mboundView1.setImageResource(drawable == null ? 0 : drawable.get());
        TextViewBindingAdapter.setText(this.mboundView2, title == null ? null : title.get());
        TextViewBindingAdapter.setText(this.mboundView3, des == null ? null : des.get());
        // Example: a title change leaves dirtyFlags at 0x1, so the texts are rewritten but the
        // listener is not attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId goes unchecked because callback 1 is the only source; with no view model set,
        // the tap does nothing.
        Tk206HomeHotItemViewModel vm = mHotItemViewModel;
        if (vm != null) {
            vm.onClickToClassify(callbackArg_0);
        }
    }
}
