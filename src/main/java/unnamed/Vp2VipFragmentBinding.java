package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of vp2_fragment_vip (DC_VIP102, a later issue); its fragment looks up no view. */
public abstract class Vp2VipFragmentBinding extends ViewDataBinding {
    protected Vp2VipFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
