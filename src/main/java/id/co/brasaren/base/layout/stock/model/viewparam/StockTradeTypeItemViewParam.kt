/*
 * Wraps one trade type for a list item and flags only market orders for a new label.
 */
package id.co.brasaren.base.layout.stock.model.viewparam

import id.co.brasaren.base.layout.stock.enum_.StockTradeType

data class StockTradeTypeItemViewParam(
    var tradeType: StockTradeType
) {

    val isNewLabel: Boolean
        get() {
            return tradeType == StockTradeType.MARKET_ORDER
        }
}
