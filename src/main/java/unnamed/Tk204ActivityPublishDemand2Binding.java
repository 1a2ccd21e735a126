/*
 * Abstract binding base holding the layout's RecyclerView and a Tk204PublishDemandViewModel2
 * variable; the subclass passes the view in from its mapped bindings and implements setVm.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.product.twolib.ui.publishdemand.Tk204PublishDemandViewModel2;

/** Binding of tk204_activity_publish_demand2: the view with an id, and the vm variable. */
public abstract class Tk204ActivityPublishDemand2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until the subclass's setVm stores a model; getVm returns it as is.
     */
    @Bindable
    protected Tk204PublishDemandViewModel2 mVm;

    /**
     * The local field count and the RecyclerView both come from the subclass constructor.
     */
    protected Tk204ActivityPublishDemand2Binding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable Tk204PublishDemandViewModel2 vm);

    @Nullable
    public Tk204PublishDemandViewModel2 getVm() {
        return mVm;
    }
}
