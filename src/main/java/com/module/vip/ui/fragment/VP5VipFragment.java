/*
 * The membership screen binds vp5_fragment_vip to VP2VipViewModel through BR.vipVm and turns the
 * view model's live data into dialogs. A string on messageLiveData opens the pay dialog with that
 * string as its title. Any value on eventLiveData opens the open-membership dialog. The fragment
 * stays registered on the default EventBus from onCreate to onDestroy, so its handlers also run
 * while the view is gone: a money update rewrites the top card text, a pay click calls
 * onClickToPay, and some user updates refetch user data. Each resume asks the view model whether
 * to reload.
 */
package com.module.vip.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.module.vip.BR;
import com.mibelia.frame.base.BaseFragment;
import com.module.vip.R;
import com.module.vip.ui.model.VP2VipViewModel;
import com.module.vip.ui.model.item.VPPayDialogViewModel;
import com.module.vip.ui.widget.VPPayDialog;
import com.module.vip.ui.widget.OpenVipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ClickToPayEvent;
import unnamed.MoneyUpdateEvent;
import unnamed.OpenVipEvent;
import unnamed.UserUpdateEvent;
import unnamed.Vp5FragmentVipBinding;

public class VP5VipFragment extends BaseFragment<Vp5FragmentVipBinding, VP2VipViewModel> {

    /**
     * Created on first use and then reused, so its button listeners are wired only once.
     */
    private OpenVipDialog openVipDialog;
    /**
     * Created once and reused; each showing attaches a freshly built view model.
     */
    private VPPayDialog vpPayDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vp5_fragment_vip;
    }

    @Override
    public int initVariableId() {
        return BR.vipVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this fragment as owner, so delivery stops when the fragment's lifecycle
        // ends.
        viewModel.messageLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                showPayDialog(text);
            }
        });
        // The emitted value is ignored; any emission shows the dialog.
        viewModel.eventLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showOpenVipDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, across view rebuilds.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default thread mode, EventBus runs this on whichever thread posted the event.
     */
    @Subscribe
    public void onTopDataEvent(MoneyUpdateEvent event) {
        viewModel.topCardText.set(event.getMoney());
    }

    @Subscribe
    public void showPayDialogEvent(ClickToPayEvent event) {
        viewModel.onClickToPay();
    }

    /**
     * 监听用户信息状态
     */
    @Subscribe
    public void showPayDialogEvent(UserUpdateEvent event) {
        // Only these two types reload user data; TextUtils.equals also accepts a null type without
        // throwing.
        String updateType = event.getType();
        if (TextUtils.equals(updateType, "UPDATE_USER_INFO")
                || TextUtils.equals(updateType, "UPDATE_ID_CARD")) {
            //更新用户信息
            viewModel.getUserData();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first display.
        viewModel.isRefreshData();
    }

    private void showPayDialog(String text) {
        // clickOpenVip runs on every call, before the dialog is built or reused.
        viewModel.clickOpenVip();
        if (vpPayDialog == null) {
            vpPayDialog = new VPPayDialog(getContext());
        }
        // removeObservers(this) runs on the reused dialog before the new view model is attached.
        vpPayDialog.removeObservers(this);
        // Each showing builds a new dialog view model from the current month and season card
        // items, so the dialog reflects the items at this moment.
        VPPayDialogViewModel vpPayDialogViewModel = new VPPayDialogViewModel(getActivity().getApplication(), viewModel.monthCardItem, viewModel.seasonCardItem);
        // The dialog model's loading events drive this fragment's own loading indicator.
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
        // The dialog model closes the dialog through this event.
        vpPayDialogViewModel.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                vpPayDialog.dismiss();
            }
        });
        // The title is set before setViewModel and show, so the dialog opens with it.
        vpPayDialogViewModel.payTitle.set(text);
        vpPayDialog.setViewModel(vpPayDialogViewModel);
        vpPayDialog.show();
    }

    private void showOpenVipDialog() {
        // Buttons are wired only here on creation; later calls just show the same dialog.
        if (openVipDialog == null) {
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            openVipDialog.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVipDialog.dismiss();
                    // The open button dismisses first and then posts OpenVipEvent("vip") for
                    // whichever subscriber handles opening membership.
                    EventBus.getDefault().post(new OpenVipEvent("vip"));
                }
            });
            openVipDialog.findViewById(R.id.tv_think_again).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVipDialog.dismiss();
                }
            });
        }
        openVipDialog.show();
    }

}
