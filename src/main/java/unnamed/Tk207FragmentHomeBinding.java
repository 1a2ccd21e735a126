/*
 * Declares the Tk207 home binding: the two lists are exposed as fields for direct use, and the vm
 * slot is written by the subclass setter and read when it rebinds.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.product.twolib.ui.home.Tk207HomeFragmentViewModel;

/** Binding of tk207_fragment_home (variable vm); the views with an id are fields. */
public abstract class Tk207FragmentHomeBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass from the mapped view array; final, so it is fixed for the
     * binding's life.
     */
    @NonNull
    public final RecyclerView rvElectronic;
    @NonNull
    public final RecyclerView rvHot;

    @Bindable
    protected Tk207HomeFragmentViewModel mVm;

    protected Tk207FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView rvElectronic, RecyclerView rvHot) {
        super(bindingComponent, root, localFieldCount);
        this.rvElectronic = rvElectronic;
        this.rvHot = rvHot;
    }

    public abstract void setVm(@Nullable Tk207HomeFragmentViewModel vm);

    /**
     * Null until setVm is called.
     */
    @Nullable
    public Tk207HomeFragmentViewModel getVm() {
        return mVm;
    }
}
