package com.product.productlib.ui.shhome

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R

/**
 * DC_SH17 tab "首页". For now it shows the tab's title. Its view model is Sh17HomeViewModel.
 */
class HomeSh17Fragment : BaseFragment<Sh17HomeViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): HomeSh17Fragment {
            return HomeSh17Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_home_sh17
    }
}
