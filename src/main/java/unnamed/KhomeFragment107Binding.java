/*
 * Adds no views, variables or logic; the constructor forwards its component and root unchanged to
 * KPageBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of khome_fragment107 (see KPageBinding). */
public class KhomeFragment107Binding extends KPageBinding {
    public KhomeFragment107Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
