/*
 * Defines the callbacks for the advanced order detail screen: loading, success and failure for
 * fetching and deleting an order, plus opening a coin detail page and passing on the edit result.
 */
package id.co.brasaren.coin.feature.transaction.pages.advancedOrderDetail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetail
import id.co.brasaren.core.coin.utils.CoinUtils

interface CoinTransactionAdvancedOrderDetailView : BaseView {

    fun showLoadingCoinOrder()

    fun successLoadCoinOrder(order: CoinOrderDetail?)

    fun failedLoadCoinOrder(error: Throwable?)

    fun onDeleteOrderClicked(side: CoinUtils.TransactionType)

    fun showLoadingDeleteOrder()

    fun gotoCoinDetailPage(coin: String?, quoteCurrency: String, side: String)

    fun successDeleteOrder(side: CoinUtils.TransactionType)

    fun failedDeleteOrder(side: CoinUtils.TransactionType)

    fun onAdvancedOrderEditResult(isSuccess: Boolean)
}
