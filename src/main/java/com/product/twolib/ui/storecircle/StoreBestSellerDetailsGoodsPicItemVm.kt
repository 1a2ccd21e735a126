/*
 * Holds one observable image URL that a detail-picture item layout binds to.
 */
package com.product.twolib.ui.storecircle

import androidx.databinding.ObservableField

import com.dravevel.mvvm.base.BaseViewModel

/**
 * <pre>
 *     desc   : 爆款详情-商品-详情图
 * </pre>
 */
class StoreBestSellerDetailsGoodsPicItemVm : BaseViewModel() {
    var imgUrl = ObservableField<String>()
}
