/*
 * Loads one withdraw or deposit history entry for the attached view. onReady calls loadData, which
 * shows loading, requests the entry for the stored transaction id from CoinCustodyManager, and
 * hands the result or the error back to the view.
 */
package id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrderDetail

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinCustodyManager

import javax.inject.Inject

class CoinTransactionSendAndReceiveOrderDetailViewModel : BaseViewModel<CoinTransactionSendAndReceiveOrderDetailView>() {

    @Inject
    lateinit var coinCustodyManager: CoinCustodyManager
    /**
     * This keeps its initial value until a setter receives a non-empty id, so set the id before
     * onReady for the first request to use it.
     */
    private var transactionId = ""

    override fun onReady() {
        super.onReady()

        loadData()
    }

    fun loadData() {
        v.showLoadingTransaction()
        subscribe {
            coinCustodyManager.getWithdrawDepositHistoryDetail(transactionId)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadTransaction(it)
                }, {
                    v.failedLoadTransaction(it)
                })
        }
    }

    /**
     * Both setters behave the same way: a non-empty id replaces the stored one, and an empty one
     * is ignored.
     */
    fun setTransactionId(transactionId: String) {
        if(transactionId.isNotEmpty()) {
            this.transactionId = transactionId
        }
    }

    fun setTransactionIdFromFirstPath(transactionId: String) {
        if(transactionId.isNotEmpty()) {
            this.transactionId = transactionId
        }
    }
}
