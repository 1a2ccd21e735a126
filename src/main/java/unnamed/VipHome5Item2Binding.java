package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds vp5_item_bkzq2, the second and third product cards the UI5 home includes. */
public class VipHome5Item2Binding extends VipHome5Item1Binding {
    public VipHome5Item2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
