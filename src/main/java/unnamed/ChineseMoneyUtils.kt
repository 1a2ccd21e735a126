package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** Amounts in Chinese capitals, as written on cheques: "1234.5" is 壹仟贰佰叁拾肆元伍角. */
object ChineseMoneyUtils {
    private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
    private val UNITS = arrayOf("", "拾", "佰", "仟")
    private val SECTIONS = arrayOf("", "万", "亿")

    /** The capitals of [money] rounded to the fen; "" for null, a non-number, a negative amount or 1万亿 and more. */
    @JvmStatic
    fun toChinese(money: String?): String {
        val amount = money?.trim()?.toBigDecimalOrNull() ?: return ""
        if (amount.signum() < 0 || amount >= BigDecimal("1000000000000")) return ""
        val fen = amount.setScale(2, RoundingMode.HALF_UP).movePointRight(2).toLong()
        if (fen == 0L) return "零元整"
        val yuan = fen / 100
        val jiao = (fen / 10 % 10).toInt()
        val cent = (fen % 10).toInt()
        val text = StringBuilder(integer(yuan))
        if (yuan > 0) text.append('元')
        if (jiao == 0 && cent == 0) return text.append('整').toString()
        if (jiao > 0) text.append(DIGITS[jiao]).append('角') else if (yuan > 0) text.append('零')
        if (cent > 0) text.append(DIGITS[cent]).append('分')
        return text.toString()
    }

    /** Four digits a section (个, 万, 亿), with one 零 for each run of zeros between digits. */
    private fun integer(value: Long): String {
        var result = ""
        var rest = value
        var section = 0
        while (rest > 0) {
            val part = (rest % 10000).toInt()
            rest /= 10000
            if (part == 0) {
                if (result.isNotEmpty() && !result.startsWith("零")) result = "零$result"
            } else {
                result = section(part) + SECTIONS[section] + result
                if (part < 1000 && rest > 0) result = "零$result"
            }
            section++
        }
        return result
    }

    private fun section(part: Int): String {
        val text = StringBuilder()
        var zero = false
        for (i in 3 downTo 0) {
            val digit = part / intArrayOf(1, 10, 100, 1000)[i] % 10
            if (digit == 0) {
                zero = text.isNotEmpty()
            } else {
                if (zero) text.append('零')
                zero = false
                text.append(DIGITS[digit]).append(UNITS[i])
            }
        }
        return text.toString()
    }
}
