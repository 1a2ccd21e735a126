/*
 * Groups the helpers behind the product screens: random sample values for demo lists, reading
 * bundled asset files as text or as Gson-built objects, opening agreement and calculator pages in
 * BaseSimpleWebActivity, mapping list positions to drawables, and choosing a theme colour from a
 * template key. Every random picker indexes one of the private option lists through getNum, so the
 * lists and getNum must stay in step. Several helpers take their configuration from manifest
 * meta-data read through AppUtils. The shared lists are built once and never changed, and none of
 * the functions depend on being called in a particular order.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.dravevel.mvvm.R
import com.dravevel.mvvm.base.BaseApplication
import com.dravevel.mvvm.network.interceptor.AppUtils
import com.dravevel.mvvm.ui.baseweb.BaseSimpleWebActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date

/** Helpers shared by the product screens: random demo data, asset JSON, the agreement pages and template colours. */
object LoanHelper {

/**
 * Three-digit mobile prefixes; getRandomTel appends eight more digits to one of them. Each option
 * list below is split from its comma string once, when the object is initialised.
 */
private val telePrefixes =
    "130,131,132,133,134,135,136,137,138,139,140,141,144,145,146,147,148,149,150,151,152,153,155,156,157,158,159,162,165,167,170,171,172,173,174,175,176,177,178,180,181,182,183,184,185,186,187,188,189,190,191,192,193,195,196,197,198,199".split(
        ","
    )

// 生成amount
private val amounts = "10000,20000,30000,40000,50000,60000,70000,80000,90000,100000".split(",")


// 生成amount
private val coinAmounts = "10,20,30,40,50,60,70,80,90,100".split(",")

// 生成surname
private val surnames =
    "赵,钱,孙,李,周,郑,王,冯,陈,蒋,沈,韩,杨,孔,曹,严,华,魏,陶,姜,朱,宋,黄,姚,张".split(",")

// limit_time
private val limitTimes = "3个月,4个月,5个月,6个月,1年,2年,3年".split(",")

// profession
private val professions = "自由职业,上班族".split(",")

// social_insurance
private val socialInsurance =
    "6个月以上,连续缴纳不足6个月,无本地社保".split(",")

// accumulation_fund
private val accumulations =
    "6个月以上,连续缴纳不足6个月,无本地公积金".split(",")

// car
private val carOptions = "有车/可抵押,有车/不可抵押,无车产".split(",")

// house
private val houseOptions = "有房/可抵押,有房/不可抵押,无房产".split(",")

// 征信评分
private val grades = "600及以上,600以下".split(",")

/**
 * Returns only a surname, picked uniformly from the 25 entries.
 */
fun getRandomName(): String {
    val index = getNum(0, surnames.size - 1)
    return surnames[index]
}

/**
 * Builds an 11-character number, 3 prefix digits plus 8 independent digits from 0..9, for example
 * "138" followed by "04711523".
 */
fun getRandomTel(): String {
    val index = getNum(0, telePrefixes.size - 1)
    return telePrefixes[index] +
            (0..9).random() +
            (0..9).random() +
            (0..9).random() +
            (0..9).random() +
            (0..9).random() +
            (0..9).random() +
            (0..9).random() +
            (0..9).random()
}

fun getRandomAmount(): String {
    val index = getNum(0, amounts.size - 1)
    return amounts[index]
}

fun getRandomCoin(): String {
    val index = getNum(0, coinAmounts.size - 1)
    return coinAmounts[index]
}

fun getRandomProfession(): String {
    val index = getNum(0, professions.size - 1)
    return professions[index]
}

fun getRandomsocial(): String {
    val index = getNum(0, socialInsurance.size - 1)
    return socialInsurance[index]
}

fun getRandomAccumulation(): String {
    val index = getNum(0, accumulations.size - 1)
    return accumulations[index]
}

fun getRandomCar(): String {
    val index = getNum(0, carOptions.size - 1)
    return carOptions[index]
}

fun getRandomHouse(): String {
    val index = getNum(0, houseOptions.size - 1)
    return houseOptions[index]
}

fun getRandomGrade(): String {
    val index = getNum(0, grades.size - 1)
    return grades[index]
}

fun getLimitTime(): String {
    val index = getNum(0, limitTimes.size - 1)
    return limitTimes[index]
}

/**
 * Returns true only when the stored user phone is non-empty and starts with "195". A missing
 * UserManager instance or phone makes the comparison with true fail, so the result is false.
 */
fun isTestPhoneNum(): Boolean {
    return !TextUtils.isEmpty(UserManager.getInstance()?.userPhone) && (UserManager.getInstance()?.userPhone?.startsWith(
        "195"
    ) == true)
}


/**
 * Formats in the default locale, and the pattern goes straight to SimpleDateFormat, so an invalid
 * pattern throws IllegalArgumentException.
 */
fun getDateStr(date: Date?, pattern: String?): String {
    return SimpleDateFormat(pattern).format(date)
}

// 生成num
fun getNum(min: Int, max: Int): Int {
    // Math.random() is in [0, 1), so scaling by (max - min + 1) and truncating gives every integer
    // from min to max inclusive. For getNum(0, 2), 0.7 becomes 2.1 and then 2, and even 0.99 gives
    // 2.97 and then 2, never 3.
    return (Math.random() * (max - min + 1) + min).toInt()
}


/**
 * Reads the asset line by line into one string, dropping the line breaks, which JSON does not
 * need, and then lets Gson build an instance of cls. If an IOException occurs, its stack trace is
 * printed and the text read up to that point is still parsed.
 */
fun <T> getClassFromAssets(context: Context?, fileName: String?, cls: Class<T>?): T {
    val sb =
        StringBuilder()
    try {
        var input: InputStream? = null
        if (fileName != null && context != null) {
            context.resources?.assets?.let { assets ->
                input = assets.open(fileName)
            }
        }
        val isr = InputStreamReader(input)
        val br = BufferedReader(isr)
        var line: String?
        while (br.readLine().also { line = it } != null) {
            sb.append(line)
        }
        br.close()
        isr.close()
        input?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return Gson().fromJson(sb.toString(), cls)
}

/**
 * Reads the asset the same way as getClassFromAssets but returns the joined text unparsed, ending
 * it at the point where any IOException stopped reading.
 */
fun getClassFromAssetsToJson(context: Context?, fileName: String?): String {
    val sb =
        StringBuilder()
    try {
        var input: InputStream? = null
        if (fileName != null && context != null) {
            context.resources?.assets?.let { assets ->
                input = assets.open(fileName)
            }
        }
        val isr = InputStreamReader(input)
        val br = BufferedReader(isr)
        var line: String?
        while (br.readLine().also { line = it } != null) {
            sb.append(line)
        }
        br.close()
        isr.close()
        input?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return sb.toString()
}


fun startPrivateUrl(context: Context) {
    // PRIVACY_KEY is a '|'-separated list that needs at least five fields, used in order as cname,
    // cmail, cphone, cregistaddress and cofficeaddress. For "N|M|P|R|O" the URL gets
    // "?cname=N&cmail=M&cphone=P&cregistaddress=R&cofficeaddress=O". With fewer fields the
    // indexing throws ArrayIndexOutOfBoundsException.
    val keys = AppUtils.getMetaDataFromApp(context, "PRIVACY_KEY")
    var privateUrl = AppUtils.getMetaDataFromApp(context, "PRIVACY_URL_KEY")
    if (TextUtils.isEmpty(privateUrl)) {
        privateUrl = "file:///android_asset/privacy.html"
    }
    // The query is appended to either the configured URL or the bundled privacy.html fallback.
    var url = privateUrl
    if (!TextUtils.isEmpty(keys)) {
        val info = keys.split("\\|".toRegex()).toTypedArray()
        url =
            privateUrl + "?cname=" + info[0] + "&cmail=" + info[1] + "&cphone=" + info[2] + "&cregistaddress=" + info[3] + "&cofficeaddress=" + info[4]
    }
    BaseSimpleWebActivity.startSimpleActivity(context, url, "用户隐私政策")
}

fun startServiceUrl(context: Context) {
    // Uses only the first PRIVACY_KEY field and switches to the agree_temp.html page, so
    // agree.html is shown only when the key is empty.
    val keys = AppUtils.getMetaDataFromApp(context, "PRIVACY_KEY")
    val url = if (!TextUtils.isEmpty(keys)) {
        val info = keys.split("\\|".toRegex()).toTypedArray()
        // 用户协议
        "file:///android_asset/agree_temp.html?cname=" + info[0]
    } else {
        "file:///android_asset/agree.html"
    }
    BaseSimpleWebActivity.startSimpleActivity(context, url, "用户协议")
}

/**
 * Positions 0 to 3 map to the first four images. Any other value, negatives included, falls to the
 * fifth, so a resource is always returned.
 */
fun getVideoDrawableResByPos(pos: Int): Int? {
    return when (pos) {
        0 -> R.drawable.loan_home41_video1
        1 -> R.drawable.loan_home41_video2
        2 -> R.drawable.loan_home41_video3
        3 -> R.drawable.loan_home41_video4
        else -> R.drawable.loan_home41_video5
    }
}

/**
 * Positions 0 to 4 map to the first five images, and every other value maps to the sixth.
 */
fun getMusicDrawableResByPos(pos: Int): Int? {
    return when (pos) {
        0 -> R.drawable.loan_home41_music1
        1 -> R.drawable.loan_home41_music2
        2 -> R.drawable.loan_home41_music3
        3 -> R.drawable.loan_home41_music4
        4 -> R.drawable.loan_home41_music5
        else -> R.drawable.loan_home41_music6
    }
}


/**
 * Positions 0 and 1 get their own banner, and every other value gets the third.
 */
fun getWelfareBannerResByPos(pos: Int): Int? {
    return when (pos) {
        0 -> R.drawable.loan_home41_banner1
        1 -> R.drawable.loan_home41_banner2
        else -> R.drawable.loan_home41_banner3
    }
}


/**
 * 车贷计算器
 * */
fun startCarLoanActivity(context: Context) {
    // Both calculator pages are the H5 domain plus a fixed path that starts with "/", so the
    // domain value should carry no trailing slash.
    val url = getH5Domain() + "/calc/carloan"
    BaseSimpleWebActivity.startSimpleActivity(context, url, "车贷计算器")
}

/**
 * 房贷计算器
 * */
fun startHouseLoanActivity(context: Context) {
    val url = getH5Domain() + "/calc/mortgage"
    BaseSimpleWebActivity.startSimpleActivity(context, url, "房贷计算器")
}


fun getH5Domain(): String {
    // The H5_DOMAIN meta-data points the calculator pages at another server; the given address stays the default.
    val domain = AppUtils.getMetaDataFromApp(BaseApplication.instance, "H5_DOMAIN")
    // Reads the meta-data through BaseApplication.instance rather than a caller's context, so the
    // application must be initialised before this is called.
    return if (TextUtils.isEmpty(domain)) "http://203.0.113.10" else domain
}

// 配色
fun getColorByTemp(context: Context): String {
    var colorStr = "#9273FE"
    // A saved HOME_TEMPLATE preference takes precedence over the APP_TEMPLATE meta-data. Keys must
    // match exactly, case included, and an unknown or empty key keeps the default "#9273FE".
    var appTemplate = SPUtils.getInstance().getString("HOME_TEMPLATE")
    if (TextUtils.isEmpty(appTemplate)) {
        appTemplate = AppUtils.getMetaDataFromApp(context, "APP_TEMPLATE")
    }
    if (!TextUtils.isEmpty(appTemplate) && appTemplate != null) {
        when (appTemplate) {
            "DC_SH01" -> {
                colorStr = "#306DFF"
            }
            "DC_SH15" -> {
                // Some colours carry a leading alpha byte (#AARRGGBB) while others are #RRGGBB, so
                // whatever parses the result must accept both forms.
                colorStr = "#FFFF324B"
            }
            "DC_SH16" -> {
                colorStr = "#FFFF651F"
            }
            "DC_SH17" -> {
                colorStr = "#FFFF6000"
            }
            "DC_SH18" -> {
                colorStr = "#CCAA78"
            }
            "DC_SH19" -> {
                colorStr = "#0030FF"
            }
            "DC_SH20" -> {
                colorStr = "#FF0047BE"
            }
            "DC_SH21" -> {
                colorStr = "#FFFA634A"
            }
            "DC_SH22" -> {
                colorStr = "#4A99FE"
            }
            "DC_TK201" -> {
                colorStr = "#FF2849FF"
            }
            "DC_TK202" -> {
                colorStr = "#FF2C9FFF"
            }
            "DC_TK204" -> {
                colorStr = "#FF037aff"
            }
            "DC_TK205" -> {
                colorStr = "#FF47B5F1"
            }
            "DC_TK206" -> {
                colorStr = "#FF4A6CFE"
            }
            "DC_TK207" -> {
                colorStr = "#FF264C"
            }
            "DC_TMPL106" -> {
                colorStr = "#FF4878F8"
            }
            "DC_TMPL107" -> {
                colorStr = "#FFF93152"
            }
        }
    }
    return colorStr
}
}
