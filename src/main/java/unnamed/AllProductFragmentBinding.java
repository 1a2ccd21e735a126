/*
 * Data binding for all_product_fragment, with all behaviour inherited unchanged from KPageBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of all_product_fragment (see KPageBinding). */
public class AllProductFragmentBinding extends KPageBinding {
    public AllProductFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
