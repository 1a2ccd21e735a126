package com.product.productlib.ui.bookhome

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_TK202 tab "首页". For now it shows the tab's title.
 */
class BookHomeFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): BookHomeFragment {
            return BookHomeFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_book_home
    }
}
