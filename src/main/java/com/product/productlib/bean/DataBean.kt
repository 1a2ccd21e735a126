package com.product.productlib.bean

import java.io.Serializable

/** One loan product of debit_list.json; handed to the product screens as an intent extra. */
class DataBean : Serializable
