/*
 * Declares the Tk206 home screen binding: the list and the classify text view are public fields,
 * and the view model is a bindable field set through the abstract setVm.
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

import com.product.twolib.ui.home.Tk206HomeViewModel;

/** Binding of tk206_fragment_home (variable vm); the views with an id are fields. */
public abstract class Tk206FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvClassify;

    @Bindable
    protected Tk206HomeViewModel mVm;

    /**
     * The subclass passes both views from its bindings array; localFieldCount tells the base how
     * many observables it may register.
     */
    protected Tk206FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, TextView tvClassify) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvClassify = tvClassify;
    }

    public abstract void setVm(@Nullable Tk206HomeViewModel vm);

    @Nullable
    public Tk206HomeViewModel getVm() {
        return mVm;
    }
}
