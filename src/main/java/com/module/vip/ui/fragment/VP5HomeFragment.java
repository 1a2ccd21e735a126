/*
 * Runs a home screen with pull-to-refresh, a hundred-entry rotating ticker, a VIP-required prompt
 * and a pay dialog, all driven by LiveData from its view model. The ticker flips only while the
 * fragment is both resumed and marked visible. onPause, onResume and setUserVisibleHint each
 * update one flag and then re-check both flags. EventBus registration starts in initContentView
 * and ends in onDestroyView. Both ActiveVip events rerun the view model's click command, and
 * user-info or product-reported events reload data.
 */
package com.module.vip.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mibelia.frame.base.BaseFragment;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2HomeViewModel;
import com.module.vip.ui.model.item.VPPayDialogViewModel;
import com.module.vip.ui.widget.OpenVipDialog;
import com.module.vip.ui.widget.VP2PayDialog;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActiveVipEvent;
import unnamed.ActiveVipRefreshEvent;
import unnamed.OpenVipEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserUpdateEvent;
import unnamed.VP5HomeBinding;

public class VP5HomeFragment
        extends BaseFragment<VP5HomeBinding, VP2HomeViewModel> {

    /**
     * Created lazily on the first pay request and reused after that.
     */
    private VP2PayDialog vpPayDialog;
    /**
     * Built and wired once; later requests only show it again.
     */
    private OpenVipDialog openVipDialog;

    /**
     * Prefixes the ticker lines pick from at random.
     */
    private final String[] phoneHeads = {"134", "135", "136", "137", "138", "139", "150", "151", "152", "157", "158", "159", "130", "131", "132", "156", "133", "153"};

    /**
     * Both flags must be true for the ticker to run; isPlayViewFlipper reads them together.
     */
    private boolean isResume = false;
    private boolean isVisibleToUser = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This registration is paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        return R.layout.vp5_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each text on messageEvent is the amount shown in the pay dialog.
        viewModel.messageEvent.observe(this, text -> showPayDialog(text));

        binding.viewFlipper.setInAnimation(getActivity(), R.anim.view_flipper_anim_in);
        binding.viewFlipper.setOutAnimation(getActivity(), R.anim.view_flipper_anim_out);
        Random random = new Random();
        // Flipping is not started here; isPlayViewFlipper starts it once the fragment is both
        // resumed and visible. Each entry joins a random prefix, a fixed mask, four random digits
        // and an amount of 10000 plus nextInt(100) times 1000, so a draw of 23 gives 33000.
        for (int i = 0; i < 100; i++) {
            TextView flipperView = (TextView) View.inflate(getActivity(), R.layout.vp5_flipper_item, null);
            flipperView.setText("用户" + phoneHeads[random.nextInt(phoneHeads.length)] +
                    "****" + random.nextInt(10) + random.nextInt(10) + random.nextInt(10) + random.nextInt(10) + "成功借款¥" + (10000 + random.nextInt(100) * 1000));
            binding.viewFlipper.addView(flipperView);
        }

        // A pull reloads user info. In this fragment the spinner is stopped only when loadFailed
        // fires.
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.getUserInfo());
        binding.refreshLayout.setColorSchemeResources(R.color.color_5462ff);
        viewModel.loadFailed.observe(this, object -> binding.refreshLayout.setRefreshing(false));

        viewModel.vipRequiredEvent.observe(this, object -> showOpenVipDialog());
    }

    private void showOpenVipDialog() {
        if (openVipDialog == null) {
            // The click listeners are attached only when the dialog is created. The open button
            // closes the prompt and posts OpenVipEvent("vip") for other subscribers.
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            (openVipDialog.findViewById(R.id.tv_open)).setOnClickListener(view -> {
                openVipDialog.dismiss();
                EventBus.getDefault().post(new OpenVipEvent("vip"));
            });
            (openVipDialog.findViewById(R.id.tv_think_again)).setOnClickListener(view -> openVipDialog.dismiss());
        }
        openVipDialog.show();
    }

    @Subscribe
    public void activeVipEvent(ActiveVipEvent event) {
        // Both ActiveVip event types run the same click command.
        viewModel.clickCommand.execute();
    }

    @Subscribe
    public void activeVipEvent(ActiveVipRefreshEvent event) {
        viewModel.clickCommand.execute();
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
        // isResume is now false, so this call stops the ticker.
        isPlayViewFlipper();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Restarts the ticker only if the fragment is also marked visible.
        isPlayViewFlipper();
        //判断是否需要刷新数据
        viewModel.isRefreshData();
    }

    @Subscribe
    public void onVPUpdateDataEvent(UserUpdateEvent event) {
        String type = event.getType();
        // Other update types are ignored by this fragment.
        if (TextUtils.equals(type, "UPDATE_USER_INFO")) {
            viewModel.getUserInfo();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event) {
        viewModel.refreshLoanList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists; isPlayViewFlipper does nothing while binding is
        // null.
        this.isVisibleToUser = isVisibleToUser;
        isPlayViewFlipper();
    }

    private void isPlayViewFlipper() {
        // Guards against callbacks that arrive while there is no binding to reach the flipper.
        if (binding == null) {
            return;
        }
        if (isResume && isVisibleToUser) {
            binding.viewFlipper.startFlipping();
        } else {
            binding.viewFlipper.stopFlipping();
        }
    }

    private void showPayDialog(String payMoney) {

        viewModel.clickOpenVip();

        if (vpPayDialog == null) {
            vpPayDialog = new VP2PayDialog(getContext());
        }
        vpPayDialog.removeObservers(this);

        // The pay model gets card items one and two from the home view model. The local name
        // shadows the field.
        VPPayDialogViewModel viewModel = new VPPayDialogViewModel(getActivity().getApplication(), this.viewModel.vipCardItemOne, this.viewModel.vipCardItemTwo);
        viewModel.getUC().getShowLoadingEvent().observe(this, o -> showLoading());
        viewModel.getUC().getDismissLoadingEvent().observe(this, o -> dismissLoading());
        // Dismiss requests close the shared dialog instance.
        viewModel.dismissEvent.observe(this, o -> vpPayDialog.dismiss());
        viewModel.amountText.set(payMoney);

        vpPayDialog.setViewModel(viewModel);
        vpPayDialog.show();
    }


}
