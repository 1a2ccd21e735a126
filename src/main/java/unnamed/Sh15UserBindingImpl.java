/*
 * Keeps the user screen's avatar and phone text in step with the user model and routes the
 * screen's clicks to it. setUserVM, or a change in one of three observable fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock,
 * re-reads and re-registers only the affected fields, then pushes values to the views. Click
 * listeners are attached once on a full rebind. Each listener carries a source id into
 * _internalCallbackOnClick, which calls the model held at click time.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.productlib.BR;
import com.product.productlib.R;
import com.product.productlib.binding.ImageUrlBindingAdapter;
import com.product.productlib.generated.callback.OnClickListener;
import com.product.productlib.ui.usercenter.ShUserViewModel;

/**
 * Binds ShUserViewModel (userVM) to one_fragment_user_sh15 (and, as Sh16UserBinding, to one_fragment_sh16_user). Local field 0 is userVM.avatarDefault (bit 0x1), 1 is
 * userVM.phone (0x2) and 2 is userVM.avatarUrl (0x10); 0x4 marks a new userVM and 0x8 a full rebind. The phone line and the 8 rows are the click
 * callbacks 1 to 9.
 */
public class Sh15UserBindingImpl extends Sh15UserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression go to the tail of the bindings array: tv_title at
     * index 11 and ll_menu at index 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ll_menu, 12);
    }

    /**
     * The root only has its tag cleared. mboundView3 to mboundView10 receive click callbacks 2 to
     * 9.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    /**
     * Each callback wraps this binding and a fixed source id, and a click calls
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;

    /**
     * Every bit is set at first. The constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public Sh15UserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 views are mapped. Indexes 0 to 10 carry expressions or listeners, and 11 and 12 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private Sh15UserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is avatarDefault, 1 is phone and 2 is avatarUrl. The base class
        // views are taken from indexes 1, 12, 2 and 11 in turn.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[11]);
        // Clears the tags through which mapBindings found each view.
        this.ivAvatar.setTag(null);
        this.tvPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Built once here, so the same listener objects are reused on every full rebind.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls in both masks 0x1d and 0xe and also triggers the listener block, so the
            // next pass redoes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userVM == variableId) {
            setUserVM((ShUserViewModel) variable);
        } else {
            // Any id other than BR.userVM is not a variable of this layout, and returning false
            // tells the caller nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserVM(@Nullable ShUserViewModel UserVM) {
        this.mUserVM = UserVM;
        synchronized (this) {
            // 0x4 falls in both 0x1d and 0xe, so a new model rewrites the avatar and phone and
            // moves all three listeners to its fields. 0x4 is not 0x8, so the click listeners are
            // not set again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the bindable userVM changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.userVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserVMAvatarDefault((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeUserVMPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeUserVMAvatarUrl((ObservableField<String>) object, fieldId);
        }
        // Any slot other than 0, 1 or 2 is not tracked, so no rebind is asked for.
        return false;
    }

    private boolean onChangeUserVMAvatarDefault(ObservableField<Drawable> UserVMAvatarDefault, int fieldId) {
        // ObservableField reports its changes with BR._all. Returning true makes the base class
        // request a rebind, while any other id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserVMAvatarUrl(ObservableField<String> UserVMAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10, like 0x1, falls in mask 0x1d, so a URL change re-reads both avatar
                // fields and redraws ivAvatar.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserVMPhone(ObservableField<String> UserVMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 falls only in mask 0xe, so a phone change rewrites tvPhone alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShUserViewModel userVM = mUserVM;
        ObservableField<Drawable> userVMAvatarDefault = null;
        Drawable userVMAvatarDefaultGet = null;
        ObservableField<String> userVMAvatarUrl = null;
        String userVMAvatarUrlGet = null;
        ObservableField<String> userVMPhone = null;
        String userVMPhoneGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d: avatarDefault, avatarUrl, a new userVM or a full rebind
            if ((dirtyFlags & 0x1dL) != 0) {
                // Both avatar fields are read and registered together because the single adapter
                // call below needs both values. Example: only avatarUrl was set, so dirtyFlags is
                // 0x10. 0x10 & 0x1d is nonzero, so both fields are re-read; 0x10 & 0xe is 0, so
                // tvPhone is not touched.
                if (userVM != null) {
                    userVMAvatarDefault = userVM.getAvatarDefault();
                    userVMAvatarUrl = userVM.getAvatarUrl();
                }
                // Registering every time, with null when the model or field is null, ties slots 0
                // and 2 to the current fields. Their later sets then arrive at onFieldChange under
                // those slots.
                updateRegistration(0, userVMAvatarDefault);
                updateRegistration(2, userVMAvatarUrl);
                if (userVMAvatarDefault != null) {
                    userVMAvatarDefaultGet = userVMAvatarDefault.get();
                }
                if (userVMAvatarUrl != null) {
                    userVMAvatarUrlGet = userVMAvatarUrl.get();
                }
            }
            // 0xe: phone, a new userVM or a full rebind
            if ((dirtyFlags & 0xeL) != 0) {
                if (userVM != null) {
                    userVMPhone = userVM.getPhone();
                }
                // Slot 1 is tied to the current phone field in the same way.
                updateRegistration(1, userVMPhone);
                if (userVMPhone != null) {
                    userVMPhoneGet = userVMPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The URL and the fallback drawable go to one adapter call. With no model, both are
            // null.
            ImageUrlBindingAdapter.setImageUrl(this.ivAvatar, userVMAvatarUrlGet, userVMAvatarDefaultGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, userVMPhoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callbacks read userVM when clicked, so they are set once.
            this.tvPhone.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mUserVM is read at click time, so a click uses whichever model is set then. With no
        // model, every case does nothing, and a source id outside 1 to 9 matches no case.
        ShUserViewModel userVM = mUserVM;
        switch (sourceId) {
            case 1: {
                // tv_phone: sign in, or the user's details
                if (userVM != null) {
                    userVM.onClickUserInfo();
                }
                break;
            }
            case 2: {
                // 我的账单
                if (userVM != null) {
                    userVM.onClickMyBills();
                }
                break;
            }
            case 3: {
                // 实名认证
                if (userVM != null) {
                    userVM.onClickRealName();
                }
                break;
            }
            case 4: {
                // 申请记录
                if (userVM != null) {
                    userVM.onClickApplyHistory();
                }
                break;
            }
            case 5: {
                // 还款记录
                if (userVM != null) {
                    userVM.onClickRepayHistory();
                }
                break;
            }
            case 6: {
                // 我的银行卡
                if (userVM != null) {
                    userVM.onClickBankCard();
                }
                break;
            }
            case 7: {
                // 意见反馈
                if (userVM != null) {
                    userVM.onClickFeedback();
                }
                break;
            }
            case 8: {
                // 联系我们
                if (userVM != null) {
                    userVM.onClickContactUs();
                }
                break;
            }
            case 9: {
                // 设置
                if (userVM != null) {
                    userVM.onClickSetting();
                }
                break;
            }
        }
    }
}
