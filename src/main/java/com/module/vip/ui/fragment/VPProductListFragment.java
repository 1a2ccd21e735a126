/*
 * A product list page that loads its data by an index and a list id from its arguments. It is
 * hosted as a tab of VPProductFragment and may also sit in VPProductActivity. initViewObservable
 * reads the arguments and triggers the first load, and both pull-to-refresh and user info updates
 * repeat getData with the same pair. loadFinished stops the spinner, and any refreshEvent emission
 * shows the open-membership dialog. The fragment stays registered on EventBus from onCreate to
 * onDestroy.
 */
package com.module.vip.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.base.BaseFragment;
import com.module.vip.R;
import com.module.vip.ui.activity.VPProductActivity;
import com.module.vip.ui.model.VPProductListViewModel;
import com.module.vip.ui.widget.OpenVipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.OpenVipEvent;
import unnamed.ProductListBindingBase;
import unnamed.UserUpdateEvent;

public class VPProductListFragment extends BaseFragment<ProductListBindingBase, VPProductListViewModel> {


    /**
     * Set from the "index" argument, or -1 when that key is missing; it stays 0 if there are no
     * arguments at all.
     */
    private int mIndex;
    /**
     * Set from the "listId" argument, or null when that key is missing.
     */
    private String mListId;
    private OpenVipDialog openVipDialog;

    /**
     * Only a non-null index and a non-empty list id are stored. For example, newInstance(1, null)
     * gives args {index=1}, which later loads getData(1, null), while newInstance(null, "") gives
     * empty args and loads getData(-1, null).
     */
    public static VPProductListFragment newInstance(Integer index, String listId) {
        Bundle args = new Bundle();
        if (index != null) {
            args.putInt("index", index);
        }
        if (!TextUtils.isEmpty(listId)) {
            args.putString("listId", listId);
        }
        VPProductListFragment fragment = new VPProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vp_fragment_product_list;
    }

    @Override
    public int initVariableId() {
        return com.module.vip.BR.productListVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This reads the fields when the pull happens, so they are already filled by the
                // argument read below.
                viewModel.getData(mIndex, mListId);
            }
        });
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_5462ff);
        viewModel.loadFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        //初始数据
        Bundle bundle = getArguments();
        // The arguments are read here rather than in onCreate, just before the first load.
        if (bundle != null) {
            mIndex = bundle.getInt("index", -1);
            mListId = bundle.getString("listId");
        }
        // The initial load happens once per view setup, with the index and id from the arguments.
        viewModel.getData(mIndex, mListId);
        //会员拦截
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The emitted value is ignored; any emission shows the dialog.
                showOpenVipDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, across view rebuilds.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听用户信息状态
     */
    @Subscribe
    public void onVPUpdateDataEvent(UserUpdateEvent event) {
        String updateType = event.getType();
        // A user info update reloads the same list with the stored index and id.
        if (TextUtils.equals(updateType, "UPDATE_USER_INFO")) {
            //更新用户信息
            viewModel.getData(mIndex, mListId);
        }
    }

    private void showOpenVipDialog() {
        if (openVipDialog == null) {
            openVipDialog = new OpenVipDialog(getActivity(), "OPEN_VIP_FOR_CLICK_PRODUCT");
            openVipDialog.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVipDialog.dismiss();
                    Activity activity = getActivity();
                    // The activity is finished only when its class is exactly VPProductActivity,
                    // not a subclass. Finishing happens before OpenVipEvent is posted.
                    if (activity.getClass().equals(VPProductActivity.class)){
                        activity.finish();
                    }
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
