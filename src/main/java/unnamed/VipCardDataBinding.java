/*
 * Declares the UI2 VIP card binding: the public views a subclass hands in positionally, and the
 * vipVm variable it sets through setVipVm. The constructor stores each of its twenty-four view
 * parameters in the field of the same name. Adding or reordering a view therefore means changing
 * this constructor, the field list and the subclass's super call together.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.ui.model.VP2VipViewModel;

/** Base of VipCardItemBinding (vp2_fragment_common): the views it holds, by slot or id, and the vipVm variable. */
public abstract class VipCardDataBinding extends ViewDataBinding {
    public final CardView card1;
    public final ImageView topView, ivCrown, ivTarget, ivVipTopBg;
    public final View line1, line2, line3, line4;
    public final ImageView payView;
    /**
     * There is no tv2 field; the plain text views run tv1, then tv3.
     */
    public final TextView tv1, tv3, tvTopTitle, tvSubPrice, tvMonthPrice, tvUserCount, tvSeasonPrice, tvBadge, tvPrivilege,
            tvRightsInterests, tvVipTag1, tvVipTag2, tvVipTag3, tvVipTag4;

    /**
     * No m prefix here, so subclasses read the model as vipVm.
     */
    @Bindable
    protected VP2VipViewModel vipVm;

    protected VipCardDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView card1,
            ImageView topView, ImageView ivCrown, ImageView ivTarget, ImageView ivVipTopBg, View line1, View line2,
            View line3, View line4, ImageView payView, TextView tv1, TextView tv3, TextView tvTopTitle,
            TextView tvSubPrice, TextView tvMonthPrice, TextView tvUserCount, TextView tvSeasonPrice, TextView tvBadge,
            TextView tvPrivilege, TextView tvRightsInterests, TextView tvVipTag1, TextView tvVipTag2,
            TextView tvVipTag3, TextView tvVipTag4) {
        // localFieldCount comes from the subclass, which owns the observable registrations; this
        // class registers nothing.
        super(bindingComponent, root, localFieldCount);
        this.card1 = card1;
        this.topView = topView;
        this.ivCrown = ivCrown;
        this.ivTarget = ivTarget;
        this.ivVipTopBg = ivVipTopBg;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.payView = payView;
        this.tv1 = tv1;
        this.tv3 = tv3;
        this.tvTopTitle = tvTopTitle;
        this.tvSubPrice = tvSubPrice;
        this.tvMonthPrice = tvMonthPrice;
        this.tvUserCount = tvUserCount;
        this.tvSeasonPrice = tvSeasonPrice;
        this.tvBadge = tvBadge;
        this.tvPrivilege = tvPrivilege;
        this.tvRightsInterests = tvRightsInterests;
        this.tvVipTag1 = tvVipTag1;
        this.tvVipTag2 = tvVipTag2;
        this.tvVipTag3 = tvVipTag3;
        this.tvVipTag4 = tvVipTag4;
    }

    public abstract void setVipVm(@Nullable VP2VipViewModel vipVm);
}
