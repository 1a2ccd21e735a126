package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.product.productlib.BR;
import com.product.productlib.ui.usercenter.ShUserViewModel;

/**
 * Binding of one_activity_user20, whose views, ids, tags and expressions are those of one_fragment_user_sh15 with
 * the view model named vm: Sh15UserBindingImpl binds it.
 */
public class User20Binding extends Sh15UserBindingImpl {
    public User20Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return super.setVariable(variableId == BR.vm ? BR.userVM : variableId, variable);
    }

    public void setVm(@Nullable ShUserViewModel vm) {
        setUserVM(vm);
    }

    @Nullable
    public ShUserViewModel getVm() {
        return getUserVM();
    }
}
