package unnamed

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_SH19 tab "借款指南". For now it shows the tab's title.
 */
class BorrowGuideFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): BorrowGuideFragment {
            return BorrowGuideFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_borrow_guide
    }
}
