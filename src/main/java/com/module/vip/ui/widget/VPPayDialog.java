package com.module.vip.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.item.VPPayDialogViewModel;

import unnamed.AppMetaUtils;

/** The pay dialog: vp_dialog_pay (vp3_dialog_pay for DC_VIP103) bound to the view model the page builds for each opening (choose a card, pay). */
public class VPPayDialog extends Dialog {
    private final ViewDataBinding binding;

    public VPPayDialog(Context context) {
        super(context, R.style.vp_trans_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                "DC_VIP103".equals(AppMetaUtils.getMetaDataFromApp()) ? R.layout.vp3_dialog_pay : R.layout.vp_dialog_pay, null, false);
        setContentView(binding.getRoot());
    }

    private VPPayDialogViewModel viewModel;

    public void setViewModel(VPPayDialogViewModel viewModel) {
        this.viewModel = viewModel;
        binding.setVariable(BR.dialogVm, viewModel);
    }

    /** Drops what owner observed on the last opening's view model, before a new one takes over. */
    public void removeObservers(LifecycleOwner owner) {
        if (viewModel != null) {
            viewModel.getUC().getShowLoadingEvent().removeObservers(owner);
            viewModel.getUC().getDismissLoadingEvent().removeObservers(owner);
            viewModel.dismissEvent.removeObservers(owner);
        }
    }
}
