package com.priretro.mvvm.ui.welfare

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.priretro.mvvm.R

/** The "福利" tab. */
class WelfareFragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    companion object {
        fun newInstance(): WelfareFragment {
            return WelfareFragment()
        }
    }

    override fun layoutId() = R.layout.kwelfare_fragment107
}
