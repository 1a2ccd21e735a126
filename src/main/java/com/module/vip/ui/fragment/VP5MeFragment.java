/*
 * Runs a profile screen. Data reloads through the view model on pull-to-refresh, on every onResume
 * and on some EventBus events, and other events patch single fields. LiveData signals stop the
 * spinner, open a VIP prompt or open a pay dialog. Bus registration opens in initContentView and
 * closes in onDestroyView. Items in the product list get side margins that alternate with position
 * parity. A logout event ends the activity, clears the session and navigates to a login route.
 */
package com.module.vip.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.BR;
import com.mibelia.frame.base.BaseFragment;
import com.module.vip.R;
import com.module.vip.ui.model.VP2MeViewModel;
import com.module.vip.ui.model.item.VPPayDialogViewModel;
import com.module.vip.ui.widget.OpenVipDialog;
import com.module.vip.ui.widget.VPPayDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AbstractVipMeBinding;
import unnamed.DipUtil;
import unnamed.LogoutEvent;
import unnamed.MoneyUpdateEvent;
import unnamed.Navigator;
import unnamed.OpenVipEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserInfoManager;
import unnamed.UserSession;
import unnamed.UserUpdateEvent;

public class VP5MeFragment
        extends BaseFragment<AbstractVipMeBinding, VP2MeViewModel> {
    /**
     * Created lazily and reused; each opening attaches a fresh dialog view model.
     */
    private VPPayDialog vpPayDialog;
    /**
     * Built and wired once; later requests only show it again.
     */
    private OpenVipDialog openVipDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This registration is paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        return R.layout.vp5_fragment_me;
    }

    @Override
    public int initVariableId() {
        return BR.meVm;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setColorSchemeResources(R.color.color_5462ff);
        // A pull calls the same getData that onResume uses.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getData();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any value posted here ends the pull-to-refresh spinner.
        viewModel.loadingFinishedLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.setRefreshing(false);
            }
        });

        // Any value on refreshLiveData opens the VIP prompt.
        viewModel.refreshLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showOpenVipDialog();
            }
        });
        // The string on titleLiveData is used as the pay amount text.
        viewModel.titleLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPayDialog(s);
            }
        });
        binding.cptjRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even positions get 15dp on the left and 7dp on the right, and odd positions get
                // the mirror image. Position 2 gets left 15 and right 7; position 3 gets left 7
                // and right 15. Every item gets 14dp on top. A view with no adapter position gives
                // -1, and -1 % 2 is -1 in Java, so it takes the odd branch.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition % 2 == 0) {
                    outRect.left = DipUtil.dip2px(getContext(),15);
                    outRect.right = DipUtil.dip2px(getContext(),7);
                } else {
                   outRect.left = DipUtil.dip2px(getContext(),7);
                    outRect.right = DipUtil.dip2px(getContext(),15);
                }
                outRect.top = DipUtil.dip2px(getContext(),14);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        // The hosting activity is finished first, then the session is cleared and the login route
        // opened.
        getActivity().finish();
        UserSession.clear();
        Navigator.navigationURL("/vp/loginPhone5");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, on top of pull-to-refresh.
        viewModel.getData();
    }

    @Subscribe
    public void onTopDataEvent(MoneyUpdateEvent event) {
        // Writes the event's money straight into the top text.
        viewModel.topText.set(event.getMoney());
    }

    @Subscribe
    public void onUpdateEvent(UserUpdateEvent event) {
        // Both UserUpdateEvent subscribers receive every such event. This one acts only on refund
        // records, and onVPUpdateDataEvent handles the other types.
        if ("UPDATE_REFUND_RECORDS".equals(event.getType())) {
            viewModel.getData();
        }
    }

    @Subscribe
    public void onVPUpdateDataEvent(UserUpdateEvent event) {
        String type = event.getType();
        // A switch on a String throws NullPointerException when the type is null. Types that match
        // no case do nothing.
        switch (type) {
            case "UPDATE_NICK_NAME":
                String nickName = UserInfoManager.getInstance().getUserNickname();
                viewModel.nickName.set(nickName);
                break;
            case "UPDATE_USER_PROFILE":
                // A profile update sets the new photo URL and clears profileDrawable together.
                String userProfile = UserInfoManager.getInstance().getUserProfilephoto();
                viewModel.headImgUrl.set(userProfile);
                viewModel.profileDrawable.set(null);
                break;
            case "UPDATE_USER_INFO":
                viewModel.getUserData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event) {
        viewModel.refreshLoanList();
    }


    private void showOpenVipDialog() {
        if (openVipDialog == null) {
            // The click listeners are attached only on creation. The open button closes the prompt
            // and posts OpenVipEvent("vip").
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            (openVipDialog.findViewById(R.id.tv_open)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openVipDialog.dismiss();
                    EventBus.getDefault().post(new OpenVipEvent("vip"));
                }
            });
            (openVipDialog.findViewById(R.id.tv_think_again)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openVipDialog.dismiss();
                }
            });
        }
        openVipDialog.show();
    }

    private void showPayDialog(String payMoney) {

        viewModel.clickOpenVip();

        if (vpPayDialog == null) {
            vpPayDialog = new VPPayDialog(getContext());
        }
        // Called on each opening before the new view model is attached to the reused dialog.
        vpPayDialog.removeObservers(this);

        // The local shadows the field; card items one and two come from the profile view model.
        VPPayDialogViewModel viewModel = new VPPayDialogViewModel(getActivity().getApplication(), this.viewModel.vipCardItemOne, this.viewModel.vipCardItemTwo);
        viewModel.getUC().getShowLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showLoading();
            }
        });
        viewModel.getUC().getDismissLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                dismissLoading();
            }
        });
        viewModel.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                vpPayDialog.dismiss();
            }
        });
        // The amount is set before setViewModel, so it is in place when the dialog shows.
        viewModel.amountText.set(payMoney);


        vpPayDialog.setViewModel(viewModel);
        vpPayDialog.show();
    }
}
