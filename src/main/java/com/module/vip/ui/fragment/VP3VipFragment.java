/*
 * Drives a VIP purchase screen with a reused pay dialog and a rotating ticker of twenty generated
 * lines. Strings posted on the view model's payTrigger open the pay dialog, and EventBus events
 * trigger view-model reloads. Registration on the bus happens in onCreate and ends in onDestroy,
 * so subscriptions last for the fragment's whole life, not just the life of its view. The dialog
 * instance is kept between openings, but each opening gets a fresh dialog view model built from
 * the fragment's month and season card items.
 */
package com.module.vip.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.mibelia.frame.base.BaseFragment;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPVipViewModel;
import com.module.vip.ui.model.item.VPPayDialogViewModel;
import com.module.vip.ui.widget.VPPayDialog;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClickToPayEvent;
import unnamed.ProductReportedEvent;
import unnamed.UserUpdateEvent;
import unnamed.VP3VipBinding;

public class VP3VipFragment
        extends BaseFragment<VP3VipBinding, VPVipViewModel> {
    /**
     * Null until the first payment trigger, then kept and reused for later ones.
     */
    private VPPayDialog vpPayDialog;

    /**
     * Pool of surnames the ticker picks from by random index.
     */
    private String[] names = new String[]{"赵", "王", "张", "李", "姚", "刘", "钱", "杨", "朱", "陈"};

    @Override
    public int initContentView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vp3_fragment_vip;
    }

    @Override
    public int initVariableId() {
        return BR.vipVm;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each string posted here becomes the amount text shown in the pay dialog.
        viewModel.payTrigger.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPayDialog(s);
            }
        });

        //弹幕效果
        binding.contentBinding.viewFlipper.setInAnimation(getContext(), R.anim.view_flipper_anim_in);
        binding.contentBinding.viewFlipper.setOutAnimation(getContext(), R.anim.view_flipper_anim_out);
        Random random = new Random();
        // Builds twenty entries up front, which the flipper cycles through with the animations set
        // above. Each amount is 10000 plus nextInt(100) times 1000, so it ranges from 10000 to
        // 109000; a draw of 37 gives 47000.
        for (int i = 0; i < 20; i++) {
            View flipperView = View.inflate(getContext(), R.layout.vp3_item_vip_flipper, null);
            TextView textView = flipperView.findViewById(R.id.tv_name);
            textView.setText("刚刚" + names[random.nextInt(names.length)] + "先生成功下款 ¥" + (10000 + random.nextInt(100) * 1000));
            binding.contentBinding.viewFlipper.addView(flipperView);
        }
        binding.contentBinding.viewFlipper.startFlipping();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs the reload on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event) {
        viewModel.refreshLoanList();
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void showPayDialogEvent(ClickToPayEvent event) {
        viewModel.onClickToPay();
    }

    @Subscribe
    public void showPayDialogEvent(UserUpdateEvent event) {
        String type = event.getType();
        // Only these two types reload user data. TextUtils.equals treats a null type as unequal
        // and does not throw.
        if (TextUtils.equals(type, "UPDATE_USER_INFO") || TextUtils.equals(type, "UPDATE_ID_CARD")) {
            viewModel.getUserData();
        }
    }




    private void showPayDialog(String payMoney) {

        viewModel.clickOpenVip();

        if (vpPayDialog == null) {
            vpPayDialog = new VPPayDialog(getContext());
        }
        // Called on every opening before a new view model is attached to the reused dialog.
        vpPayDialog.removeObservers(this);

        // This local shadows the field, so the fragment's own model is reached through
        // this.viewModel.
        VPPayDialogViewModel viewModel = new VPPayDialogViewModel(getActivity().getApplication(), this.viewModel.monthCardItem, this.viewModel.seasonCardItem);
        // Loading events from the dialog's model drive the fragment's own loading indicator.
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
        // The amount is set before the model reaches the dialog, so it is already in place when
        // the dialog shows.
        viewModel.amountText.set(payMoney);


        vpPayDialog.setViewModel(viewModel);
        vpPayDialog.show();
    }
}
