/*
 * Takes the row's two text views from the binding array and copies the product's name and amount
 * into them on each rebind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.priretro.mvvm.network.entity.ListBean;

/** Binding of kitem_product_107_2: the product's name and amount (see KProductItemBinding). */
public class KitemProduct107_2Binding extends KProductItemBinding {
    public final TextView productName;
    public final TextView productAmount;

    public KitemProduct107_2Binding(DataBindingComponent bindingComponent, View root) {
        // Three slots, since the texts sit at indexes 1 and 2.
        super(bindingComponent, root, 3);
        productName = (TextView) views[1];
        productAmount = (TextView) views[2];
    }

    @Override
    protected void bind(ListBean item) {
        productName.setText(item.getProductName());
        productAmount.setText(item.getAmount());
    }
}
