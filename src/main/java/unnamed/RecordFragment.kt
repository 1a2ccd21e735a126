package unnamed

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_SH20 tab "记录". For now it shows the tab's title.
 */
class RecordFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): RecordFragment {
            return RecordFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_record
    }
}
