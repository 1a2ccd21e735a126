/*
 * Hosts the verification screen and keeps the user from leaving before the view model reports
 * verification as complete. The toolbar navigation button and the system back key share one rule:
 * when verifyComplete is true the activity simply finishes, otherwise a leave-confirmation dialog
 * is shown. That dialog is created once and reused, and it either finishes the activity or just
 * closes itself.
 */
package com.module.vip.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.mibelia.frame.base.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPVerifyViewModel;
import com.module.vip.ui.widget.OpenVipDialog;

import unnamed.VPVerifyBinding;

@Route(path = "/vp/verify")
public class VPVerifyActivity extends BaseActivity<VPVerifyBinding, VPVerifyViewModel> {
    private OpenVipDialog mDialog;
    /**
     * Text for the dialog's amount label, nine characters long; the spans below style only its
     * last three.
     */
    private static final String tips = "200000额度～";


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp_activity_verify;
    }

    @Override
    public int initVariableId() {
        return BR.verifyVm;
    }

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).asGif().load(R.drawable.vp_hongbao).into(binding.ivHongbao);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.verifyComplete.get()) {
                    finish();
                } else {
                    showLeaveConfirmDialog();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        if (viewModel.verifyComplete.get()) {
            finish();
        } else {
            showLeaveConfirmDialog();
        }
    }

    private void showLeaveConfirmDialog() {
        if (mDialog == null) {
            mDialog = new OpenVipDialog(this, "VERIFY_LEAVE_CONFIRM");
            TextView textView = mDialog.findViewById(R.id.tv_amount);
            SpannableString spannableString = new SpannableString(tips);
            // Span end 9 is exclusive and equals the string length, so both spans cover indices 6,
            // 7 and 8, the characters after the six digits, making them grey and 60 percent of the
            // size.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.6f), 6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);

            mDialog.findViewById(R.id.tv_leave).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog window is closed first, then the activity finishes.
                    mDialog.dismiss();
                    finish();
                }
            });

            mDialog.findViewById(R.id.tv_stay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
        }
        mDialog.show();
    }
}
