/*
 * Binds a phone-login screen whose root RelativeLayout holds two included layouts. It passes one
 * login view model to both includes and picks which include is visible from the app's meta data
 * value. Setters and child-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, sends the model to the children, sets their
 * visibility, and then runs the children's own pending bindings. The private constructor must
 * assign both children before invalidateAll runs, because invalidateAll calls into each of them.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPLoginPhoneActivityViewModel;

public class LoginPhoneActivityBinding extends AbstractLoginPhoneActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers 3 mapped views: slot 0 is the root, and slots 1 and 2 are the two
        // includes, which matches the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"vp_activity_login_phone_ui1", "vp_activity_login_phone_ui3"},
            new int[] {1, 2},
            new int[] {R.layout.vp_activity_login_phone_ui1,
                R.layout.vp_activity_login_phone_ui3});
        // Null here means no view outside the includes needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public LoginPhoneActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 3-slot array in the index order declared in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginPhoneActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: the two included bindings, which
        // onFieldChange knows as local ids 0 and 1.
        super(bindingComponent, root, 2
            , (VpActivityLoginPhoneUi1Binding) bindings[1]
            , (VpActivityLoginPhoneUi3Binding) bindings[2]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes only bit 3.
                // That bit also falls inside mask 0xc, so the model is forwarded as well.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too because hasPendingBindings and executeBindingsOn both
        // consult them.
        layoutUi1.invalidateAll();
        layoutUi3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, and any nonzero value counts as pending, including the
            // all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUi1.hasPendingBindings()) {
            return true;
        }
        if (layoutUi3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only loginVm is recognized; any other id returns false.
        if (BR.loginVm == variableId) {
            setLoginVm((VPLoginPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVm(@Nullable VPLoginPhoneActivityViewModel LoginVm) {
        this.loginVm = LoginVm;
        synchronized(this) {
            // Bit 2 alone passes mask 0xc, so a new model is forwarded to both includes, but it
            // fails mask 0x8, so visibility is not recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginVm);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutUi1.setLifecycleOwner(lifecycleOwner);
        layoutUi3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the ui3 include and id 1 is the ui1 include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUi3((VpActivityLoginPhoneUi3Binding) object, fieldId);
            case 1 :
                return onChangeLayoutUi1((VpActivityLoginPhoneUi1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUi3(VpActivityLoginPhoneUi3Binding LayoutUi3, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty and returns true; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUi1(VpActivityLoginPhoneUi1Binding LayoutUi1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means changes that arrive during the rest of
            // this pass set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VPLoginPhoneActivityViewModel loginVm = this.loginVm;
        long rebindAllFlags = dirtyFlags & 0x8L;
        if (rebindAllFlags != 0L) {
            if (rebindAllFlags != 0L) {
                // Each of these branches ORs one bit of a pair into the local copy only, depending
                // on whether the meta data equals the literal; mDirtyFlags is untouched.
                dirtyFlags |= TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP101") ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                dirtyFlags |= TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP103") ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                dirtyFlags |= TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP101")
                        || TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP104") ? 0x80L : 0x40L;
            }
        }
        // Mask 0xc is bits 2 and 3, so either a new model or a full invalidate forwards the model.
        // For example, after setLoginVm the flags are 0x4, so the model is forwarded and
        // visibility is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutUi1.setLoginVm(loginVm);
            this.layoutUi3.setLoginVm(loginVm);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // which included layout is shown depends on the app's meta data channel
            this.layoutUi1.getRoot().setVisibility(TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP101")
                    || TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP104") ? View.VISIBLE : View.GONE);
            // For "DC_VIP103", ui3 is visible and ui1 is gone. For "DC_VIP101" or "DC_VIP104", ui1
            // is visible and ui3 is gone. Any other value hides both.
            this.layoutUi3.getRoot().setVisibility(TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP103") ? View.VISIBLE : View.GONE);
        }
        // These calls run after setLoginVm, so the children bind the new model in the same pass.
        executeBindingsOn(layoutUi1);
        executeBindingsOn(layoutUi3);
    }
    // bit 0: layoutUi3, bit 1: layoutUi1, bit 2: loginVm, bit 3: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
