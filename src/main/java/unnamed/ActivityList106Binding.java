/*
 * Data binding for activity_list106, with no views or variables of its own beyond KPageBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_list106 (see KPageBinding). */
public class ActivityList106Binding extends KPageBinding {
    public ActivityList106Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
