package com.product.productlib.ui.shhome

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_SH18 tab "首页". For now it shows the tab's title.
 */
class HomeSh18Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): HomeSh18Fragment {
            return HomeSh18Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_home_sh18
    }
}
