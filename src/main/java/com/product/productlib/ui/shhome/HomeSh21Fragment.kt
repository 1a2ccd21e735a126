package com.product.productlib.ui.shhome

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_SH21 tab "首页". For now it shows the tab's title.
 */
class HomeSh21Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): HomeSh21Fragment {
            return HomeSh21Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_home_sh21
    }
}
