/*
 * Shows the borrowing steps tab as a single text block. After the base setup, it reads the string
 * array and numbers each step from 1, with a blank line between steps.
 */
package unnamed

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/** DC_SH19 tab "借款指南": the steps of borrowing (string array borrow_guide_steps), numbered. */
class BorrowGuideFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to show its fixed content.
         */
        fun newInstance(): BorrowGuideFragment {
            return BorrowGuideFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_borrow_guide
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // For example, ["Apply", "Repay"] becomes "1. Apply\n\n2. Repay". The !! throws if the
        // layout has no tv_steps.
        requireView().findViewById<TextView>(R.id.tv_steps)!!.text = resources.getStringArray(R.array.borrow_guide_steps)
            .mapIndexed { i, step -> "${i + 1}. $step" }.joinToString("\n\n")
    }
}
