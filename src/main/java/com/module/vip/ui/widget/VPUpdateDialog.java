/*
 * Shows an upgrade offer built from a VPUpdateBean. showUpdate fills in the version and the notes,
 * which are joined one per line, and wires the buttons. It then sets the shared
 * USER_DIALOG_SP/IS_SHOWING_UPDATE_DIALOG flag and shows the dialog. The dismiss listener set in
 * the constructor clears that flag again.
 */
package com.module.vip.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mibelia.frame.utils.SharedPrefs;
import com.mibelia.frame.utils.ToastUtils;
import com.module.vip.R;
import com.module.vip.bean.VPUpdateBean;
import com.priretro.mvvm.ui.web.download.DownloadHelper;

/**
 * Offers an upgrade: its version and notes, "update" downloads it, "later" closes the dialog unless the upgrade is
 * forced (then the dialog can't be closed). While it shows, USER_DIALOG_SP/IS_SHOWING_UPDATE_DIALOG is true.
 */
public class VPUpdateDialog extends Dialog {

    public VPUpdateDialog(Activity activity) {
        super(activity, R.style.vp_trans_dialog);
        setContentView(R.layout.vp_dialog_update);
        // The flag is cleared on every dismiss: from "later", from back or outside taps when
        // cancelable, and after "update" when the upgrade is not forced.
        setOnDismissListener(d -> SharedPrefs.getInstance("USER_DIALOG_SP").put("IS_SHOWING_UPDATE_DIALOG", false));
    }

    public void showUpdate(VPUpdateBean bean) {
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本 " + bean.getVersionName());
        ((TextView) findViewById(R.id.tv_desc)).setText(bean.getDesList() == null ? ""
                : TextUtils.join("\n", bean.getDesList()));
        setCancelable(!bean.isForce());
        findViewById(R.id.tv_later).setVisibility(bean.isForce() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_later).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_update).setOnClickListener(v -> {
            DownloadHelper.downloadFileSetup(getContext(), bean.getUrl());
            ToastUtils.showShort("正在下载新版本");
            // For a forced upgrade the dialog stays open after the download starts, so the user
            // cannot get past it.
            if (!bean.isForce()) {
                dismiss();
            }
        });
        // The flag is set just before show and is cleared only by the dismiss listener.
        SharedPrefs.getInstance("USER_DIALOG_SP").put("IS_SHOWING_UPDATE_DIALOG", true);
        show();
    }
}
