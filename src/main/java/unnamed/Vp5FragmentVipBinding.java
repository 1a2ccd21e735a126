package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of vp5_fragment_vip (DC_VIP105; Vp2FragmentVipBindingImpl through Vp2VipFragmentBinding); its fragment looks up no view. */
public abstract class Vp5FragmentVipBinding extends OneFlagBinding {
    protected Vp5FragmentVipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
