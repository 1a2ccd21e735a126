/*
 * Takes the row's one text view from the binding array and writes the product's name into it on
 * each rebind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.priretro.mvvm.network.entity.ListBean;

/** Binding of kitem_product_entrance_106: the product's name (see KProductItemBinding). */
public class KitemProductEntrance106Binding extends KProductItemBinding {
    public final TextView productName;

    public KitemProductEntrance106Binding(DataBindingComponent bindingComponent, View root) {
        // Two slots, since the text sits at index 1.
        super(bindingComponent, root, 2);
        productName = (TextView) views[1];
    }

    @Override
    protected void bind(ListBean item) {
        productName.setText(item.getProductName());
    }
}
