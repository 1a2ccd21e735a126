/*
 * Shows a product screen whose only content is a child list fragment. After the base setup in
 * initData, it puts a VPProductListFragment into the vp_content container, built with a first
 * argument of 0 and a type read from the ApiConfig singleton.
 */
package com.module.vip.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mibelia.frame.base.BaseFragment;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPProductViewModel;

import unnamed.ApiConfig;
import unnamed.VP3ProductBinding;

public class VP3ProductFragment
        extends BaseFragment<VP3ProductBinding, VPProductViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vp_ui3_fragment_product;
    }

    @Override
    public int initVariableId() {
        return BR.productVm;
    }

    @Override
    public void initData() {
        super.initData();

        // replace removes any fragment already in vp_content, so running initData again leaves one
        // list instead of stacking a second one on top.
        getChildFragmentManager().beginTransaction().replace(R.id.vp_content,
                VPProductListFragment.newInstance(0, ApiConfig.getInstance().getTGGMBType())).commit();
    }
}
