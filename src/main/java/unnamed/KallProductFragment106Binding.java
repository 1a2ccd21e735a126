/*
 * Adds no views, variables or logic; the constructor forwards its component and root unchanged to
 * KPageBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of kall_product_fragment106 (see KPageBinding). */
public class KallProductFragment106Binding extends KPageBinding {
    public KallProductFragment106Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
