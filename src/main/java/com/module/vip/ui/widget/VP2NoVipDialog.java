package com.module.vip.ui.widget;

import android.app.Dialog;
import android.content.Context;

import com.module.vip.R;

/** Tells a user who is not a member that the refund entry (UI2 me tab) is for members; its button closes it. */
public class VP2NoVipDialog extends Dialog {

    public VP2NoVipDialog(Context context) {
        super(context, R.style.vp_trans_dialog);
        setContentView(R.layout.vp2_dialog_no_vip);
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
