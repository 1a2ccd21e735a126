/*
 * Takes the row's three text views from the binding array and copies the product's name, amount
 * and slogan into them on each rebind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.priretro.mvvm.network.entity.ListBean;

/** Binding of kitem_recommend106: the product's name, amount and slogan (see KProductItemBinding). */
public class KitemRecommend106Binding extends KProductItemBinding {
    public final TextView productName;
    public final TextView productAmount;
    public final TextView productSlogan;

    public KitemRecommend106Binding(DataBindingComponent bindingComponent, View root) {
        // Four slots, since the texts sit at indexes 1 to 3; fewer would overrun the array.
        super(bindingComponent, root, 4);
        productName = (TextView) views[1];
        productAmount = (TextView) views[2];
        productSlogan = (TextView) views[3];
    }

    @Override
    protected void bind(ListBean item) {
        productName.setText(item.getProductName());
        productAmount.setText(item.getAmount());
        productSlogan.setText(item.getSlogan());
    }
}
