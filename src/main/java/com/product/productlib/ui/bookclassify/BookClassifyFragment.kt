package com.product.productlib.ui.bookclassify

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_TK202 tab "分类". For now it shows the tab's title.
 */
class BookClassifyFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): BookClassifyFragment {
            return BookClassifyFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_book_classify
    }
}
