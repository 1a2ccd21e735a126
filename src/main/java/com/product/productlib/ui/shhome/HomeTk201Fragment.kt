package com.product.productlib.ui.shhome

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_TK201 tab "首页". For now it shows the tab's title.
 */
class HomeTk201Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): HomeTk201Fragment {
            return HomeTk201Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_home_tk201
    }
}
