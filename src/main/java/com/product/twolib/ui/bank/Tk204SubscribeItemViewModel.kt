/*
 * Maps a numeric type code to a fixed title and description pair, set once in init. The companion
 * holds the codes that callers pass.
 */
package com.product.twolib.ui.bank

/** One bookable service of a SubscribeFragment page (the `vm` of tk204_item_subscribe), chosen by [type]. */
class Tk204SubscribeItemViewModel(type: Int) {

    val title: String
    val des: String

    init {
        // Any code that is not matched, TYPE_12 included, falls to the else branch, so an unknown
        // type shows the last pair instead of failing.
        val service = when (type) {
            TYPE_1 -> arrayOf("1元纸币", "100张/把，整把配送")
            TYPE_2 -> arrayOf("5元纸币", "100张/把，整把配送")
            TYPE_3 -> arrayOf("10元纸币", "100张/把，整把配送")
            TYPE_11 -> arrayOf("1角硬币", "50枚/卷，整卷配送")
            else -> arrayOf("1元硬币", "50枚/卷，整卷配送")
        }
        title = service[0]
        des = service[1]
    }

    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_11 = 11
        const val TYPE_12 = 12
    }
}
