/*
 * Holds display strings for one summary row and maps its orderType to string resource IDs.
 */
package id.co.brasaren.base.layout.stock.model.stoploss_takeprofit

import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType

data class StockSLTPSummaryModel(
    var orderType: String = "",
    var price: String = "",
    var amount: String = "",
    var period: String = ""
) {
    val title: Int get() {
        // orderType must match an SLTPOrderType constant name exactly, or valueOf throws
        // IllegalArgumentException. The when has no else, so a new constant needs a branch here
        // and in amountLabel.
        return when(SLTPOrderType.valueOf(orderType)) {
            SLTPOrderType.STOP_LOSS -> R.string.STOCK_STOP_LOSS_LABEL
            SLTPOrderType.TAKE_PROFIT -> R.string.STOCK_TAKE_PROFIT_LABEL
        }
    }

    val amountLabel: Int get() {
        return when(SLTPOrderType.valueOf(orderType)) {
            SLTPOrderType.STOP_LOSS -> R.string.STOCK_STOP_LOSS_LIMIT_LOSS_TITLE
            SLTPOrderType.TAKE_PROFIT -> R.string.STOCK_TAKE_PROFIT_TARGET_TITLE
        }
    }

}
