/*
 * Adds no views, variables or logic; the constructor forwards its component and root unchanged to
 * KPageBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of kwelfare_fragment107 (see KPageBinding). */
public class KwelfareFragment107Binding extends KPageBinding {
    public KwelfareFragment107Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
