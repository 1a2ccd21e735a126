/*
 * Binds the VIP tab to its view model. The constructor wires the three taps once; they read mVipVm
 * and its current card only when tapped, so they follow any later view model. Each executeBindings
 * pass registers six observables under ids 0 to 5, including currentCard, so choosing a new card
 * triggers a rebind that moves the price registrations to that card. The pass then writes the
 * status, the prices and both lists.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.module.vip.BR;
import com.module.vip.ui.model.VPVipViewModel;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the VIP tab (VPVipViewModel as vipVm) to vp_fragment_vip: the member title and expiry or the non-member line,
 * the chosen card's price and original price, the month and season choices, the pay button (the card's onClickPay),
 * the privileges and the gifts. A change of any bound field rebinds the page.
 */
public class VpFragmentVipBindingImpl extends VPVipFragmentBinding {
    private final TextView status;
    private final TextView price;
    private final TextView originalPrice;
    private final RecyclerView privileges;
    private final RecyclerView gifts;

    public VpFragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private VpFragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: 0 vipActive, 1 vipTitle, 2 vipExpireTime, 3 currentCard, 4 the card's
        // price, 5 its originalPrice.
        super(bindingComponent, root, 6);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        status = (TextView) bindings[1];
        price = (TextView) bindings[2];
        originalPrice = (TextView) bindings[3];
        ((View) bindings[4]).setOnClickListener(v -> choose(true));
        ((View) bindings[5]).setOnClickListener(v -> choose(false));
        ((View) bindings[6]).setOnClickListener(v -> {
            // Reads the card at tap time; with no view model or no chosen card, the tap does
            // nothing.
            VPVipCardItemViewModel card = mVipVm != null ? mVipVm.currentCard.get() : null;
            if (card != null) {
                card.onClickPay();
            }
        });
        privileges = (RecyclerView) bindings[7];
        gifts = (RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    private void choose(boolean month) {
        // Ignored while no view model is set; slot 4 passes true and slot 5 passes false.
        if (mVipVm != null) {
            mVipVm.setCurrentVIPPager(month);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vipVm != variableId) {
            return false;
        }
        setVipVm((VPVipViewModel) variable);
        return true;
    }

    @Override
    public void setVipVm(@Nullable VPVipViewModel vipVm) {
        mVipVm = vipVm;
        notifyPropertyChanged(BR.vipVm);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        markClean();
        VPVipViewModel vm = mVipVm;
        // Read before registering, so that slots 4 and 5 watch the card that is chosen now.
        VPVipCardItemViewModel card = vm != null ? vm.currentCard.get() : null;
        Observable[] fields = {vm != null ? vm.vipActive : null, vm != null ? vm.vipTitle : null,
                vm != null ? vm.vipExpireTime : null, vm != null ? vm.currentCard : null, card != null ? card.price : null,
                card != null ? card.originalPrice : null};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        // With a null model the registrations are already cleared, and the views keep whatever
        // this method last wrote.
        if (vm == null) {
            return;
        }
        // For a member, the title and expiry date are joined by a full-width comma and followed by
        // the fixed suffix: title T and date D give "T，D到期".
        status.setText(vm.vipActive.get() ? vm.vipTitle.get() + "，" + vm.vipExpireTime.get() + "到期" : "您还不是会员，开通享专属特权");
        // The price gets a ¥ prefix, so a price of 30 shows ¥30; without a card, both price texts
        // are cleared.
        price.setText(card != null ? "¥" + card.price.get() : null);
        originalPrice.setText(card != null ? card.originalPrice.get() : null);
        BindingRecyclerViewAdapters.setAdapter(privileges, BindingCollectionAdapters.toItemBinding(vm.privilegeBinding1),
                vm.localPrivileges, null, null, null, null);
        BindingRecyclerViewAdapters.setAdapter(gifts, BindingCollectionAdapters.toItemBinding(vm.mediaBinding),
                vm.mediaItems, null, null, null, null);
    }
}
