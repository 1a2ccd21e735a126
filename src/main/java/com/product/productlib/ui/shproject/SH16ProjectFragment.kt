package com.product.productlib.ui.shproject

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_SH16 tab "贷款". For now it shows the tab's title.
 */
class SH16ProjectFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): SH16ProjectFragment {
            return SH16ProjectFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_project_sh16
    }
}
