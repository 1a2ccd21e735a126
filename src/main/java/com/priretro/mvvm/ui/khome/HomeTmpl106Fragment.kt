package com.priretro.mvvm.ui.khome

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.priretro.mvvm.R

/** The "首页" tab. */
class HomeTmpl106Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    companion object {
        fun newInstance(): HomeTmpl106Fragment {
            return HomeTmpl106Fragment()
        }
    }

    override fun layoutId() = R.layout.khome_fragment106
}
