/*
 * Declares the product tab's abstract binding: final references to the header, the title indicator
 * and the pager, plus the productVm view model for the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.vip.R;
import com.module.vip.ui.model.VPProductViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of vp_fragment_product (ProductTabBinding binds it): the header, title strip and pager its fragment looks up,
 * and the productVm variable. The header, which nothing binds, is looked up by id.
 */
public abstract class VpFragmentProductBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    @Bindable
    protected VPProductViewModel mProductVm;

    /**
     * Used when the subclass already has the header from its bindings, so no lookup happens.
     */
    protected VpFragmentProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout headerLayout, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * For layouts whose header has no binding slot: it finds header_layout under the root, which
     * is null if absent, and delegates to the full constructor.
     */
    protected VpFragmentProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            MagicIndicator magicIndicator, ViewPager viewPager) {
        this(bindingComponent, root, localFieldCount, root.findViewById(R.id.header_layout),
                magicIndicator, viewPager);
    }

    public abstract void setProductVm(@Nullable VPProductViewModel productVm);
}
