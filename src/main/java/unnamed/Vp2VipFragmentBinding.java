package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of vp2_fragment_vip, a Vp5FragmentVipBinding too, so its binding also serves vp5_fragment_vip; its fragment looks up no view. */
public abstract class Vp2VipFragmentBinding extends Vp5FragmentVipBinding {
    protected Vp2VipFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
