package com.module.vip.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.module.vip.R;

import unnamed.VipConstants;

/** Asked before leaving a page (the real-name page's layout): "leave" finishes the page, "stay" closes the dialog. */
public class AmountBackDialog extends Dialog {
    public AmountBackDialog(Activity activity) {
        super(activity, R.style.vp_trans_dialog);
        setContentView(R.layout.vp_dialog_verify_leave);
        findViewById(R.id.tv_leave).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        findViewById(R.id.tv_stay).setOnClickListener(v -> dismiss());
    }

    /** The amount page's texts: open VIP to draw the amount. */
    public void setAmountPage() {
        ((TextView) findViewById(R.id.tv_title)).setText("开通会员即可提现");
        ((TextView) findViewById(R.id.tv_amount)).setText(VipConstants.DEFAULT_AMOUNT + "额度～");
        ((TextView) findViewById(R.id.tv_stay)).setText("继续开通");
    }
}
