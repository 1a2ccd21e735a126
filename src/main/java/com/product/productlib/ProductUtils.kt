package com.product.productlib

import com.blankj.utilcode.util.SPUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * DC_TK201's wallet: each phone's balance (in fen) and its payments and top-ups, newest first, in the app's
 * preferences under "tk201_balance_PHONE" and "tk201_records_PHONE".
 */
object ProductUtils {

    /** The phone's balance in yuan, "0.00" before its first top-up. */
    fun getUserPayMoney(phone: String): String? = String.format(Locale.US, "%.2f", balance(phone) / 100.0)

    fun balance(phone: String) = SPUtils.getInstance().getLong("tk201_balance_$phone", 0L)

    fun records(phone: String) = SPUtils.getInstance().getString("tk201_records_$phone").split("\n").filter { it.isNotEmpty() }

    /**
     * Adds [fen] to the phone's balance (a payment is negative) and records it under [label]; a payment above the
     * balance changes nothing and gives false.
     */
    fun change(phone: String, fen: Long, label: String): Boolean {
        val after = balance(phone) + fen
        if (after < 0) {
            return false
        }
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
        val record = "$label ${String.format(Locale.US, "%+.2f", fen / 100.0)}元  $time"
        SPUtils.getInstance().put("tk201_balance_$phone", after)
        SPUtils.getInstance().put("tk201_records_$phone", (listOf(record) + records(phone)).joinToString("\n"))
        return true
    }
}
