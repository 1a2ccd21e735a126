/*
 * Shows the user-centre screen of VP2MeViewModel and keeps it current. The view model is asked for
 * data on every resume and on each pull-to-refresh, and its LiveData stop the refresh spinner,
 * open the open-VIP prompt or open a pay dialog. The fragment listens on the default EventBus from
 * the time its view is built until onDestroyView. In that time, events for logout, user profile
 * changes, refund records, money and reported products update view-model fields or reload data.
 * Each dialog is created once and reused, and the pay dialog gets a new view model every time it
 * is shown.
 */
package com.module.vip.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.BR;
import com.mibelia.frame.base.BaseFragment;
import com.module.vip.R;
import com.module.vip.ui.model.VP2MeViewModel;
import com.module.vip.ui.model.item.VPPayDialogViewModel;
import com.module.vip.ui.widget.VPPayDialog;
import com.module.vip.ui.widget.OpenVipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Vp2MeFragmentBinding;
import unnamed.UserSession;
import unnamed.MoneyUpdateEvent;
import unnamed.Navigator;
import unnamed.UserInfoManager;
import unnamed.LogoutEvent;
import unnamed.OpenVipEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserUpdateEvent;

/**
 *    es: 用户中心
 */
public class VP2MeFragment extends BaseFragment<Vp2MeFragmentBinding,VP2MeViewModel>{

    /**
     * Created on first use by showOpenVipDialog and then reused, so its button listeners are set
     * only once.
     */
    private OpenVipDialog openVipDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration happens while the view is built and is undone in onDestroyView. EventBus
        // throws if the same instance is registered twice, so each view creation must be matched
        // by one unregister.
        EventBus.getDefault().register(this);
        return R.layout.vp2_fragment_me;
    }

    @Override
    public void initData() {
        super.initData();
        binding.swipeRefresh.setColorSchemeResources(R.color.color_5462ff);
        // Pull-to-refresh reloads through the same getData call as onResume. The spinner stops
        // only when loadingFinishedLiveData emits.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getData();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.meVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any emission ends the refresh animation, whatever its value.
        viewModel.loadingFinishedLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // An emission here opens the VIP prompt, and its payload is ignored.
        viewModel.refreshLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showOpenVipDialog();
            }
        });
        // The emitted string becomes the pay dialog's title.
        viewModel.titleLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPayDialog(s);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initContentView, so bus events stop reaching this fragment
        // once its binding is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens appear when the user comes
        // back.
        viewModel.getData();
    }

    private VPPayDialog vpPayDialog;
    /**
     * Builds a new VPPayDialogViewModel from the two vip card items for each showing. It wires
     * that view model's loading and dismiss events to this fragment, then attaches it to the
     * dialog and shows the dialog.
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
                viewModel.vipCardItemOne,viewModel.vipCardItemTwo);
        // The dialog's loading events drive this fragment's own showLoading and dismissLoading, so
        // the progress indicator belongs to the fragment and not to the dialog.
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
                    // Opening VIP is requested over the bus rather than handled here. Subscribers
                    // receive the "vip" argument.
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
    public void onLogoutEvent(LogoutEvent eventEntity){
        // The host activity is finished first, then the session is cleared, then the phone login
        // route is opened.
        getActivity().finish();

        //清空用户信息
        UserSession.clear();
        Navigator.navigationURL("/vp/loginPhone2");
    }

    @Subscribe
    public void onVPUpdateDataEvent(UserUpdateEvent eventEntity){
        String type = eventEntity.getType();
        // A switch on a String throws NullPointerException if getType returns null. Any unknown
        // type falls to default and does nothing.
        switch (type){
            case "UPDATE_USER_INFO":
                viewModel.getUserData();
                break;

            case "UPDATE_USER_PROFILE":
                String userProfilephoto = UserInfoManager.getInstance().getUserProfilephoto();
                viewModel.headImgUrl.set(userProfilephoto);
                // profileDrawable is reset to null every time the photo URL is replaced.
                viewModel.profileDrawable.set(null);
                break;

            case "UPDATE_NICK_NAME":
                String userNickname = UserInfoManager.getInstance().getUserNickname();
                viewModel.nickName.set(userNickname);
                break;
            default:
        }
    }

    @Subscribe
    public void onUpdateEvent(UserUpdateEvent eventEntity){
        String type = eventEntity.getType();
        if ("UPDATE_REFUND_RECORDS".equals(type)){
            viewModel.getData();
        }
    }

    @Subscribe
    public void onTopDataEvent(MoneyUpdateEvent eventEntity){
        // Copies the event's money value into topText without changing it.
        viewModel.topText.set(eventEntity.getMoney());
    }

    /**
     * Runs on the main thread whatever thread posted the event. The other subscribers in this
     * class run on the posting thread, which is the default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event){
        viewModel.refreshLoanList();
    }
}
