/*
 * Drives the VIP home tab. It binds VP2HomeViewModel, fills a ticker with 100 randomly generated
 * borrower lines, shows a banner and an auto-advancing head image pager, and opens payment or
 * open-VIP dialogs on view model events. Two flags, isResume and isVisibleToUser, are kept up to
 * date by onResume, onPause and setUserVisibleHint, and the ticker flips and the pager advances
 * only while both are true. EventBus events for user updates, reported products and VIP activation
 * are turned into view model calls.
 */
package com.module.vip.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mibelia.frame.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.module.vip.R;
import com.module.vip.BR;
import com.module.vip.bean.VPBannerBean;
import com.module.vip.ui.model.VP2HomeViewModel;
import com.module.vip.ui.model.item.VPPayDialogViewModel;
import com.module.vip.ui.widget.VP2PayDialog;
import com.module.vip.ui.widget.OpenVipDialog;
import com.module.vip.ui.widget.homeheadviewpager.HeadImageAdapter;
import com.module.vip.ui.widget.homeheadviewpager.ViewPagerScroller;
import com.module.vip.ui.widget.homeheadviewpager.CoverPageTransformer;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AbstractVipHomeBinding;
import unnamed.ActiveVipEvent;
import unnamed.AppMetaUtils;
import unnamed.Navigator;
import unnamed.ActiveVipRefreshEvent;
import unnamed.OpenVipEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserUpdateEvent;

