package com.product.productlib.ui.shproject

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_SH17 tab "贷款大全". For now it shows the tab's title.
 */
class ProjectSh17Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): ProjectSh17Fragment {
            return ProjectSh17Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_project_sh17
    }
}
