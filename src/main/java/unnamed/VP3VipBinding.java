/*
 * Shows the VIP tab's currently chosen card. executeBindings reads vipVm's currentCard, registers
 * it and that card's price as local fields 0 and 1, and writes the price with a yuan sign. The pay
 * button calls the card's onClickPay. A new vipVm passed through setVariable invalidates
 * everything, so the next pass reads the card again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.module.vip.BR;
import com.module.vip.ui.model.VPVipViewModel;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;

/**
 * Binds the DC_VIP103 VIP tab (VPVipViewModel as vipVm) to vp3_fragment_vip: the chosen card's price and the pay
 * button (the card's onClickPay); its content holds the ticker that VP3VipFragment fills.
 */
public class VP3VipBinding extends OneFlagBinding {
    public final Content contentBinding;
    private final TextView price;
    private VPVipViewModel mVipVm;

    public VP3VipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private VP3VipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two entries registered in executeBindings.
        super(bindingComponent, root, 2);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        contentBinding = new Content((ViewFlipper) bindings[1]);
        price = (TextView) bindings[2];
        ((View) bindings[3]).setOnClickListener(v -> {
            // Reads the model at tap time, so it follows later setVariable calls; a tap with no
            // model or no chosen card does nothing.
            VPVipCardItemViewModel card = mVipVm != null ? mVipVm.currentCard.get() : null;
            if (card != null) {
                card.onClickPay();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vipVm != variableId) {
            return false;
        }
        mVipVm = (VPVipViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        markClean();
        VPVipCardItemViewModel card = mVipVm != null ? mVipVm.currentCard.get() : null;
        // Registering again on every pass moves slot 1 onto the newly chosen card's price; a null
        // entry drops that slot's listener.
        Observable[] fields = {mVipVm != null ? mVipVm.currentCard : null, card != null ? card.price : null};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        // For example, a card whose price holds 99 shows ¥99; with no card the text is cleared.
        price.setText(card != null ? "¥" + card.price.get() : null);
    }

    /** The included content's views: its ticker. */
    public static class Content {
        public final ViewFlipper viewFlipper;

        Content(ViewFlipper viewFlipper) {
            this.viewFlipper = viewFlipper;
        }
    }
}
