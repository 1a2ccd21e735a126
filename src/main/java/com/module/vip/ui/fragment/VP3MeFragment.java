/*
 * Shows the user-centre screen of VPMeViewModel. Pull-to-refresh calls getData, refreshEvent stops
 * the spinner and loadFinished opens the open-VIP prompt. Between view creation and onDestroyView
 * the fragment listens on the default EventBus. Logout finishes the host activity and routes to
 * the phone login page. User updates either reload data or copy the new photo or nickname from
 * UserInfoManager. Reported products refresh the loan list on the main thread.
 */
package com.module.vip.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.base.BaseFragment;
import com.module.vip.R;
import com.module.vip.BR;
import com.module.vip.ui.model.VPMeViewModel;
import com.module.vip.ui.widget.OpenVipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MeBaseBinding;
import unnamed.Navigator;
import unnamed.UserInfoManager;
import unnamed.LogoutEvent;
import unnamed.OpenVipEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserUpdateEvent;

/**
 *    es: 用户中心
 */
public class VP3MeFragment extends BaseFragment<MeBaseBinding,VPMeViewModel>{

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered while the view is built and unregistered in onDestroyView. Each view creation
        // must be matched by one unregister, because EventBus throws on a second register.
        EventBus.getDefault().register(this);
        return R.layout.vp3_fragment_me;
    }

    @Override
    public void initData() {
        super.initData();
        binding.swipeRefresh.setColorSchemeResources(R.color.color_5462ff);
        // The spinner started by this gesture is stopped by refreshEvent, not by the reload call
        // itself.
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

        // refreshEvent is what stops the spinner, while loadFinished below opens the VIP prompt.
        // Swapping the two would leave the spinner running.
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        viewModel.loadFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showOpenVipDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created the first time it is needed and reused afterwards, so its listeners are set only
     * once.
     */
    private OpenVipDialog openVipDialog;
    private void showOpenVipDialog(){
        if (openVipDialog == null) {
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            openVipDialog.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVipDialog.dismiss();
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
        // The host is finished first and the login route opened afterwards. No user session data
        // is cleared in this handler.
        getActivity().finish();

        //到登录页
        Navigator.navigationURL("/vp/loginPhone");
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
                viewModel.headImageUrl.set(userProfilephoto);
                // profileImage is reset to null every time the photo URL is replaced.
                viewModel.profileImage.set(null);
                break;

            case "UPDATE_NICK_NAME":
                String userNickname = UserInfoManager.getInstance().getUserNickname();
                viewModel.nickName.set(userNickname);
                break;
            default:
        }
    }

    /**
     * Runs on the main thread, whatever thread posted the event. The other subscribers in this
     * class run on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event){
        viewModel.refreshLoanList();
    }
}
