/*
 * Declares the callbacks an open-order trading screen must provide on top of BaseView: opening
 * amend, update and cancel sheets or a cancel dialog, reporting the two cancel paths (plain and
 * advanced, each with its own loading, success and failure call), navigating to order details, and
 * showing the order list's loading, loaded, failed and empty states.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOpenOrder

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.utils.CoinUtils

interface CoinTransactionTradingOpenOrderView : BaseView {

    fun showAmendBottomSheet(
        data: CoinTransactionOrder,
        pageName: String,
        txnType: String
    )

    fun showUpdateBottomSheet(data: CoinTransactionOrder)

    fun showCancelBottomSheet(data: CoinTransactionOrder)

    fun showCancelDialog(data: CoinTransactionOrder)

    fun loadingCancelOrder()

    fun loadingCancelAdvancedOrder()

    fun successCancelOrder(order: CoinOrder?)

    fun successCancelAdvancedOrder(side: CoinUtils.TransactionType)

    /**
     * Unlike failedCancelAdvancedOrder, which gets only the side, a failed plain cancel also
     * carries the error text, an optional advanced-order label and the order type.
     */
    fun failedCancelOrder(
        error: String,
        side: CoinUtils.TransactionType,
        advancedOrderLabel: String?,
        orderType: String
    )

    fun failedCancelAdvancedOrder(side: CoinUtils.TransactionType)

    fun toOrderDetailsPage(orderNo: String, pos: Int)

    fun toAdvancedOrderDetailsPage(advancedOrderNo: String, pos: Int)

    fun showLoadingOrderList()

    fun successLoadOrderList(orders: List<CoinTransactionOrder>)

    fun failedLoadOrderList(error: Throwable?)

    fun showNoData(show: Boolean, isFiltered: Boolean)
}
