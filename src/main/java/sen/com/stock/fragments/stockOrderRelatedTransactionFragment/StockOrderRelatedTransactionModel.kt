/*
 * Holds one related order's fields and maps its action and order type to string resource ids,
 * choosing buy-side or sell-side wording. Every label getter goes through action, so actionType
 * must name an ActionType constant before any of them is read.
 */
package sen.com.stock.fragments.stockOrderRelatedTransactionFragment

import id.co.brasaren.base.layout.stock.enum_.ActionType
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import sen.com.stock.R

data class StockOrderRelatedTransactionModel(
    var orderNo: String = "",
    var idxOrderNo: String = "",
    var orderType: String = "",
    var orderStatus: String = "",
    var actionType: String = "",
    var triggerPrice: Double = 0.0,
    var amountText: String = "",
    var orderCreateAt: String? = null,
    var isHistory: Boolean = false
) {

    /**
     * This is recomputed on each read. ActionType.valueOf throws IllegalArgumentException for any
     * other string, including the default empty one.
     */
    val action: ActionType get() = ActionType.valueOf(actionType)

    val itemTitleResId: Int
        get() {
            return when (action) {
                ActionType.BUY -> {
                    R.string.STOCK_TRANSACTION_SECTION_LIMIT_ORDER
                }
                ActionType.SELL -> {
                    // The sell-side title depends on orderType, resolved by SLTPHelper.
                    SLTPHelper.getOrderTypeString(orderType)
                }
            }
        }

    val priceLabel: Int
        get() {
            return when (action) {
                ActionType.BUY -> {
                    R.string.STOCK_BUY_PRICE_LABEL
                }
                ActionType.SELL -> {
                    R.string.STOCK_ACTIVATION_PRICE_LABEL
                }
            }
        }

    val amountLabel: Int
        get() {
            return when (action) {
                ActionType.BUY -> {
                    R.string.STOCK_TOTAL_BUY_LABEL
                }
                ActionType.SELL -> {
                    // orderType must exactly match an SLTPOrderType constant name, or valueOf
                    // throws.
                    val type = SLTPOrderType.valueOf(orderType)
                    when (type) {
                        SLTPOrderType.STOP_LOSS -> R.string.STOCK_STOP_LOSS_LIMIT_LOSS_TITLE
                        SLTPOrderType.TAKE_PROFIT -> R.string.STOCK_TAKE_PROFIT_TARGET_TITLE
                    }
                }
            }
        }

    /**
     * isHistory is negated here, so history items pass false alongside their status.
     */
    fun checkActionableItem(): Boolean = SLTPHelper.checkActionableStatus(orderStatus, !isHistory)
}
