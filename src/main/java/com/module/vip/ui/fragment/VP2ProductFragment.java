/*
 * Shows a product list bound to VP2ProductViewModel, with pull-to-refresh. A refresh asks the view
 * model for data, loadingLiveData stops the spinner, and dataLiveData opens the open-VIP prompt.
 * When the user chooses to open VIP, an OpenVipEvent is posted on the default EventBus. If the
 * host is VPProductActivity, that activity is finished before the event is posted. This fragment
 * posts events but never registers as a subscriber.
 */
package com.module.vip.ui.fragment;

import android.app.Activity;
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
import com.module.vip.ui.activity.VPProductActivity;
import com.module.vip.ui.model.VP2ProductViewModel;
import com.module.vip.ui.widget.OpenVipDialog;

import org.greenrobot.eventbus.EventBus;

import unnamed.Vp2ProductFragmentBinding;
import unnamed.OpenVipEvent;

/**
 *    es: 产品列表信息
 */
public class VP2ProductFragment extends BaseFragment<Vp2ProductFragmentBinding,VP2ProductViewModel>{


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vp2_fragment_product;
    }

    @Override
    public void initData() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getData();
            }
        });
        binding.swipeRefresh.setColorSchemeResources(R.color.color_5462ff);
        // Any emission ends the spinner, and its payload is ignored.
        viewModel.loadingLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // Each emission of dataLiveData shows the prompt, and the emitted value is not used.
        viewModel.dataLiveData.observe(this, v -> showOpenVipDialog());
    }

    @Override
    public int initVariableId() {
        return BR.productListVm;
    }

    /**
     * Built the first time it is needed and reused afterwards, so the listeners below are attached
     * only once.
     */
    private OpenVipDialog openVipDialog;
    private void showOpenVipDialog(){
        if (openVipDialog == null) {
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            openVipDialog.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVipDialog.dismiss();
                    Activity activity = getActivity();
                    // The exact class is compared, so a subclass of VPProductActivity is not
                    // finished. finish is called before the event is posted.
                    if (activity.getClass().equals(VPProductActivity.class))
                        activity.finish();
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
}
