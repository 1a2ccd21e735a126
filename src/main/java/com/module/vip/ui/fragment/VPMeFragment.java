/*
 * The profile screen binds vp_fragment_me to VPMeViewModel through BR.meVm. A pull-to-refresh
 * calls getData, and refreshEvent stops the spinner, while any value on loadFinished shows the
 * open-membership dialog. EventBus registration spans the view, from initContentView to
 * onDestroyView. On logout the fragment closes its activity and routes to phone login. User update
 * events are split by type into a data refetch, a new avatar URL or a new nickname, each read from
 * UserInfoManager. Product reports reload the loan list on the main thread.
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

import unnamed.LogoutEvent;
import unnamed.Navigator;
import unnamed.OpenVipEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserInfoManager;
import unnamed.UserUpdateEvent;
import unnamed.VipMeBindingBase;

public class VPMeFragment extends BaseFragment<VipMeBindingBase, VPMeViewModel> {

    private OpenVipDialog openVipDialog;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return R.layout.vp_fragment_me;
    }

    @Override
    public void initData() {
        super.initData();
        // The refresh listener is set in initData, after the binding exists.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_5462ff);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // This event only ends the refresh spinner.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        //会员拦截
        viewModel.loadFinished.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any emission on loadFinished shows the dialog; the value is ignored.
                showOpenVipDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in initContentView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        // The hosting activity is finished before navigating, so the login route opens without
        // this screen under it.
        getActivity().finish();
        Navigator.navigationURL("/vp/loginPhone");
    }

    @Subscribe
    public void onVPUpdateDataEvent(UserUpdateEvent event) {
        String updateType = event.getType();
        // Unlisted types match no case and change nothing.
        switch (updateType) {
            case "UPDATE_USER_INFO":
                viewModel.getUserData();
                break;
            case "UPDATE_USER_PROFILE":
                // The new avatar URL is read from UserInfoManager, not from the event, and
                // profileImage is cleared alongside so the view model holds only the URL.
                String url = UserInfoManager.getInstance().getUserProfilephoto();
                viewModel.headImageUrl.set(url);
                viewModel.profileImage.set(null);
                break;
            case "UPDATE_NICK_NAME":
                // The nickname is likewise read from UserInfoManager at the time of the event.
                String nickName = UserInfoManager.getInstance().getUserNickname();
                viewModel.nickName.set(nickName);
                break;
        }

    }
    /**
     * 刷新借款列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event) {
        // ThreadMode.MAIN delivers this on the main thread.
        viewModel.refreshLoanList();
    }
    private void showOpenVipDialog() {
        if (openVipDialog == null) {
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            openVipDialog.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVipDialog.dismiss();
                    // The dialog is dismissed first, then OpenVipEvent("vip") is posted.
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
