package com.product.twolib.ui.storecircle

import com.dravevel.mvvm.base.BaseViewModel

/** One tag of a discount product (viewModel of store_item_discount_circle_son). */
class TkStoreDiscountCircleSonItemViewModel(val tag: String) : BaseViewModel()
