package unnamed

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "种草" of DC_TK203. Shows the tab's title only so far.
 */
class GrassFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk203_fragment_grass

    companion object {
        fun newInstance() = GrassFragment()
    }
}
