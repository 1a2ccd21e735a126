/*
 * Shows the VIP amount screen, opens a payment dialog when the view model fires openPayEvent, and
 * intercepts both the back key and the toolbar home button with a retention dialog. It registers
 * with EventBus in onCreate, unregisters in onDestroy, and closes itself once a UserUpdateEvent of
 * type UPDATE_USER_INFO arrives. Each payment request builds a fresh VPPayDialogViewModel from the
 * activity view model's two card items and attaches it to one reused VPPayDialog.
 */
package com.module.vip.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.mibelia.frame.base.BaseActivity;
import com.module.vip.R;
import com.module.vip.BR;
import com.module.vip.ui.model.VPVipAmountActivityViewModel;
import com.module.vip.ui.model.item.VPPayDialogViewModel;
import com.module.vip.ui.widget.VPPayDialog;
import com.module.vip.ui.widget.AmountBackDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.VipConstants;
import unnamed.VPVipAmountBinding;
import unnamed.UserUpdateEvent;

public class VPVipAmountActivity extends BaseActivity<VPVipAmountBinding, VPVipAmountActivityViewModel> {
    private VPPayDialog vpPayDialog;
    private AmountBackDialog backDialog;
    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a Context that is not an
     * Activity, such as the application context.
     */
    public static void startSelfActivity(Context context) {
        Intent intent = new Intent(context, VPVipAmountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Any exception from these toolbar calls is caught and ignored, so onCreate still
        // completes.
        try {
            getDefBaseToolBar().setBackgroundColor(Color.TRANSPARENT);
            setBaseToolBarPrimaryColor(Color.WHITE);
        } catch (Exception e) {

        }

    }
    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vp_vip_amount;
    }

    @Override
    public int initVariableId() {
        return BR.vipAmountViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.openPayEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {//打开支付弹窗
                // The posted message is ignored; the dialog always opens with
                // VipConstants.DEFAULT_AMOUNT.
                showPayDialog(VipConstants.DEFAULT_AMOUNT);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onVPUpdateDataEvent(UserUpdateEvent userInfoEvent) {
        if (TextUtils.equals(userInfoEvent.getType(), "UPDATE_USER_INFO")) {
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity does not finish here and the back
        // dialog is shown instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
    //工具栏返回键同样弹出挽留弹窗
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                showBackDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    private void showPayDialog(String amount) {
        // Runs on every request, before the dialog is created or reused.
        viewModel.clickOpenVip();
        if (vpPayDialog == null) {
            vpPayDialog = new VPPayDialog(this);
        }
        // Called with this activity before the new model's observers are registered on the same
        // lifecycle owner.
        vpPayDialog.removeObservers(this);
        // A new model on each call picks up the current vipCardItemOne and vipCardItemTwo instead
        // of the values from an earlier opening.
        VPPayDialogViewModel vpPayDialogViewModel = new VPPayDialogViewModel(getApplication(), viewModel.vipCardItemOne,
                viewModel.vipCardItemTwo);
        vpPayDialogViewModel.getUC().getShowLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showLoading();
            }
        });
        vpPayDialogViewModel.getUC().getDismissLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                dismissLoading();
            }
        });
        vpPayDialogViewModel.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                vpPayDialog.dismiss();
    }
        });
        // The amount is set before setViewModel, so the dialog receives a model that already holds
        // it.
        vpPayDialogViewModel.amount.set(amount);
        vpPayDialog.setViewModel(vpPayDialogViewModel);
        vpPayDialog.show();
    }

    private void showBackDialog() {
        // Created and switched to amount-page mode once; later calls just show it again.
        if (backDialog == null) {
            backDialog = new AmountBackDialog(this);
            backDialog.setAmountPage();
        }
        backDialog.show();
    }
}
