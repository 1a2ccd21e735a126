/*
 * Declares the amount page binding: the public view fields a subclass fills through the
 * constructor, and the amountVm variable set through the abstract setAmountVm. Every constructor
 * parameter after localFieldCount is stored in the field of the same name, so the subclass's
 * positional super call decides which view lands where.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibelia.frame.widget.BaseToolBar;
import com.module.vip.ui.model.VPVipAmountActivityViewModel;

/** Binding of the amount page (activity_vp_vip_amount, vp2_/vp3_/vp5_activity_vip_amount): its views and the amountVm variable (VipAmountBinding binds them). */
public abstract class VPVipAmountBinding extends ViewDataBinding {
    public final TextView topView;
    public final ImageView iv1, iv2, iv3, iv4, ivTopBg;
    public final View line1, line2, line3;
    public final BaseToolBar toolbar;
    public final TextView tv1, tv2, tv3, tvDeadline, tvIdNumber, tvMoney, tvName;
    /**
     * Unlike the sibling bases, this field has no m prefix, so subclasses refer to it as amountVm.
     */
    @Bindable
    protected VPVipAmountActivityViewModel amountVm;

    protected VPVipAmountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView topView, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivTopBg,
            View line1, View line2, View line3, BaseToolBar toolbar, TextView tv1, TextView tv2, TextView tv3,
            TextView tvDeadline, TextView tvIdNumber, TextView tvMoney, TextView tvName) {
        // localFieldCount is chosen by the subclass, according to the observables it registers.
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivTopBg = ivTopBg;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvDeadline = tvDeadline;
        this.tvIdNumber = tvIdNumber;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    public abstract void setAmountVm(@Nullable VPVipAmountActivityViewModel amountVm);
}
