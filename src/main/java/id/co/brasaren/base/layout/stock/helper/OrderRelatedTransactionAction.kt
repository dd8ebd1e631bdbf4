/*
 * Callback interface that delivers a loaded stop-loss/take-profit summary to its receiver.
 */
package id.co.brasaren.base.layout.stock.helper

import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPSummaryModel

interface OrderRelatedTransactionAction {
    fun onOrderRelatedTransactionLoaded(summaryData: StockSLTPSummaryModel)
}
