/*
 * Shows the recommended-product dialog. The vp_dialog_product layout is inflated through data
 * binding, so setViewModel can later put a VPMainLoanDialogViewModel into its loanDialogVm
 * variable. The close icon only dismisses the dialog.
 */
package com.module.vip.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.item.VPMainLoanDialogViewModel;

/** The recommended-product dialog of the VIP main screen: the view model's products (vp_dialog_product) and a close button. */
public class VPMainLoanDialog extends Dialog {
    private final ViewDataBinding binding;

    public VPMainLoanDialog(Context context) {
        super(context, R.style.vp_trans_dialog);
        // The layout is inflated with no parent and not attached, then set as the content, so the
        // dialog owns its root view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vp_dialog_product, null, false);
        setContentView(binding.getRoot());
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public void setViewModel(VPMainLoanDialogViewModel viewModel) {
        // This can be called after construction, and again later to swap the bound view model.
        binding.setVariable(BR.loanDialogVm, viewModel);
    }
}
