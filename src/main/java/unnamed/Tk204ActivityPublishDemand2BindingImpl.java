/*
 * Wires the publish-demand screen: the RecyclerView found by id goes to the base class, and the
 * submit view's click forwards to the model. Nothing is bound into views, so invalidation, dirty
 * tracking and executeBindings are empty, and setVm only stores the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.product.twolib.BR;
import com.product.twolib.R;
import com.product.twolib.ui.publishdemand.Tk204PublishDemandViewModel2;

/** Binds tk204_activity_publish_demand2: the submit button calls vm.onClickSubmit(), read when clicked. */
public class Tk204ActivityPublishDemand2BindingImpl extends Tk204ActivityPublishDemand2Binding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the RecyclerView at binding index 1; index 0 is the root and index 2 is the other
        // tagged view, used for submit.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public Tk204ActivityPublishDemand2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Tk204ActivityPublishDemand2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        View submit = (View) bindings[2];
        submit.setTag(null);
        submit.setOnClickListener(v -> {
            // mVm is read on every click, so a model set after construction is used and a null one
            // ignores the click.
            Tk204PublishDemandViewModel2 vm = mVm;
            if (vm != null) {
                vm.onClickSubmit();
            }
        });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((Tk204PublishDemandViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable Tk204PublishDemandViewModel2 Vm) {
        // No dirty bit, notification or rebind follows, as only the click listener reads the
        // model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
