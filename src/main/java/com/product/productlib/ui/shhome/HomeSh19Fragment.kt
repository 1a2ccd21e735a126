package com.product.productlib.ui.shhome

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_SH19 tab "首页". For now it shows the tab's title.
 */
class HomeSh19Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): HomeSh19Fragment {
            return HomeSh19Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_home_sh19
    }
}
