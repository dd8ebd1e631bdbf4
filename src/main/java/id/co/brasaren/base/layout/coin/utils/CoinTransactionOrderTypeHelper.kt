/*
 * Reports whether an order type is among a list of supported order-type items by comparing their
 * value fields.
 */
package id.co.brasaren.base.layout.coin.utils

import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderTypeItem

object CoinTransactionOrderTypeHelper {
    fun checkTransactionTypeList(
        orderTypeList: List<CoinTransactionOrderTypeItem>?,
        orderType: TransactionOrderType
    ): Boolean {
        var isOrderTypeSupported = false
        // A null or empty list gives false, and the scan runs over every item rather than stopping
        // at the first match.
        orderTypeList?.forEach {
            if (it.value == orderType.value) {
                isOrderTypeSupported = true
            }
        }
        return isOrderTypeSupported
    }
}
