/*
 * Declares the order list page binding: the RecyclerView and the SwipeRefreshLayout are public
 * fields, and the order view model is a bindable field set through the abstract setVm.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.product.twolib.ui.order.Tk206OrderChildViewModel;

/** Binding of tk206_fragment_order_child (variable vm); the views with an id are fields. */
public abstract class Tk206FragmentOrderChildBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected Tk206OrderChildViewModel mVm;

    /**
     * Both views come from the subclass's bindings array. In Tk206FragmentOrderChildBindingImpl
     * the swipe layout is slot 0, the root view itself.
     */
    protected Tk206FragmentOrderChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setVm(@Nullable Tk206OrderChildViewModel vm);

    @Nullable
    public Tk206OrderChildViewModel getVm() {
        return mVm;
    }
}
