/*
 * Maps an auto-trade OrderStatus to a color resource and a localized label. A null status or any
 * status not listed falls to the inactive color and the unknown text.
 */
package sen.com.stock.utils

import android.content.Context
import id.co.brasaren.core.stock.model.autoTrade.OrderStatus
import sen.com.stock.R

object AutoTradeUtils {
    const val DATE_RANGE_PERIOD = 90

    /**
     * OPEN and CREATED share blue, and PAUSED and CANCELLED share the inactive color, so color
     * alone cannot tell those pairs apart.
     */
    fun getStatusColor(status: OrderStatus?) = when (status) {
        OrderStatus.OPEN -> R.color.bluePrimary
        OrderStatus.EXPIRED -> R.color.redPrimary
        OrderStatus.PAUSED -> R.color.text_inactive
        OrderStatus.CANCELLED -> R.color.text_inactive
        OrderStatus.CREATED -> R.color.bluePrimary
        else -> R.color.text_inactive
    }

    /**
     * The branch picks a string resource ID, which the given Context then resolves into text.
     */
    fun getStatusText(status: OrderStatus?, context: Context): String = context.getString(
        when (status) {
            OrderStatus.OPEN -> R.string.STOCK_TRANSACTION_STATUS_OPEN
            OrderStatus.EXPIRED -> R.string.STOCK_TRANSACTION_STATUS_EXPIRED
            OrderStatus.PAUSED -> R.string.STOCK_TRANSACTION_STATUS_PAUSED
            OrderStatus.CANCELLED -> R.string.STOCK_TRANSACTION_STATUS_CANCELLED
            OrderStatus.CREATED -> R.string.STOCK_TRANSACTION_STATUS_CREATED
            else -> R.string.STOCK_TRANSACTION_STATUS_UNKNOWN
        }
    )
}
