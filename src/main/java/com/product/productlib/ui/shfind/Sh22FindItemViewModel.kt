/*
 * Wraps one Sh22FindBean as observable fields for a list row and, on click, opens
 * Sh22FindDetailActivity with the row's title, image and content.
 */
package com.product.productlib.ui.shfind

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravevel.mvvm.base.BaseViewModel
import com.product.productlib.R
import com.product.productlib.bean.Sh22FindBean

class Sh22FindItemViewModel(bean: Sh22FindBean) : BaseViewModel() {

    /**
     * Indexed by bean.position, so position must be 0, 1 or 2; any other value throws
     * ArrayIndexOutOfBoundsException in init.
     */
    private val imageResIds = intArrayOf(
        R.drawable.loan41_new_pic1,
        R.drawable.loan41_new_pic2,
        R.drawable.loan41_new_pic3
    )
    val img = ObservableInt()
    val title = ObservableField<String?>()
    val content = ObservableField<String?>()
    val time = ObservableField<String?>()

    init {
        img.set(imageResIds[bean.position])
        title.set(bean.title)
        time.set(bean.time)
        content.set(bean.content)
    }

    fun onClick(view: View) {
        Sh22FindDetailActivity.startActivity(view.context, title.get(), img.get(), content.get())
    }
}
