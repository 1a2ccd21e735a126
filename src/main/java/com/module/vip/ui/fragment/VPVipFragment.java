/*
 * Runs the VIP screen bound to VPVipViewModel and shows a payment dialog each time the view
 * model's payTrigger emits an amount. Each showing reuses one VPPayDialog but gives it a fresh
 * VPPayDialogViewModel built from the month and season card items. The dialog model's loading and
 * dismiss signals are routed back to this fragment. While the fragment exists, EventBus events
 * make the view model reload its list, start a payment or reload user data.
 */
package com.module.vip.ui.fragment;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.mibelia.frame.base.BaseFragment;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPVipViewModel;
import com.module.vip.ui.model.item.VPPayDialogViewModel;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;
import com.module.vip.ui.widget.VPPayDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClickToPayEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserUpdateEvent;
import unnamed.VPVipFragmentBinding;

public class VPVipFragment extends BaseFragment<VPVipFragmentBinding, VPVipViewModel> {

    private VPPayDialog vpPayDialog;//支付弹窗

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vp_fragment_vip;
    }

    @Override
    public int initVariableId() {
        return BR.vipVm;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 监听ViewModel数据变化
     * 控制是否显示支付框
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The emitted string is passed through as the amount the dialog displays.
        viewModel.payTrigger.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPayDialog(s);
            }
        });

    }

    /**
     * 显示支付弹窗
     */
    private void showPayDialog(String money) {
        viewModel.clickOpenVip();
        // The dialog is built lazily on the first showing with the context current at that moment,
        // then reused for every later showing.
        if (vpPayDialog == null) {
            final Context context = getContext();
            vpPayDialog = new VPPayDialog(context);
        }
        vpPayDialog.removeObservers(this);
        Application application = getActivity().getApplication();
        VPVipCardItemViewModel card = viewModel.monthCardItem;
        VPVipCardItemViewModel tailCard = viewModel.seasonCardItem;
        // A new dialog view model is made on every showing, so each opening reads the month and
        // season card items as they are at that moment.
        final VPPayDialogViewModel payDialogViewModel = new VPPayDialogViewModel(application, card, tailCard);
        // These observers are bound to the fragment's lifecycle; the next opening removes them
        // before it adds its own.
        payDialogViewModel.getUC().getShowLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showLoading();
            }
        });
        payDialogViewModel.getUC().getDismissLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                dismissLoading();
            }
        });
        payDialogViewModel.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only hides the shared dialog; the instance stays in the field for the next
                // showing.
                vpPayDialog.dismiss();
            }
        });
        // The amount is set before the model is attached and the dialog shown, so it is already in
        // place when the dialog appears.
        payDialogViewModel.money.set(money);
        vpPayDialog.setViewModel(payDialogViewModel);
        vpPayDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy limits event delivery to the fragment's
        // lifetime; without the unregister, EventBus would keep a reference to the destroyed
        // fragment.
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN mode delivers this on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent productReportedEvent) {
        //重新拉接口，刷新列表
        viewModel.refreshLoanList();
    }

    //点击事件
    @Subscribe
    public void showPayDialogEvent(ClickToPayEvent event) {
        // No thread mode is given, so EventBus uses its default and calls this on the thread that
        // posted the event.
        viewModel.onClickToPay();
    }

    //用户信息更新情况
    @Subscribe
    public void showPayDialogEvent(UserUpdateEvent event) {
        String type = event.getType();
        // Only these two types reload user data; any other type, including null, is ignored, since
        // TextUtils.equals accepts null.
        if (TextUtils.equals(type, "UPDATE_USER_INFO") || TextUtils.equals(type, "UPDATE_ID_CARD")) {//更新用户信息或身份证信息
            viewModel.getUserData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }

}
