package com.module.vip.ui.widget;

import android.app.Dialog;
import android.content.Context;

import com.mibelia.frame.utils.SharedPrefs;
import com.module.vip.R;

/**
 * The VIP prompts, one layout per tag: OPEN_VIP_FOR_MAIN_ACTIVITY (open VIP, with the loan amount),
 * OPEN_VIP_FOR_CLICK_PRODUCT (a members-only product was tapped) and VERIFY_LEAVE_CONFIRM (leaving the real-name
 * page). The caller wires the buttons. While the main-screen prompt shows, USER_DIALOG_SP/IS_SHOWING_OPEN_VIP_DIALOG
 * is true (the main screen clears it on dismiss).
 */
public class OpenVipDialog extends Dialog {
    private final String tag;

    public OpenVipDialog(Context context, String tag) {
        super(context, R.style.vp_trans_dialog);
        this.tag = tag;
        switch (tag) {
            case "OPEN_VIP_FOR_MAIN_ACTIVITY":
                setContentView(R.layout.vp_dialog_open_vip);
                break;
            case "VERIFY_LEAVE_CONFIRM":
                setContentView(R.layout.vp_dialog_verify_leave);
                break;
            default:
                setContentView(R.layout.vp_dialog_vip_required);
                break;
        }
    }

    @Override
    public void show() {
        if ("OPEN_VIP_FOR_MAIN_ACTIVITY".equals(tag)) {
            SharedPrefs.getInstance("USER_DIALOG_SP").put("IS_SHOWING_OPEN_VIP_DIALOG", true);
        }
        super.show();
    }
}
