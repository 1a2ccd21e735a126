/*
 * Declares the Tk205 home screen binding: the list and the "more" text view are public fields, and
 * the view model is a bindable field whose setter subclasses provide.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.product.twolib.ui.home.Tk205HomeViewModel;

/** Binding of tk205_fragment_home (variable vm); the views with an id are fields. */
public abstract class Tk205FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvMore;

    @Bindable
    protected Tk205HomeViewModel mVm;

    /**
     * The subclass passes the views in from its bindings array; localFieldCount is how many
     * observables it may register.
     */
    protected Tk205FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, TextView tvMore) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvMore = tvMore;
    }

    public abstract void setVm(@Nullable Tk205HomeViewModel vm);

    @Nullable
    public Tk205HomeViewModel getVm() {
        return mVm;
    }
}
