/*
 * Fills a home list row from seven observable string fields of its item view model and routes a
 * tap on the row to that model. Each pass of executeBindings re-reads every field through read,
 * which also moves that field's registration. A later change in any of the seven fields then sets
 * bit 0x1 and brings another full pass. The three formatted texts come from string resources
 * filled with the raw field values.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.twolib.BR;
import com.product.twolib.R;
import com.product.twolib.generated.callback.OnClickListener;
import com.product.twolib.ui.home.Tk205HomeItemViewModel;

/**
 * Binds tk205_item_home: name, amount, "age | profession | time limit" and "social insurance | publish time" of
 * itemViewModel; a tap on the row (callback 1) calls onItemClick(). Local fields 0..6 are the fields read (any change
 * is bit 0x1); 0x2 is the variable and 0x4 a full invalidate.
 */
public class Tk205ItemHomeBindingImpl extends Tk205ItemHomeBinding implements OnClickListener.Listener {

    private final View mboundView0;
    /**
     * Index i holds the text view from bindings slot i + 1: name, amount, info and extra text, in
     * that order.
     */
    private final TextView[] mboundViews = new TextView[4];
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public Tk205ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the clickable root and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private Tk205ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, one for each ObservableField read in executeBindings.
        super(bindingComponent, root, 7);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 4; i++) {
            mboundViews[i] = (TextView) bindings[i + 1];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((Tk205HomeItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(@Nullable Tk205HomeItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not checked. A change in any of the seven fields marks the same bit, and
        // every text is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers field under localFieldId, replacing any field held earlier under that id or
     * dropping it when field is null. It then returns the field's current value, or null.
     */
    private String read(int localFieldId, @Nullable ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tk205HomeItemViewModel vm = mItemViewModel;
        // Nothing dirty means nothing to redo. When anything is dirty, every field is read again
        // so each registration stays current.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        String name = read(0, vm == null ? null : vm.getName());
        String amount = read(1, vm == null ? null : vm.getAmount());
        String age = read(2, vm == null ? null : vm.getAge());
        String profession = read(3, vm == null ? null : vm.getProfession());
        String timeLimit = read(4, vm == null ? null : vm.getTimeLimit());
        String social = read(5, vm == null ? null : vm.getSocialInsurance());
        String publishTime = read(6, vm == null ? null : vm.getPublishTime());
        TextViewBindingAdapter.setText(mboundViews[0], name);
        // The resources come from the root view. With a null vm, the amount, info and extra
        // strings are still formatted, with null arguments.
        TextViewBindingAdapter.setText(mboundViews[1], mboundView0.getResources().getString(R.string.tk205_item_amount, amount));
        TextViewBindingAdapter.setText(mboundViews[2],
                mboundView0.getResources().getString(R.string.tk205_item_info, age, profession, timeLimit));
        TextViewBindingAdapter.setText(mboundViews[3],
                mboundView0.getResources().getString(R.string.tk205_item_extra, social, publishTime));
        // The row listener is set only on a full invalidate; it reads mItemViewModel at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored since callback 1 is the only one. Taps with no view model do
        // nothing.
        Tk205HomeItemViewModel vm = mItemViewModel;
        if (vm != null) {
            vm.onItemClick();
        }
    }
}
