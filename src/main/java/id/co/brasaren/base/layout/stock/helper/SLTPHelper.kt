/*
 * Maps stop-loss and take-profit order status and type keys to string, color and icon resources,
 * and does the price arithmetic for these orders. Every mapper parses the raw key with getByKey
 * and falls back to a default for unlisted values. The price functions undo the percentage ones up
 * to rounding.
 */
package id.co.brasaren.base.layout.stock.helper

import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderStatus
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

object SLTPHelper {

    /**
     * MATCHED has no branch here, so it shows the unknown-status text, like any unparsed key.
     */
    fun getOrderStatusString(orderStatus: String): Int {
        return when(SLTPOrderStatus.getByKey(orderStatus)) {
            SLTPOrderStatus.ACTIVE -> R.string.STOCK_ATO_SLTP_STATUS_ACTIVE
            SLTPOrderStatus.PENDING -> R.string.STOCK_ATO_SLTP_STATUS_PENDING
            SLTPOrderStatus.COMPLETE -> R.string.STOCK_ATO_SLTP_STATUS_COMPLETE
            SLTPOrderStatus.ERROR -> R.string.STOCK_ATO_SLTP_STATUS_ERROR
            SLTPOrderStatus.EXPIRED -> R.string.STOCK_ATO_SLTP_STATUS_EXPIRED
            SLTPOrderStatus.DELETED -> R.string.STOCK_ATO_SLTP_STATUS_DELETED
            SLTPOrderStatus.DEACTIVATED -> R.string.STOCK_ATO_SLTP_STATUS_DEACTIVATED
            else -> R.string.STOCK_TRANSACTION_STATUS_UNKNOWN
        }
    }

    fun getOrderStatusColor(orderStatus: String): Int {
        return when(SLTPOrderStatus.getByKey(orderStatus)) {
            SLTPOrderStatus.ACTIVE -> R.color.v3_text_primary
            SLTPOrderStatus.PENDING -> R.color.v3_text_warning
            SLTPOrderStatus.COMPLETE -> R.color.v3_status_success
            SLTPOrderStatus.ERROR -> R.color.v3_market_red
            SLTPOrderStatus.EXPIRED -> R.color.v3_market_red
            SLTPOrderStatus.DELETED -> R.color.v3_market_red
            SLTPOrderStatus.DEACTIVATED -> R.color.v3_text_subdued
            else -> R.color.v3_text_primary
        }
    }

    /**
     * Deactivated and unmatched statuses reuse the active clock icon.
     */
    fun getOrderStatusIcon(orderStatus: String): Int {
        return when(SLTPOrderStatus.getByKey(orderStatus)) {
            SLTPOrderStatus.ACTIVE -> R.drawable.v3_ic_clock_outline
            SLTPOrderStatus.PENDING -> R.drawable.v3_ic_clock_outline_yellow
            SLTPOrderStatus.COMPLETE -> R.drawable.ic_check_green
            SLTPOrderStatus.ERROR -> R.drawable.ic_close_red_5
            SLTPOrderStatus.EXPIRED -> R.drawable.v3_ic_market_off_outline_red
            SLTPOrderStatus.DELETED -> R.drawable.ic_close_red_5
            SLTPOrderStatus.DEACTIVATED -> R.drawable.v3_ic_clock_outline
            else -> R.drawable.v3_ic_clock_outline
        }
    }


    fun getOrderTypeString(orderType: String): Int {
        return when(SLTPOrderType.getByKey(orderType)) {
            SLTPOrderType.TAKE_PROFIT -> R.string.STOCK_ATO_SLTP_TAKE_PROFIT
            SLTPOrderType.STOP_LOSS -> R.string.STOCK_ATO_SLTP_STOP_LOSS
            else -> R.string.STOCK_ATO_SLTP_UNKNOWN
        }
    }

    /**
     * Price 90 and amount 100 give 100 × (1 − 0.9) = 10.0. A price above amount gives a negative
     * value, and non-positive input gives 0.0.
     */
    fun calculateSLPercentage(price: Double, amount: Double): Double {
        val result = if (price <= 0.0 || amount <= 0.0) {
            0.0
        } else {
            (100 * (1 - (price/amount)))
        }

        // Rounding through the Double's string form makes HALF_UP act on its printed digits, so
        // 12.345 becomes 12.35. Any failure returns 0.0.
        return try {
            BigDecimal(result.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Price 110 and amount 100 give (10 / 100) × 100 = 10.0. A price below amount gives a negative
     * value.
     */
    fun calculateTPPercentage(price: Double, amount: Double): Double {
        val result = if (price <= 0.0 || amount <= 0.0) {
            0.0
        } else {
            ((price - amount) / amount) * 100.0
        }
        return try {
            BigDecimal(result.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    fun getSLTPRealizedAmount(
        price: Double,
        lot: Int,
        sltpPrice: Double,
    ): String {
        // A lot counts as 100 units, and abs ignores direction. Price 1000, sltpPrice 900 and lot
        // 2 give 100 × 200 = 20000 before rupiah formatting.
        return (abs(price - sltpPrice) * (lot * 100)).toRupiah()
    }

    /**
     * Complete or matched orders stay actionable only on the same day, and all other statuses
     * never are.
     */
    fun checkActionableStatus(sltpStatus: String, isSameDay: Boolean): Boolean =
        when(SLTPOrderStatus.getByKey(sltpStatus)) {
            SLTPOrderStatus.ACTIVE, SLTPOrderStatus.PENDING -> true
            SLTPOrderStatus.COMPLETE, SLTPOrderStatus.MATCHED -> isSameDay
            else -> false
        }

    /**
     * Percentage 10 and amount 1000 give 900.0. Non-positive percentages return 0.0, not amount.
     */
    fun calculateSLPrice(percentage: Double, amount: Double): Double =
        if (percentage <= 0.0) {
            0.0
        } else {
            (amount * (100.0 - percentage)) / 100.0
        }

    /**
     * Percentage 10 and amount 1000 give 1100.0.
     */
    fun calculateTPPrice(percentage: Double, amount: Double): Double =
        if (percentage <= 0.0) {
            0.0
        } else {
            (amount * (100.0 + percentage)) / 100.0
        }

}
