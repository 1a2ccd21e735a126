/*
 * Binds the exclusive-list layout to VP2ExclusiveViewModel under the variable vm. It also wires
 * the toolbar's navigation icon to the view model's back handler, then starts the view model's
 * loading once the page's data setup runs.
 */
package com.module.vip.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2ExclusiveViewModel;

import unnamed.AbstractVipExclusiveBinding;

/** The exclusive list (/vp/exclusive2, after matching): VP2ExclusiveViewModel loads the user, then the channel's list. */
@Route(path = "/vp/exclusive2")
public class VP2ExclusiveActivity extends BaseActivity<AbstractVipExclusiveBinding, VP2ExclusiveViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp2_activity_exclusive;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initData() {
        // The method reference receives the clicked toolbar view, so onBack must accept a View.
        binding.toolbar.setNavigationOnClickListener(viewModel::onBack);
        // This runs after binding is available, since the line above already uses binding.toolbar.
        viewModel.init();
    }
}
