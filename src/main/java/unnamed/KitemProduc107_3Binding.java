/*
 * Takes the row's four text views from the base class's binding array and, on each rebind, copies
 * four of the product's strings into them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.priretro.mvvm.network.entity.ListBean;

/** Binding of kitem_produc_107_3: the product's name, amount, rate and slogan (see KProductItemBinding). */
public class KitemProduc107_3Binding extends KProductItemBinding {
    public final TextView productName;
    public final TextView productAmount;
    public final TextView productRate;
    public final TextView productSlogan;

    public KitemProduc107_3Binding(DataBindingComponent bindingComponent, View root) {
        // Asks for five slots because the texts sit at indexes 1 to 4; a smaller count would make
        // the reads below overrun the array.
        super(bindingComponent, root, 5);
        productName = (TextView) views[1];
        productAmount = (TextView) views[2];
        productRate = (TextView) views[3];
        productSlogan = (TextView) views[4];
    }

    @Override
    protected void bind(ListBean item) {
        productName.setText(item.getProductName());
        productAmount.setText(item.getAmount());
        productRate.setText(item.getRate());
        productSlogan.setText(item.getSlogan());
    }
}
