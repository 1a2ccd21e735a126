/*
 * Takes the row's five text views from the base class's binding array and, on each rebind, copies
 * five of the product's strings into them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.priretro.mvvm.network.entity.ListBean;

/** Binding of kitem_product_106: the product's name, amount, rate, term and slogan (see KProductItemBinding). */
public class KitemProduct106Binding extends KProductItemBinding {
    public final TextView productName;
    public final TextView productAmount;
    public final TextView productRate;
    public final TextView productTerm;
    public final TextView productSlogan;

    public KitemProduct106Binding(DataBindingComponent bindingComponent, View root) {
        // Asks for six slots because the texts sit at indexes 1 to 5; a smaller count would make
        // the reads below overrun the array.
        super(bindingComponent, root, 6);
        productName = (TextView) views[1];
        productAmount = (TextView) views[2];
        productRate = (TextView) views[3];
        productTerm = (TextView) views[4];
        productSlogan = (TextView) views[5];
    }

    @Override
    protected void bind(ListBean item) {
        productName.setText(item.getProductName());
        productAmount.setText(item.getAmount());
        productRate.setText(item.getRate());
        productTerm.setText(item.getTerm());
        productSlogan.setText(item.getSlogan());
    }
}
