package com.priretro.mvvm.ui.khome

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.priretro.mvvm.R

/** The "首页" tab. */
class HomeTmpl107Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    companion object {
        fun newInstance(): HomeTmpl107Fragment {
            return HomeTmpl107Fragment()
        }
    }

    override fun layoutId() = R.layout.khome_fragment107
}
