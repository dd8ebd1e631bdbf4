/*
 * Callbacks the order detail screen implements for its view model: loading the order and
 * cancelling it each report loading, success and failure, and the rest open the cancel popup, the
 * amend sheet or the coin page.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderDetail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetail

interface CoinTransactionOrderDetailView : BaseView {

    fun successLoadCoinOrder(order: CoinOrderDetail?)

    fun showLoadingCoinOrder()

    fun failedLoadCoinOrder(error: Throwable?)

    fun showCancelOrderPopupConfirmation()

    fun cancelOrderSuccess()

    fun failedToCancelOrder(error: String)

    fun showLoadingCancelOrder()

    fun gotoCoinDetailPage(coin: String?, quoteCurrency: String)

    fun showAmendOrderBottomSheet(coinOrder: CoinOrderDetail, pageName: String, txnType: String)
}
