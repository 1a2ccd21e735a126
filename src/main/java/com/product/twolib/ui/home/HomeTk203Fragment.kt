/*
 * Builds three fixed banner pages and hands them to a banner widget. Two pages are web addresses
 * under the H5 domain, and the third is a bundled asset page.
 */
package com.product.twolib.ui.home

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R
import com.product.twolib.bean.LoanHomeItemBean.ListBean
import com.youth.banner.Banner
import unnamed.LoanHelper

/**
 * Tab "首页" of DC_TK203: the loan banner, three pages (LoanHomeBannerAdapter) that open the car-loan and mortgage
 * calculators and the user agreement.
 */
class HomeTk203Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk203_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        val pages = mutableListOf(
            ListBean(0, LoanHelper.getH5Domain() + "/calc/carloan", "车贷计算器"),
            ListBean(1, LoanHelper.getH5Domain() + "/calc/mortgage", "房贷计算器"),
            ListBean(2, "file:///android_asset/agree.html", "用户协议")
        )
        // The lifecycle observer ties the banner to the fragment's view lifecycle, so it can start
        // and stop along with it. The adapter also receives the host activity.
        requireView().findViewById<Banner<ListBean, LoanHomeBannerAdapter>>(R.id.banner)!!
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(LoanHomeBannerAdapter(pages, requireActivity()))
    }

    companion object {
        fun newInstance() = HomeTk203Fragment()
    }
}
