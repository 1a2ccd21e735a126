package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of one_fragment_sh16_user, whose views, ids, tags and expressions are those of one_fragment_user_sh15:
 * Sh15UserBindingImpl binds it.
 */
public class Sh16UserBinding extends Sh15UserBindingImpl {
    public Sh16UserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
