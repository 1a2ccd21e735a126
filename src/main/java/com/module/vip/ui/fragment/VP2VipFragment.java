/*
 * Drives the VIP payment screen of VP2VipViewModel. A message from the view model opens a pay
 * dialog that uses the message as its title, and eventLiveData opens the open-VIP prompt. The
 * fragment registers with the default EventBus in onCreate and unregisters in onDestroy, so it
 * keeps receiving events while its view is destroyed and recreated. Bus events start the pay flow,
 * reload user data after user-info or ID-card updates, or set the top card text. onResume leaves
 * it to the view model to decide whether to refresh.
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

import unnamed.Vp2VipFragmentBinding;
import unnamed.MoneyUpdateEvent;
import unnamed.ClickToPayEvent;
import unnamed.OpenVipEvent;
import unnamed.UserUpdateEvent;

/**
 *    es: 支付会员Fragment
 */
public class VP2VipFragment extends BaseFragment<Vp2VipFragmentBinding,VP2VipViewModel>{

    /**
     * Created the first time it is needed and reused afterwards, so its listeners are set only
     * once.
     */
    private OpenVipDialog openVipDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vp2_fragment_vip;
    }

    @Override
    public int initVariableId() {
        return BR.vipVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The emitted string is used as the pay dialog title.
        viewModel.messageLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPayDialog(s);
            }
        });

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
        // Paired with onDestroy instead of the view callbacks, so events can arrive even when no
        // view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model decides on each resume whether a reload is needed.
        viewModel.isRefreshData();
    }

    @Subscribe
    public void showPayDialogEvent(ClickToPayEvent eventEntity){
        viewModel.onClickToPay();
    }

    /**
     * Shares its name with the method above but takes a different event type. EventBus dispatches
     * by parameter type, so the two methods are separate subscribers.
     */
    @Subscribe
    public void showPayDialogEvent(UserUpdateEvent event){
        String type = event.getType();
        // Both types lead to the same reload. TextUtils.equals accepts a null type, which matches
        // neither.
        if (TextUtils.equals(type, "UPDATE_USER_INFO")){
            viewModel.getUserData();
        }else if (TextUtils.equals(type,"UPDATE_ID_CARD")){
            viewModel.getUserData();
        }
    }

    private VPPayDialog vpPayDialog;
    /**
     * Creates a new VPPayDialogViewModel from the month and season card items each time the dialog
     * is shown. Its loading and dismiss events are wired to this fragment before the dialog is
     * shown.
     */
    private void showPayDialog(String payTitle){

        viewModel.clickOpenVip();

        if (vpPayDialog == null){
            vpPayDialog = new VPPayDialog(getContext());
        }
        // Runs on the reused dialog with this fragment as owner, before the dialog gets its new
        // view model.
        vpPayDialog.removeObservers(this);

        VPPayDialogViewModel payDialogViewModel = new VPPayDialogViewModel(getActivity().getApplication(),
                viewModel.monthCardItem,viewModel.seasonCardItem);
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
        // The dialog is closed only through this event from its view model.
        payDialogViewModel.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                vpPayDialog.dismiss();
            }
        });
        // The title is set before the view model is attached to the dialog.
        payDialogViewModel.payTitle.set(payTitle);

        vpPayDialog.setViewModel(payDialogViewModel);
        vpPayDialog.show();
    }

    private void showOpenVipDialog(){
        if (openVipDialog == null) {
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            openVipDialog.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVipDialog.dismiss();
                    // Opening VIP is handed to bus subscribers through an OpenVipEvent carrying
                    // "vip".
                    EventBus.getDefault().post(new OpenVipEvent("vip"));
                }
            });
            openVipDialog.findViewById(R.id.tv_think_again).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openVipDialog.dismiss();
                }
            });
        }
        openVipDialog.show();
    }

    @Subscribe
    public void onTopDataEvent(MoneyUpdateEvent eventEntity){
        // Copies the event's money value into topCardText without changing it.
        viewModel.topCardText.set(eventEntity.getMoney());
    }
}
