/*
 * Holds one order in the stop-loss history with its optional stop-loss and take-profit legs; its
 * date and action strings are converted only when read.
 */
package sen.com.stock.fragments.atoHistory.sltpHistory

import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.layout.stock.enum_.ActionType
import org.joda.time.DateTime

data class StockSLHistoryModel(
        var orderNo: String = "",
        var idxOrderId: String = "",
        var orderType: String = "",
        var action: String = "",
        var code: String = "",
        var price: Double = 0.0,
        var lot: Int = 0,
        var status: String = "",
        var orderStatus: String = "",
        var dateStatus: String = "",
        var stopLoss: SLTPItemModel? = null,
        var takeProfit: SLTPItemModel? = null,
        var createdAt: String? = null
) {
    /**
     * Cached after the first parse; the empty default dateStatus makes it throw.
     */
    val dateStatusFormatted: DateTime by lazy { DateTime.parse(dateStatus) }

    fun getAction(): ActionType {
        return ActionType.valueOf(action)
    }

    fun isSameDay(): Boolean {
        // A null createdAt counts as not today, so the order is not actionable.
        return createdAt?.let { CustomDateUtils.isSameDay(it) }.orDefault(false)
    }

    fun checkActionableItem(): Boolean {
        return isSameDay()
    }
}
