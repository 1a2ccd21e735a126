/*
 * Declares the me page binding on top of MeBaseBinding: the views a subclass passes in a fixed
 * positional order, and the meVm variable it sets through setMeVm. The constructor hands the
 * pull-to-refresh layout to MeBaseBinding's constructor and also keeps it in this class's own
 * field. It then stores every other view under the same name. Nothing here registers observables
 * or binds values, so all of that is the subclass's work.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VPMeViewModel;

/**
 * Binding of vp_fragment_me (VipMeBindingImpl binds it): the pull-to-refresh root its fragment looks up, the views the
 * binding class sets, and the meVm variable.
 */
public abstract class VipMeBindingBase extends MeBaseBinding {
    /**
     * The fields are grouped by kind, while the constructor takes them in its own order; the
     * assignments, not the declaration order, decide which argument reaches which field.
     */
    public final ImageView ivVipBackground, ivTopCardArrow, ivTopCardBackground, ivTopCardIcon, ivAvatarFrame, ivProfile,
            ivVipBadge;
    public final View vgVipInfo, vgNonVipInfo, vgTopCard, vgBottomBar, vgCptjSection;
    public final RecyclerView rvCptj;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvRefund, tvSetting, tvProfileAction, tvVipLabel, tvCptjTitle, tvSubtitle, tvLoanTerm,
            tvLoanNumber, tvRateValue, tvTopAction, tvTopProduct, tvRateLabel, tvAmount, tvCptjBadge, tvTopAmount,
            tvAmountLabel;
    public final View vgBottomDivider, vgRefund, vgTopDivider, vgAd;

    /**
     * No m prefix, so subclasses read the model as meVm.
     */
    @Bindable
    protected VPMeViewModel meVm;

    /**
     * Thirty-four views follow localFieldCount, and a subclass passing them positionally must keep
     * this exact order.
     */
    protected VipMeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivVipBackground, ImageView ivTopCardArrow, ImageView ivTopCardBackground, ImageView ivTopCardIcon,
            ImageView ivAvatarFrame, ImageView ivProfile, ImageView ivVipBadge, View vgVipInfo, View vgNonVipInfo,
            View vgTopCard, View vgBottomBar, View vgCptjSection, RecyclerView rvCptj,
            SwipeRefreshLayout swipeRefreshLayout, TextView tvRefund, TextView tvSetting, TextView tvProfileAction,
            TextView tvVipLabel, TextView tvCptjTitle, TextView tvSubtitle, TextView tvLoanTerm, TextView tvLoanNumber,
            TextView tvRateValue, TextView tvTopAction, TextView tvTopProduct, TextView tvRateLabel, TextView tvAmount,
            TextView tvCptjBadge, TextView tvTopAmount, TextView tvAmountLabel, View vgBottomDivider, View vgRefund,
            View vgTopDivider, View vgAd) {
        // MeBaseBinding receives the same refresh layout that is stored below, so both classes
        // refer to one view.
        super(bindingComponent, root, localFieldCount, swipeRefreshLayout);
        this.ivVipBackground = ivVipBackground;
        this.ivTopCardArrow = ivTopCardArrow;
        this.ivTopCardBackground = ivTopCardBackground;
        this.ivTopCardIcon = ivTopCardIcon;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivProfile = ivProfile;
        this.ivVipBadge = ivVipBadge;
        this.vgVipInfo = vgVipInfo;
        this.vgNonVipInfo = vgNonVipInfo;
        this.vgTopCard = vgTopCard;
        this.vgBottomBar = vgBottomBar;
        this.vgCptjSection = vgCptjSection;
        this.rvCptj = rvCptj;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvRefund = tvRefund;
        this.tvSetting = tvSetting;
        this.tvProfileAction = tvProfileAction;
        this.tvVipLabel = tvVipLabel;
        this.tvCptjTitle = tvCptjTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvLoanTerm = tvLoanTerm;
        this.tvLoanNumber = tvLoanNumber;
        this.tvRateValue = tvRateValue;
        this.tvTopAction = tvTopAction;
        this.tvTopProduct = tvTopProduct;
        this.tvRateLabel = tvRateLabel;
        this.tvAmount = tvAmount;
        this.tvCptjBadge = tvCptjBadge;
        this.tvTopAmount = tvTopAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.vgBottomDivider = vgBottomDivider;
        this.vgRefund = vgRefund;
        this.vgTopDivider = vgTopDivider;
        this.vgAd = vgAd;
    }

    public abstract void setMeVm(@Nullable VPMeViewModel meVm);
}