public class VP2HomeFragment extends BaseFragment<AbstractVipHomeBinding, VP2HomeViewModel> {
    /**
     * Three-digit prefixes used only to build the masked numbers in the ticker text.
     */
    private String[] phoneHeads = {"134", "135", "136", "137", "138", "139", "150", "151", "152", "157", "158", "159",
            "130", "131", "132", "156", "133", "153"};
    private VP2PayDialog vpPayDialog;
    private OpenVipDialog openVipDialog;
    /**
     * Set in onResume and onPause; together with isVisibleToUser it gates both the ticker and the
     * pager auto-scroll.
     */
    private boolean isResume = false;
    private boolean isVisibleToUser = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        return R.layout.vp2_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Changes only the top padding, setting it to the status bar height so the header content
        // sits below the bar; the other three paddings are kept.
        binding.headerLayout.setPadding(binding.headerLayout.getPaddingLeft(), AppMetaUtils.getStatusBarHeight(getActivity()), binding.headerLayout.getPaddingRight(), binding.headerLayout.getPaddingBottom());
        // Each messageEvent value is passed on as the amount shown in the payment dialog.
        viewModel.messageEvent.observe(this, amount -> showPayDialog(amount));
        binding.cptjRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Offsets follow the column in a three-wide grid: position 0 gets dp1 left and dp3
                // right, position 1 gets dp2 on both sides, position 2 gets dp3 left and dp1
                // right, and position 3 starts the pattern over. NO_POSITION (-1) gives -1 % 3 ==
                // -1 in Java and falls to the last branch.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.dp1);
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.dp3);
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.dp2);
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.dp2);
                } else {
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.dp3);
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.dp1);
                }
            }
        });
        //循环轮播动画
        binding.viewFlipper.setInAnimation(getActivity(), R.anim.view_flipper_anim_in);
        binding.viewFlipper.setOutAnimation(getActivity(), R.anim.view_flipper_anim_out);
        Random random = new Random();
        // Builds 100 ticker lines; each amount is 10000 + nextInt(100) * 1000, so a draw of 25
        // gives 35000, and the range runs from 10000 to 109000.
        for (int i = 0; i < 100; i++) {
            TextView textView = (TextView) View.inflate(getActivity(), R.layout.vp2_flipper_item, null);
            textView.setText("用户" + phoneHeads[random.nextInt(phoneHeads.length)] + "****" + random.nextInt(10) +
                    random.nextInt(10) + random.nextInt(10) + random.nextInt(10) + "成功借款¥" + (10000 + random.nextInt(100) * 1000));
            binding.viewFlipper.addView(textView);
        }
        // Pulling to refresh reloads user info, and a loadFailed event stops the spinner.
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.getUserInfo());
        binding.refreshLayout.setColorSchemeResources(R.color.color_5462ff);
        viewModel.loadFailed.observe(this, aBoolean -> binding.refreshLayout.setRefreshing(false));
        viewModel.bannerList.observe(this, vpBannerBeans -> {
            // The raw LiveData value is cast to a List<VPBannerBean>, and that same list backs
            // both image loading and clicks by position.
            List<VPBannerBean> beans = (List<VPBannerBean>) vpBannerBeans;
            binding.banner.setBannerData(beans);
            binding.banner.loadImage((banner, model, view, position) -> Glide.with(getActivity()).load(beans.get(position).getBannerLogo()).into((ImageView) view));
            binding.banner.setOnItemClickListener((banner, model, view, position) -> {
                VPBannerBean mVPBannerBean = beans.get(position);
                // Type 1 asks the view model for the linked product, and type 2 opens the web
                // route with the title and link encoded as query values; any other type does
                // nothing.
                switch (mVPBannerBean.getType()) {
                    case 1:
                        viewModel.getBannerProduct(mVPBannerBean.getProductId());
                        break;
                    case 2:
                        Navigator.navigationURL("/vp/productWeb?title=" + Uri.encode(mVPBannerBean.getBannerDesc()) + "&url=" + URLEncoder.encode(mVPBannerBean.getRouteLink()));
                        break;
                }
            });
        });
        viewModel.vipRequiredEvent.observe(this, aBoolean -> {
            showOpenVipDialog();
        });
        initHeadBanner();
    }

    private void initHeadBanner() {
        try {
            // If listing the user_head assets throws IOException, the stack trace is printed and
            // the pager gets no adapter and no auto-scroll.
            String[] files = getActivity().getAssets().list("user_head");
            HeadImageAdapter adapter = new HeadImageAdapter(getActivity(), files);
            binding.headViewPager.setOffscreenPageLimit(5);
            binding.headViewPager.setPageTransformer(true, new CoverPageTransformer());
            binding.headViewPager.setAdapter(adapter);
            ViewPagerScroller pagerScroller = new ViewPagerScroller(getActivity());
            pagerScroller.initViewPagerScroll(binding.headViewPager);
            // First tick after 1 s, then every 2 s, disposed when the view is destroyed. Ticks
            // while paused or hidden are skipped, not queued.
            Observable.interval(1, 2, TimeUnit.SECONDS).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    if (isResume && isVisibleToUser) {
                        // Each tick that passes the check moves one page forward from the current
                        // item.
                        binding.headViewPager.setCurrentItem(binding.headViewPager.getCurrentItem() + 1);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showPayDialog(String amount) {
        viewModel.clickOpenVip();
        //如果dialog创建了，直接显示
        if (vpPayDialog == null) {
            Context mContext = getContext();
            vpPayDialog = new VP2PayDialog(mContext);
        }
        // Called with this fragment before the new model's observers are added to the same owner;
        // the reused dialog then receives the new model with its amount already set.
        vpPayDialog.removeObservers(this);
        VPPayDialogViewModel model = new VPPayDialogViewModel(getActivity().getApplication(), viewModel.vipCardItemOne,
                viewModel.vipCardItemTwo);
        model.getUC().getShowLoadingEvent().observe(this, aBoolean -> showLoading());
        model.getUC().getDismissLoadingEvent().observe(this, aBoolean -> dismissLoading());
        model.dismissEvent.observe(this, o -> vpPayDialog.dismiss());
        model.amount.set(amount);
        vpPayDialog.setViewModel(model);
        vpPayDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        // Stops the ticker as soon as the fragment pauses.
        isPlayViewFlipper();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Restarts the ticker only if the fragment is also visible, then asks the view model
        // whether to refresh its data.
        isPlayViewFlipper();
        viewModel.isRefreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is tracked separately from resume state, and both must be true before the
        // ticker or pager moves.
        this.isVisibleToUser = isVisibleToUser;
        isPlayViewFlipper();
    }

    private void isPlayViewFlipper() {
        // binding can still be null when the visibility hint arrives before the view is created.
        if (binding != null) {
            if (isResume && isVisibleToUser) {
                binding.viewFlipper.startFlipping();
            } else {
                binding.viewFlipper.stopFlipping();
            }
        }
    }

    @Subscribe
    public void onVPUpdateDataEvent(UserUpdateEvent userInfoEvent) {
        // Only the UPDATE_USER_INFO type triggers a reload; other types are ignored.
        if (TextUtils.equals(userInfoEvent.getType(), "UPDATE_USER_INFO")) {
            viewModel.getUserInfo();
        }
    }

    /**
     * This is the only subscriber here that is forced onto the main thread; the others run on
     * whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event) {
        viewModel.refreshLoanList();
    }

    /**
     * ActiveVipEvent and ActiveVipRefreshEvent are handled the same way, by running the view
     * model's clickCommand.
     */
    @Subscribe
    public void activeVipEvent(ActiveVipEvent activeVipEvent) {
        viewModel.clickCommand.execute();
    }
    @Subscribe
    public void activeVipEvent(ActiveVipRefreshEvent activeVipEvent) {
        viewModel.clickCommand.execute();
    }

    private void showOpenVipDialog() {
        if (openVipDialog == null) {
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            // Dismisses first, then posts OpenVipEvent with "vip" for other subscribers to act on.
            openVipDialog.findViewById(R.id.tv_open).setOnClickListener(v -> {
                openVipDialog.dismiss();
                EventBus.getDefault().post(new OpenVipEvent("vip"));
            });
            openVipDialog.findViewById(R.id.tv_think_again).setOnClickListener(v -> openVipDialog.dismiss());
        }
        openVipDialog.show();
    }
}
