/*
 * Shows the settings screen bound to VPSettingViewModel and reacts to two of its events. An update
 * event either opens the update dialog or shows a long toast saying the app is already current. A
 * logout event opens a confirmation dialog that is built on first use and reused afterwards.
 * Confirming logout posts a LogoutEvent on the default EventBus, clears the stored user and closes
 * the screen.
 */
package com.module.vip.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.ToastUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.bean.VPUpdateBean;
import com.module.vip.ui.model.VPSettingViewModel;
import com.module.vip.ui.widget.VPUpdateDialog;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppMetaUtils;
import unnamed.LogoutEvent;
import unnamed.UserInfoManager;
import unnamed.VPSettingBinding;

@Route(path = "/vp/setting")
public class VPSettingActivity extends BaseActivity<VPSettingBinding, VPSettingViewModel> {
    /**
     * Created in onCreate; the update observer reads it only when an update event arrives.
     */
    private VPUpdateDialog updateDialog;
    /**
     * Logout confirmation dialog, built once on the first logout event and kept for later ones, so
     * its listeners and button background are set up only once.
     */
    private Dialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp_activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.settingVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.updateEvent.observe(this, new Observer<VPUpdateBean>() {
            @Override
            public void onChanged(@Nullable VPUpdateBean vpUpdateBean) {
                if (vpUpdateBean.isNeedUpdate()) {
                    updateDialog.showUpdate(vpUpdateBean);
                } else {
                    ToastUtils.showLong("当前已经是最新版本");
                }
            }
        });
        viewModel.logoutEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (dialog == null) {
                    dialog = new Dialog(VPSettingActivity.this, R.style.vp_trans_dialog);
                    dialog.setContentView(R.layout.vp_dialog_common_btn);
                    ((TextView) dialog.findViewById(R.id.common_dialog_content)).setText("确定退出登录吗？");
                    dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Picks the confirm button background from the value of
                    // AppMetaUtils.getMetaDataFromApp(). Any value other than the four listed
                    // keeps the layout's own background, and the meta value is read again for each
                    // comparison.
                    if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP102")) {
                        dialog.findViewById(R.id.commit).setBackgroundResource(R.drawable.vp_shape_262424_22r);
                    } else if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP105")) {
                        dialog.findViewById(R.id.commit).setBackgroundResource(R.drawable.vp5_selector_login_bg);
                    } else if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP104")) {
                        dialog.findViewById(R.id.commit).setBackgroundResource(R.drawable.vp_shape_f30108_22r);
                    } else if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP103")) {
                        dialog.findViewById(R.id.commit).setBackgroundResource(R.drawable.vp_shape_fd5d4e_20r);
                    }
                    dialog.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The event is posted before the user data is cleared, so subscribers
                            // that run on the posting thread are called while the user is still
                            // stored.
                            EventBus.getDefault().post(new LogoutEvent());
                            UserInfoManager.getInstance().clearUser();
                            // Dismissing before finish() keeps the dialog window from outliving
                            // the activity.
                            dialog.dismiss();
                            finish();
                        }
                    });
                }
                // Runs on every logout event, including repeats, and shows the same dialog
                // instance again.
                dialog.show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateDialog = new VPUpdateDialog(this);
    }

    @Override
    public String getPageName() {
        return "设置中心";
    }
}
