/*
 * Holds one auto-trade history row as raw strings and numbers, and derives parsed dates, enum
 * types and status resource ids from them. The text, color and icon getters all branch on
 * orderStatus and agree with each other: a PAUSED order with a non-empty note uses the cancelled
 * look in all three. Constants other than the five listed fall to the else branches.
 */
package sen.com.stock.fragments.atoHistory.autoTradeHistory

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import org.joda.time.DateTime
import sen.com.stock.R

data class RegularATOHistoryModel(
    var board: String = "",
    var code: String = "",
    var comparator: String = "",
    var criterion: String = "",
    var endDate: String = "",
    var id: Int = 0,
    var lot: Int = 0,
    var orderPrice: Double = 0.0,
    var status: String = "",
    var period: String = "",
    var shareNum: Int = 0,
    var side: String = "",
    var startDate: String = "",
    var value: Double = 0.0,
    var note: String = "",
    var loading: Boolean = false
) {
    /**
     * Parsed with Joda on first read and then cached, so reassigning startDate afterwards does not
     * change this value.
     */
    val dateStart: DateTime by lazy {
        DateTime.parse(startDate)
    }

    /**
     * Cached on first read like dateStart, so later changes to endDate are not seen.
     */
    val dateEnd: DateTime by lazy {
        DateTime.parse(endDate)
    }

    /**
     * Unlike the cached dates, this is looked up from status on every read, so it follows any
     * change to status.
     */
    val orderStatus: AutoTradeEnum.OrderStatus
        get() = AutoTradeEnum.OrderStatus.valueOf(status)

    /**
     * The companion mapping takes the English and Indonesian labels; any other side gives null.
     */
    val sideType: SideType?
        get() = SideType.Companion.valueOf(side)

    /**
     * Example: PAUSED with note "x" gives the cancelled string, and PAUSED with an empty note
     * gives the paused string.
     */
    @StringRes
    fun getOrderStatusText(): Int {
        return when (orderStatus) {
            AutoTradeEnum.OrderStatus.OPEN -> R.string.STOCK_ATO_STATUS_OPEN
            AutoTradeEnum.OrderStatus.EXPIRED -> R.string.STOCK_ATO_STATUS_EXPIRED
            AutoTradeEnum.OrderStatus.CANCELLED -> R.string.STOCK_ATO_STATUS_CANCELLED
            AutoTradeEnum.OrderStatus.CREATED -> R.string.STOCK_ATO_STATUS_CREATED
            // A paused order that carries a note is shown as cancelled
            AutoTradeEnum.OrderStatus.PAUSED -> if (note.isNotEmpty()) R.string.STOCK_ATO_STATUS_CANCELLED else R.string.STOCK_ATO_STATUS_PAUSED
            else -> R.string.STOCK_TRANSACTION_STATUS_UNKNOWN
        }
    }

    /**
     * Red marks expired, cancelled and noted paused orders, warning marks plain paused orders, and
     * primary covers the rest, including unlisted statuses.
     */
    @ColorRes
    fun getOrderStatusColor(): Int {
        return when (orderStatus) {
            AutoTradeEnum.OrderStatus.OPEN -> R.color.v3_text_primary
            AutoTradeEnum.OrderStatus.EXPIRED -> R.color.v3_market_red
            AutoTradeEnum.OrderStatus.CANCELLED -> R.color.v3_market_red
            AutoTradeEnum.OrderStatus.CREATED -> R.color.v3_text_primary
            AutoTradeEnum.OrderStatus.PAUSED -> if (note.isNotEmpty()) R.color.v3_market_red else R.color.v3_text_warning
            else -> R.color.v3_text_primary
        }
    }

    /**
     * Noted paused orders get the same red close icon as cancelled ones, and plain paused orders
     * get the yellow clock.
     */
    @DrawableRes
    fun getOrderStatusIcon(): Int {
        return when (orderStatus) {
            AutoTradeEnum.OrderStatus.OPEN -> R.drawable.v3_ic_clock_outline
            AutoTradeEnum.OrderStatus.EXPIRED -> R.drawable.v3_ic_market_off_outline_red
            AutoTradeEnum.OrderStatus.CANCELLED -> R.drawable.ic_close_red_5
            AutoTradeEnum.OrderStatus.CREATED -> R.drawable.v3_ic_clock_outline
            AutoTradeEnum.OrderStatus.PAUSED -> if (note.isNotEmpty()) R.drawable.ic_close_red_5 else R.drawable.v3_ic_clock_outline_yellow
            else -> R.drawable.v3_ic_clock_outline
        }
    }

    /**
     * Only OPEN counts as active, so CREATED and PAUSED orders read as inactive.
     */
    val isToggleActive: Boolean
        get() = orderStatus == AutoTradeEnum.OrderStatus.OPEN

    /**
     * The lookup is by exact constant name and is redone on each read.
     */
    val criterionType: AutoTradeEnum.AutoTradeCriterion
        get() = AutoTradeEnum.AutoTradeCriterion.valueOf(criterion)

    val comparatorType: AutoTradeEnum.AutoTradeComparator
        get() = AutoTradeEnum.AutoTradeComparator.valueOf(comparator)
}
