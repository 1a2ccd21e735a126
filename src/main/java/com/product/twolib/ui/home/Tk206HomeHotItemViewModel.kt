/*
 * One hot-brand tile for the home grid, bound through its drawable, title and des fields. Tapping
 * it posts SwitchEvent(1).
 */
package com.product.twolib.ui.home

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravevel.mvvm.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.SwitchEvent

class Tk206HomeHotItemViewModel(@DrawableRes drawableRes: Int, title: String, des: String) : BaseViewModel() {

    val drawable = ObservableInt()
    val title = ObservableField<String>()
    val des = ObservableField<String>()

    /**
     * The constructor values are copied into observables once.
     */
    init {
        drawable.set(drawableRes)
        this.title.set(title)
        this.des.set(des)
    }

    fun onClickToClassify(view: View) {
        // Switches to the classify tab
        EventBus.getDefault().post(SwitchEvent(1))
    }
}
