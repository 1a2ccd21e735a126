package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.ui.model.item.VPVipPrivilegeItemViewModel;

/** Binding of the VIP page's privilege and gift rows (VipPrivilegeItemBinding binds them): the itemVm variable. */
public abstract class VipPrivilegeItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected VPVipPrivilegeItemViewModel mItemVm;

    protected VipPrivilegeItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItemVm(@Nullable VPVipPrivilegeItemViewModel itemVm);
}
