/*
 * Groups stock trading helpers: a day count computed from a date string, and enums that pair
 * string codes with Indonesian display titles. IndicatorAction can be looked up by its code
 * through EnumCompanion, which wraps a map built ahead of time.
 */
package id.co.brasaren.core.stock.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

object StockUtils {
    const val AUTOMATION_ORDER_MAX_RANGE_PERIOD = 365

    /**
     * Returns whole days from a yyyy-MM-dd date to now, truncated by TimeUnit; a midnight 36 hours
     * ago gives 1. A future date gives zero or a negative count, and unparseable input throws,
     * which returns null.
     */
    fun getDateDistance(date: String): Long? {
        return try {
            val difference = Date().time -
                (SimpleDateFormat("yyyy-MM-dd").parse(date)?.time ?: Date().time)
            TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
        } catch (E: Exception) {
            null
        }
    }

    /**
     * side carries a numeric code per direction, with "0" for ALL.
     */
    enum class TransactionType(val value: String, val title: String, val side: String) {
        ALL("ALL", "Semua", "0"),
        BUY("BUY", "Beli", "1"),
        SELL("SELL", "Jual", "2")
    }

    /**
     * isShow defaults to false, so only CUSTOM is flagged hidden.
     */
    enum class PeriodType(val value: String, val title: String, val isShow: Boolean = false) {
        ALL("ALL", "Semua", isShow = true),
        TODAY("TODAY", "Hari Ini", isShow = true),
        WEEKS("WEEKS", "Minggu Ini", isShow = true),
        MONTH("MONTH", "Bulan Ini", isShow = true),
        CUSTOM("CUSTOM", "Custom")
    }

    /**
     * status is empty for most entries; only OPEN and REJECTED carry a code, while isShow stays
     * true for all.
     */
    enum class StatusType(
        val value: String,
        val title: String,
        val status: String,
        val isShow: Boolean = true
    ) {
        ALL("ALL", "Semua", ""),
        SENDING("SENDING", "Sending", ""),
        OPEN("OPEN", "Open", "0"),
        MATCHED("MATCHED", "Matched", ""),
        PARTIAL_MATCHED("PARTIAL_MATCHED", "Partial Matched", ""),
        REJECTED("REJECTED", "Rejected", "8"),
        WITHDRAW("WITHDRAW", "Withdrawn", ""),
        CLOSED("CLOSED", "Closed", "")
    }

    enum class OrderType {
        LIMIT, AUTO, MARKET
    }

    enum class AccountType {
        REG, MARGIN, ODT
    }

    enum class IndicatorAction(val value: String, val title: String) {
        BUY("BUY", "Beli"), SELL(
            "SELL",
            "Jual"
        ),
        NEUTRAL("NEUTRAL", "Netral"), NONE("NONE", "-");

        /**
         * IndicatorAction["BUY"] resolves through a map built once from values(); an unknown code
         * returns null.
         */
        companion object : EnumCompanion<String, IndicatorAction>(IndicatorAction.values().associateBy { it.value })
    }

    /**
     * Generic lookup base: a companion passes a key-to-entry map and gets an indexing operator;
     * with associateBy, a duplicate key keeps the last entry.
     */
    open class EnumCompanion<T, V>(private val valueMap: Map<T, V>) {
        operator fun get(type: T): V? {
            return valueMap[type]
        }
    }
}
