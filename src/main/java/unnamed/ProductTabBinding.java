/*
 * Binds a tab screen's header TextView to a VPProductViewModel. Its background is one of two
 * colors, chosen by whether productChannel holds exactly DC_VIP104 and re-evaluated when the model
 * or that field changes. Its text color comes from ThemeUtils.themeColor() and is set only on a
 * full refresh. The MagicIndicator and ViewPager are found by id and passed to the base class with
 * no bound values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.BR;
import com.module.vip.R;

public class ProductTabBinding extends VpFragmentProductBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // magic_indicator and view_pager have ids but no expressions, so they take slots 2 and 3
        // of the 4-slot array.
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    /**
     * Starts with all bits set until invalidateAll sets 0x4; bit 0x1 is productChannel, 0x2 a new
     * model and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView themedText;

    public ProductTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable is watched: productChannel under local id 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.themedText = (android.widget.TextView) bindings[1];
        this.themedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productVm == variableId) {
            setProductVm((com.module.vip.ui.model.VPProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductVm(@Nullable com.module.vip.ui.model.VPProductViewModel ProductVm) {
        this.mProductVm = ProductVm;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so a new model recomputes the background but not the text
            // color, which waits for bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductVmUiType(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeProductVmUiType(androidx.databinding.ObservableField<java.lang.String> productVmUiType, int fieldId) {
        // ObservableField reports a set with BR._all, which marks bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.vip.ui.model.VPProductViewModel productVm = mProductVm;
        java.lang.String productVmUiTypeGet = null;
        boolean productVmUiTypeStringEqualsDcVip104 = false;
        int productVmUiTypeStringEqualsDcVip104Int1Int0 = 0;
        androidx.databinding.ObservableField<java.lang.String> productVmUiType = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read productVm
                productVm = mProductVm;


                if ((dirtyFlags & 0x7L) != 0) {

                        // read productVm != null ? productVm.uiType : null
                        productVmUiType = null;

                        // A null model leaves productVmUiType null, so get is skipped and the
                        // value compared below stays null.
                        if (productVm != null) {
                            // read productVm.uiType
                            productVmUiType = productVm.productChannel;
                        }
                        updateRegistration(0, productVmUiType);


                        // equals is called on the literal, so a null or missing value compares
                        // false and selects the second color.
                        if (productVmUiType != null) {
                            // read productVm.uiType.get()
                            productVmUiTypeGet = productVmUiType.get();
                        }


                        // read "DC_VIP104".equals(productVm.uiType.get())
                        productVmUiTypeStringEqualsDcVip104 = "DC_VIP104".equals(productVmUiTypeGet);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(productVmUiTypeStringEqualsDcVip104) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read "DC_VIP104".equals(productVm.uiType.get()) ? 0xFFFFEDED : 0xFFEDEEFF
                        productVmUiTypeStringEqualsDcVip104Int1Int0 = ((productVmUiTypeStringEqualsDcVip104) ? (0xFFFFEDED) : (0xFFEDEEFF));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // convertColorToDrawable wraps the ARGB int in a drawable for setBackground; a channel
            // of DC_VIP104 gives 0xFFFFEDED, anything else 0xFFEDEEFF.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.themedText, androidx.databinding.adapters.Converters.convertColorToDrawable(productVmUiTypeStringEqualsDcVip104Int1Int0));
        }
        // Only bit 0x4 passes here, so the theme color is read at the first bind and after
        // invalidateAll, not when the model or the channel changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.themedText.setTextColor(ThemeUtils.themeColor());
        }
    }
}
