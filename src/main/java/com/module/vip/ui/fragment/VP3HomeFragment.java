/*
 * Shows a home screen bound to VPHomeViewModel, with a pull-to-refresh that reloads user info, a
 * banner carousel and an open-VIP prompt. Each banner list from the view model replaces the
 * carousel data, its Glide image loader and its click handler. A click on a type 1 banner asks the
 * view model for that product. A click on a type 2 banner opens an in-app web page built from the
 * banner's link and description. From view creation until onDestroyView the fragment listens on
 * the default EventBus, reloading user info on user-info updates and refreshing the loan list on
 * reported products.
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

import unnamed.VipHome3BindingBase;
import unnamed.Navigator;
import unnamed.OpenVipEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserUpdateEvent;

public class VP3HomeFragment extends BaseFragment<VipHome3BindingBase,VPHomeViewModel>{


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered while the view is built and unregistered in onDestroyView. The two calls must
        // stay paired, because EventBus throws on a second register of the same instance.
        EventBus.getDefault().register(this);
        return R.layout.vp3_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Pull-to-refresh reloads only the user info, and finishLiveData ends the spinner.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getUserInfo();
            }
        });
        binding.swipeRefresh.setColorSchemeResources(R.color.color_5462ff);

        viewModel.finishLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        viewModel.bannerLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The observer is raw, so the emitted value must be a List of VPBannerBean or this
                // cast throws ClassCastException.
                List<VPBannerBean> bannerList = (List<VPBannerBean>)o;
                binding.banner.setBannerData(bannerList);
                // The loader and the click listener capture this particular bannerList, so every
                // new emission replaces them together with the data.
                binding.banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // position indexes bannerList directly, so it relies on the order passed
                        // to setBannerData.
                        Glide.with(getActivity()).load(bannerList.get(position).getBannerLogo()).into((ImageView) view);
                    }
                });
                binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        VPBannerBean vpBannerBean = bannerList.get(position);
                        // Banner types other than 1 and 2 are ignored on click.
                        switch (vpBannerBean.getType()){
                            case 1:
                                viewModel.getBannerProduct(vpBannerBean.getProductId());
                                break;
                            case 2:
                                String url = vpBannerBean.getRouteLink();
                                // The link and the description are percent-encoded, so their own ?,
                                // & and = stay inside their parameters.
                                // The one-argument encode uses the platform default charset.
                                Navigator.navigationURL("/vp/productWeb?title="+Uri.encode(vpBannerBean.getBannerDesc())+"&url="+URLEncoder.encode(url));
                                break;
                        }
                    }
                });
            }
        });

        // Any emission shows the open-VIP prompt, and its payload is not used.
        viewModel.vipRequiredLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showOpenVipDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initContentView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Built the first time it is needed and reused afterwards, so its listeners are attached only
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
                    // Opening VIP is requested from bus subscribers, not handled here.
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
    public void onVPUpdateDataEvent(UserUpdateEvent eventEntity){
        String type = eventEntity.getType();
        // TextUtils.equals keeps a null type harmless, and every other type is ignored.
        if (TextUtils.equals(type,"UPDATE_USER_INFO")){
            viewModel.getUserInfo();
        }
    }

    /**
     * Runs on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event){
        viewModel.refreshLoanList();
    }
}
