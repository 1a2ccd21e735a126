/*
 * Takes the row's four text views from the base class's binding array and, on each rebind, copies
 * four of the product's strings into them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.priretro.mvvm.network.entity.ListBean;

/** Binding of kitem_product_107: the product's name, amount, rate and term (see KProductItemBinding). */
public class KitemProduct107Binding extends KProductItemBinding {
    public final TextView productName;
    public final TextView productAmount;
    public final TextView productRate;
    public final TextView productTerm;

    public KitemProduct107Binding(DataBindingComponent bindingComponent, View root) {
        // Asks for five slots because the texts sit at indexes 1 to 4; a smaller count would make
        // the reads below overrun the array.
        super(bindingComponent, root, 5);
        productName = (TextView) views[1];
        productAmount = (TextView) views[2];
        productRate = (TextView) views[3];
        productTerm = (TextView) views[4];
    }

    @Override
    protected void bind(ListBean item) {
        productName.setText(item.getProductName());
        productAmount.setText(item.getAmount());
        productRate.setText(item.getRate());
        productTerm.setText(item.getTerm());
    }
}
