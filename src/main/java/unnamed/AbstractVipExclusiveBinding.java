/*
 * Abstract data-binding base for the exclusive screen that exposes four views found by id and
 * declares the vm variable. The constructor only stores the views it is given, and a subclass
 * implements setVm to bind the view model.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibelia.frame.widget.BaseToolBar;
import com.module.vip.ui.model.VP2ExclusiveViewModel;

/** Base of VipExclusiveBinding (vp2_ and vp5_activity_exclusive): the views it holds by id, and the vm variable. */
public abstract class AbstractVipExclusiveBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout layout1;
    public final BaseToolBar toolbar;
    public final TextView tvHint;

    @Bindable
    protected VP2ExclusiveViewModel vm;

    /**
     * The views must be passed in the order card, layout, toolbar, hint. Each one goes straight
     * into a final field, so it is fixed for the binding's lifetime.
     */
    protected AbstractVipExclusiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CardView cardView, LinearLayout layout1, BaseToolBar toolbar, TextView tvHint) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.layout1 = layout1;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
    }

    public abstract void setVm(@Nullable VP2ExclusiveViewModel vm);
}
