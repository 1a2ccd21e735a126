package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of vp3_fragment_vip (DC_VIP103, a later issue): its included content, whose ticker VP3VipFragment fills. */
public abstract class VP3VipBinding extends ViewDataBinding {
    public final Content contentBinding;

    protected VP3VipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Content contentBinding) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
    }

    /** The included content's binding: its ticker. */
    public abstract static class Content extends ViewDataBinding {
        public final ViewFlipper viewFlipper;

        protected Content(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewFlipper viewFlipper) {
            super(bindingComponent, root, localFieldCount);
            this.viewFlipper = viewFlipper;
        }
    }
}
