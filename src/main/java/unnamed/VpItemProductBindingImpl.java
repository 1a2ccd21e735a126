package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.bumptech.glide.Glide;
import com.module.vip.BR;
import com.module.vip.ui.model.ProductItemViewModel;

/**
 * Binds a product row (ProductItemViewModel) to vp_item_cptj_*_vip, vp_item_jssh_*_vip, vp_item_jrtj and the UI3
 * vp_ui3_item_*, which bind the same views: the logo (logoPicture, a URL, else the members-only logoDrawable), the name, the top amount and
 * the rate; a tap runs clickCommand. The lists hand the row over as item, productItem, viewModel or productViewModel. A change of any
 * bound field rebinds the row.
 */
public class VpItemProductBindingImpl extends OneFlagBinding {
    private final ImageView logo;
    private final TextView name;
    private final TextView amount;
    private final TextView rate;
    private ProductItemViewModel mItem;

    public VpItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private VpItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        logo = (ImageView) bindings[1];
        name = (TextView) bindings[2];
        amount = (TextView) bindings[3];
        rate = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.item && variableId != BR.productItem && variableId != BR.viewModel
                && variableId != BR.productViewModel) {
            return false;
        }
        mItem = (ProductItemViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        markClean();
        ProductItemViewModel item = mItem;
        Observable[] fields = item == null ? new Observable[6] : new Observable[]{item.logoPicture, item.logoDrawable,
                item.productName, item.formattedMaxAmount, item.minInterestRate, item.interestRateUnitText};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.logoPicture.get())) {
            Glide.with(logo).load(item.logoPicture.get()).into(logo);
        } else {
            logo.setImageDrawable(item.logoDrawable.get());
        }
        name.setText(item.productName.get());
        amount.setText(item.formattedMaxAmount.get());
        rate.setText(item.interestRateUnitText.get() + item.minInterestRate.get() + "%");
        ClickBindingAdapter.onClickCommand(getRoot(), item.clickCommand, false);
    }
}
