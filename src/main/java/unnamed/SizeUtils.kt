package unnamed

/** Size conversions in whole dp, over blankj's SizeUtils. */
object SizeUtils {
    fun dp2px(dp: Int): Int = com.blankj.utilcode.util.SizeUtils.dp2px(dp.toFloat())
}
