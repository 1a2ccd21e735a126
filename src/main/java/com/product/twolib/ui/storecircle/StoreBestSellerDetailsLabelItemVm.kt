/*
 * Holds an observable label text and image URL for one label item in a bound list.
 */
package com.product.twolib.ui.storecircle

import androidx.databinding.ObservableField

import com.dravevel.mvvm.base.BaseViewModel

/**
 * <pre>
 *     desc   : 爆款详情-标签列表
 * </pre>
 */
class StoreBestSellerDetailsLabelItemVm : BaseViewModel() {
    var label = ObservableField<String>()
    var imgUrl = ObservableField<String>()
}
