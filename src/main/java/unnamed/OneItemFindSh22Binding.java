/*
 * Declares the find-item row's image, time and title views and the @Bindable item for a subclass
 * to bind. The views come from the subclass constructor and are held as given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.productlib.ui.shfind.Sh22FindItemViewModel;

/**
 * Binding of one_item_find_sh22: the views with an id, and the item variable (OneItemFindSh22BindingImpl binds
 * them).
 */
public abstract class OneItemFindSh22Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected Sh22FindItemViewModel mItem;

    protected OneItemFindSh22Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivImg, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * An implementation stores the item in mItem and schedules a rebind; getItem reads only that
     * field.
     */
    public abstract void setItem(@Nullable Sh22FindItemViewModel item);

    @Nullable
    public Sh22FindItemViewModel getItem() {
        return mItem;
    }
}
