/*
 * Abstract data-binding base for the "me" fragment that keeps its background, avatar, content
 * layout, product list, refresh layout, nickname and empty-list view, and declares the meVm
 * variable. A subclass implements setMeVm and does the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VP2MeViewModel;

/** Base of VipMeBinding (vp5_fragment_me): the views VP5MeFragment and the binding use, and the meVm variable. */
public abstract class AbstractVipMeBinding extends ViewDataBinding {
    public final ImageView backgroundView;
    public final ImageView profileImageView;
    public final LinearLayout contentLayout;
    public final RecyclerView cptjRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView nickNameText;
    public final TextView cptjEmptyView;

    @Bindable
    protected VP2MeViewModel meVm;

    /**
     * The first view argument is a CardView that is accepted but not stored, so no field exposes
     * it. The remaining arguments map one-to-one onto the fields in order.
     */
    protected AbstractVipMeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView cardView,
            ImageView backgroundView, ImageView profileImageView, LinearLayout contentLayout, RecyclerView cptjRecyclerView,
            SwipeRefreshLayout refreshLayout, TextView nickNameText, TextView cptjEmptyView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.profileImageView = profileImageView;
        this.contentLayout = contentLayout;
        this.cptjRecyclerView = cptjRecyclerView;
        this.refreshLayout = refreshLayout;
        this.nickNameText = nickNameText;
        this.cptjEmptyView = cptjEmptyView;
    }

    public abstract void setMeVm(@Nullable VP2MeViewModel meVm);
}
