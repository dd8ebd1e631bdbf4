/*
 * Holds the details of an auto trade for the confirmation step and turns them into display text:
 * the day count of the period, the date range, the order total and the trigger rule. Its getters
 * read the public fields on each call, so they reflect whatever was last assigned.
 */
package id.co.brasaren.core.stock.model.autoTrade

import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import org.joda.time.DateTime
import org.joda.time.Days

class AutoTradeConfirm {

    var mCode: String? = null
    var mName: String? = null
    var mSide: String? = null
    var mCriterion: AutoTradeEnum.AutoTradeCriterion? = null
    var mComparator: AutoTradeEnum.AutoTradeComparator? = null
    var mValue: Double = 0.0
    var mOrderPrice: Double = 0.0
    var mLot: Int = 0
    var mCompanyLogo: String? = null
    var mPeriodStart: DateTime? = null
    var mPeriodEnd: DateTime? = null

    // Inclusive number of days between start and end
    val dayPeriod: Int
        get() = Days.daysBetween(mPeriodStart, mPeriodEnd).days + 1

    /**
     * Shows the inclusive day count with a "Hari" suffix, so a period ending two days after its
     * start reads "3 Hari".
     */
    val dayPeriodString: String
        get() {
            return "${dayPeriod.toString()} ${"Hari"}"
        }

    /**
     * If either date is null, the string template prints "null" in its place.
     */
    val period: String
        get() = "${mPeriodStart?.toString(DISPLAY_FORMAT)} - ${mPeriodEnd?.toString(DISPLAY_FORMAT)}\n$dayPeriod ${"Hari"}"

    val periodOnly: String
        get() = "${mPeriodStart?.toString(DISPLAY_FORMAT)} - ${mPeriodEnd?.toString(DISPLAY_FORMAT)}"

    /**
     * Each lot counts as 100 shares, so 2 lots at an order price of 500 give 100000.0.
     */
    val total: Double
        get() = mOrderPrice * mLot * 100.0

    val formula: String
        get() {
            // When the criterion or comparator is null, it is left out together with its trailing
            // space, so the value may stand alone.
            val criterion = mCriterion?.let { "${it.title} " } ?: ""
            val comparator = mComparator?.let { "${it.title} " } ?: ""
            val value = mValue.toRupiah()
            return "${criterion}${comparator}${value}"
        }

    /**
     * A Joda-Time pattern with a two-digit day, a short month name and a four-digit year, used for
     * both period strings.
     */
    var DISPLAY_FORMAT = "dd MMM yyyy"
}
