/*
 * Turns a transaction type string and an order type into fixed English labels: any value other
 * than the BUY enum's value gives the sell page, and anything but MARKET gives "Limit".
 */
package id.co.brasaren.base.layout.coin.utils

import id.co.brasaren.core.coin.model.TransactionOrderType

object AnalyticHelper {
    fun getPageName(transactionType: String): String = if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY.value) {
        "Buy Order Page"
    } else {
        "Sell Order Page"
    }

    fun getOrderType(transactionOrderType: TransactionOrderType): String = if (transactionOrderType == TransactionOrderType.MARKET) {
        "Market"
    } else {
        "Limit"
    }
}
