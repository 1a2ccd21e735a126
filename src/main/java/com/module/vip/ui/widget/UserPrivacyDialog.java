/*
 * Shows a privacy consent dialog over an Activity that is full width and cannot be cancelled, with
 * its layout chosen by a channel code read from app metadata. initDialog inflates that layout and
 * fills the notice text with the app's label. It wires two link buttons to ApiConfig and the agree
 * and refuse buttons to the callback. Agreeing stores "1" under USER_DIALOG_SHOW in the
 * USER_DIALOG_SP preferences, then notifies the callback and closes. Refusing closes, notifies,
 * and then finishes the host Activity.
 */
package com.module.vip.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mibelia.frame.utils.SharedPrefs;
import com.module.vip.R;

import unnamed.ApiConfig;
import unnamed.AppMetaUtils;

public class UserPrivacyDialog extends Dialog {

    /**
     * Host Activity; the refuse button finishes it after the dialog is dismissed.
     */
    private Activity activity;
    /**
     * Read when a button is clicked, not when the listeners are attached, so clicks see the value
     * set by the callback constructor; null means no one is notified.
     */
    private PrivacyCallback callback;

    public UserPrivacyDialog(@NonNull Activity context) {
        // Chains to the themed constructor, which already runs initDialog with the transparent
        // dialog style.
        this(context, R.style.vp_trans_dialog);
        this.activity = context;
    }

    public UserPrivacyDialog(@NonNull Activity context, PrivacyCallback callback) {
        this(context);
        this.activity = context;
        this.callback = callback;
        initDialog(context);
    }

    public UserPrivacyDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
        initDialog(context);
    }

    private void initDialog(Activity context) {
        this.activity = context;
        // One layout per channel: "DC_VIP104" reuses the default layout and restyles it in
        // initUI4, and any other code falls back to vp_dialog_user_privacy. Every layout must
        // contain the ids looked up below, because findViewById returns null for a missing id and
        // the listener setup then throws.
        switch (channelCode) {
            case "DC_VIP101":
                setContentView(R.layout.vp_dialog_user_privacy);
                break;
            case "DC_VIP102":
                setContentView(R.layout.vp2_dialog_user_privacy);
                break;
            case "DC_VIP103":
                setContentView(R.layout.vp3_dialog_user_privacy);
                break;
            case "DC_VIP104":
                setContentView(R.layout.vp_dialog_user_privacy);
                initUI4();
                break;
            case "DC_VIP105":
                setContentView(R.layout.vp5_dialog_user_privacy);
                break;
            default:
                setContentView(R.layout.vp_dialog_user_privacy);
                break;
        }

        // 居中显示，宽度铺满
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A y offset of 0 keeps the window exactly centred; the edits take effect through the
        // setAttributes call.
        layoutParams.y = 0;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // Neither a back press nor an outside tap closes the dialog, so it ends only through the
        // agree or refuse buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        try {
            PackageManager pm = context.getPackageManager();
            // The label comes from the PackageManager entry for this package; on
            // NameNotFoundException the trace is printed and the notice keeps the layout's own
            // text.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String name = applicationInfo.loadLabel(pm).toString();
            String content = "我们依据最新的法律," + "向您说明" + name + "软件的隐私政策,特向您推送本提示。请您阅读并充分理解 相关条款。";
            TextView tvNotes = findViewById(R.id.lx_user_privacy_notes);
            tvNotes.setText(content);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.lx_user_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiConfig.startServiceUrl();
            }
        });
        findViewById(R.id.lx_user_agree_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiConfig.startPrivateUrl();
            }
        });
        findViewById(R.id.lx_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                获取SharedPrefrences对象
                SharedPrefs.getInstance("USER_DIALOG_SP").put("USER_DIALOG_SHOW", "1");
                // The flag is written before agree() runs, so it is stored even when no callback
                // is set.
                if (callback!=null) {
                    callback.agree();
                }
                dismiss();
            }
        });
        findViewById(R.id.lx_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order is dismiss, then refuse(), then finishing the Activity that was passed to
                // the constructor.
                dismiss();
                if (callback!=null) {
                    callback.refuse();
                }
                UserPrivacyDialog.this.activity.finish();
            }
        });
    }
    /**
     * Used for channel DC_VIP104 only: swaps in two icons and replaces lx_agree with lx_agree2.
     * The lx_agree2 listener repeats lx_agree's steps: store the flag, call agree(), dismiss.
     */
    private void initUI4() {
        ((ImageView) findViewById(R.id.lx_privacy_img_protect)).setImageResource(R.drawable.vp_dialog_ui4_icon1);
        ((ImageView) findViewById(R.id.lx_privacy_img_user)).setImageResource(R.drawable.vp_dialog_ui4_icon2);
        findViewById(R.id.lx_agree).setVisibility(View.GONE);
        findViewById(R.id.lx_agree2).setVisibility(View.VISIBLE);
        findViewById(R.id.lx_agree2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                获取SharedPrefrences对象
                SharedPrefs.getInstance("USER_DIALOG_SP").put("USER_DIALOG_SHOW", "1");
                if (callback!=null) {
                    callback.agree();
                }
                dismiss();
            }
        });
    }


    /**
     * Assigned by field initialization as soon as Dialog's constructor returns, which is before
     * the constructor body here calls initDialog and reads it.
     */
    private String channelCode = AppMetaUtils.getMetaDataFromApp();

    /**
     * refuse() is called after dismissal and before the Activity finishes; agree() is called after
     * the preference write and before dismissal.
     */
    public interface PrivacyCallback {
        void refuse();
        void agree();
    }
}
