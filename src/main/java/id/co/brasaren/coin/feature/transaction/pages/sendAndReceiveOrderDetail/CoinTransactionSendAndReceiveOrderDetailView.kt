/*
 * Callbacks the view model uses to report that loading has started, that a withdraw or deposit
 * history record has loaded, or that loading failed.
 */
package id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrderDetail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositHistory

interface CoinTransactionSendAndReceiveOrderDetailView: BaseView {

    fun showLoadingTransaction()

    fun successLoadTransaction(transaction: CoinTrxWithdrawDepositHistory)

    fun failedLoadTransaction(error: Throwable)
}
