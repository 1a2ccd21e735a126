/*
 * The home screen binds vp_fragment_home to VPHomeViewModel through BR.homeVm. It pads the header
 * below the status bar and drives a pull-to-refresh that refetches user info until finishLiveData
 * stops the spinner. It fills a banner carousel from bannerLiveData, in which type 1 items load a
 * product and type 2 items open a web page. It shows the open-membership dialog when
 * vipRequiredLiveData emits. EventBus registration is tied to the view: it is made in
 * initContentView and undone in onDestroyView, so each view creation pairs with one unregister.
 * Product reports reload the loan list, and user info updates refetch user info.
 */
package com.module.vip.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.module.vip.R;
import com.module.vip.bean.VPBannerBean;
import com.module.vip.BR;
import com.module.vip.ui.model.VPHomeViewModel;
import com.module.vip.ui.widget.OpenVipDialog;
import com.stx.xhb.xbanner.XBanner;

import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppMetaUtils;
import unnamed.DipUtil;
import unnamed.Navigator;
import unnamed.OpenVipEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserUpdateEvent;
import unnamed.VpFragmentHomeBinding;

public class VPHomeFragment extends BaseFragment<VpFragmentHomeBinding, VPHomeViewModel> {

    private OpenVipDialog openVipDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //register、unregister在onDestroyView中注销
        EventBus.getDefault().register(this);
        return R.layout.vp_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 顶部留出状态栏高度
        int topPadding = DipUtil.dip2px(getActivity(), 8) + AppMetaUtils.getStatusBarHeight(getActivity());
        binding.headerLayout.setPadding(0, topPadding, 0, DipUtil.dip2px(getActivity(), 16));
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reuses the same fetch as a user info update, and finishLiveData below
                // ends the spinner.
                viewModel.getUserInfo();
            }
        });
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_5462ff);
        viewModel.finishLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        //设置轮播图
        viewModel.bannerLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(final Object o) {
                // Each emission replaces the banner data and re-creates both the image loader and
                // the click listener. The listener captures this list, so positions always index
                // the latest banners.
                final List<VPBannerBean> banners = (List<VPBannerBean>) o;
                binding.banner.setBannerData(banners);
                binding.banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Glide loads each banner's logo into the page view at the same position.
                        Glide.with(getActivity()).load(banners.get(position).getBannerLogo()).into((ImageView) view);
                    }
                });
                binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        VPBannerBean data = banners.get(position);
                        // Types other than 1 and 2 fall through with no action.
                        switch (data.getType()) {
                            case 1:
                                //产品
                                viewModel.getBannerProduct(data.getProductId());
                                break;
                            // Type 2 opens the route link in the in-app web page at
                            // /vp/productWeb, with the banner description as its title. For
                            // example, a link a?b=1 arrives as url=a%3Fb%3D1.
                            case 2:

                                //网站h5
                                String url = URLEncoder.encode(data.getRouteLink());
                                // The route link and the description are URL-encoded so their own ?
                                // and & stay inside their parameters.
                                Navigator.navigationURL("/vp/productWeb"
                                        + "?title=" + Uri.encode(data.getBannerDesc())
                                        + "&url=" + url
                                );
                                break;
                        }
                    }
                });
            }
        });
        //会员拦截
        viewModel.vipRequiredLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any emission shows the dialog; the dialog is built and wired once, then reused.
                showOpenVipDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This undoes the registration made in initContentView, so a rebuilt view registers again
        // without a duplicate.
        EventBus.getDefault().unregister(this);
    }
    /**
     * 刷新借款列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, whatever thread posted the report.
        viewModel.refreshLoanList();
    }
    /**
     * 监听用户信息状态
     */
    @Subscribe
    public void onVPUpdateDataEvent(UserUpdateEvent event){
        // Only UPDATE_USER_INFO is handled here; other update types are ignored by this screen.
        String updateType = event.getType();
        if (TextUtils.equals(updateType, "UPDATE_USER_INFO")){
            //更新用户信息
            viewModel.getUserInfo();
        }
    }
    private void showOpenVipDialog() {
        if (openVipDialog == null) {
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            openVipDialog.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVipDialog.dismiss();
                    // The dialog is dismissed before OpenVipEvent("vip") is posted for the
                    // subscriber that opens membership.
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
