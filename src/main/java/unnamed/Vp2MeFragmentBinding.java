/*
 * Holds the views of the VP2 "me" page that the fragment and a subclass reach by name, plus the
 * meVm variable as a bindable field. A subclass passes every view of the layout to the constructor
 * in one long list. This class keeps nine of them as public final fields and leaves setMeVm to the
 * subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VP2MeViewModel;

/**
 * Base of VP2MeBinding (vp2_fragment_me): the views VP2MeFragment and the binding use, and the meVm variable. The
 * unbound card art, tags and lines the binding passes are not kept.
 */
public abstract class Vp2MeFragmentBinding extends ViewDataBinding {
    public final ImageView ivProfile;
    public final ImageView ivVipBg2;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvVipStatus;
    public final TextView tvTopText;
    public final TextView tvUserInfo;
    public final TextView tvSetting;
    public final TextView tvJjp;
    public final TextView tvBalance;

    @Bindable
    protected VP2MeViewModel mMeVm;

    /**
     * Parameters come in the order the subclass supplies them, so any reordering must be matched
     * on both sides. Only the nine assigned below outlive the call.
     */
    protected Vp2MeFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivNonVipBg, ImageView ivNonVipCrown, ImageView ivProfile, ImageView ivSafe, ImageView ivVipBg,
            ImageView ivVipBg2, ConstraintLayout layout, View line1, View line2, View line3, SwipeRefreshLayout swipeRefresh,
            TextView tvVipStatus, TextView tv2, TextView tvTopText, TextView tvNonVipTag1, TextView tvNonVipTag2,
            TextView tvNonVipTag3, TextView tvNonVipTag4, TextView tvUserInfo, TextView tvSetting, TextView tvTitle,
            TextView tvJjp, TextView tvBalance, TextView tvVipTag1, TextView tvVipTag2, TextView tvVipTag3) {
        super(bindingComponent, root, localFieldCount);
        this.ivProfile = ivProfile;
        this.ivVipBg2 = ivVipBg2;
        this.swipeRefresh = swipeRefresh;
        this.tvVipStatus = tvVipStatus;
        this.tvTopText = tvTopText;
        this.tvUserInfo = tvUserInfo;
        this.tvSetting = tvSetting;
        this.tvJjp = tvJjp;
        this.tvBalance = tvBalance;
    }

    public abstract void setMeVm(@Nullable VP2MeViewModel meVm);
}
