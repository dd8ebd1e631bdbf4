/*
 * Holds one stop-loss or take-profit leg as raw strings, converting on demand: dates to Joda
 * DateTime, action to ActionType, type and status to resource ids through SLTPHelper.
 */
package sen.com.stock.fragments.atoHistory.sltpHistory

import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.layout.stock.enum_.ActionType
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import org.joda.time.DateTime

data class SLTPItemModel(
        var action: String = "",
        var type: String = "",
        var price: Double = 0.0,
        var status: String = "",
        var startDate: String = "",
        var endDate: String = "",
        var orderNo: String? = null,
        var idxOrderId: String? = null
) {
    /**
     * Parsed once on first read and cached, so later edits to startDate are ignored; an empty
     * startDate makes it throw.
     */
    val startDateFormatted: DateTime by lazy { DateTime.parse(startDate) }

    val endDateFormatted: DateTime by lazy { DateTime.parse(endDate) }

    fun getAction(): ActionType {
        // Throws unless action exactly names an ActionType constant.
        return ActionType.valueOf(action)
    }

    fun getTypeStringId(): Int {
        return SLTPHelper.getOrderTypeString(type)
    }

    fun getOrderStatusStringId(): Int {
        return SLTPHelper.getOrderStatusString(status)
    }

    fun getOrderStatusColorId(): Int {
        return SLTPHelper.getOrderStatusColor(status)
    }

    fun getOrderStatusIconId(): Int {
        return SLTPHelper.getOrderStatusIcon(status)
    }

    private fun isSameDay(): Boolean {
        return CustomDateUtils.isSameDay(startDate)
    }

    /**
     * Depends on status and on whether startDate is today.
     */
    fun checkActionableItem(): Boolean {
        return SLTPHelper.checkActionableStatus(status, isSameDay())
    }
}
