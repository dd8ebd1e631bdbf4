/*
 * Screen contract for the transaction history list, covering loading, paged results, filtering,
 * the empty state and the KYC gate.
 */
package id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositItem

interface CoinTransactionSendAndReceiveOrderView :
    BaseView {
    fun showLoadingOrderList()
    fun failedLoadOrderList(error: Throwable?)
    fun successLoadOrderList(transactions: List<CoinTrxWithdrawDepositItem>)
    fun toOrderDetailsPage(orderNo: String, pos: Int)
    fun showFilterBottomSheet()
    fun updateFilterIndicator(isFiltered: Boolean)
    fun showMustKYC()
    fun showKYCVerifying()
    fun gotoKYCPage()
    /**
     * show is true only when the first page comes back empty.
     */
    fun showNoData(show: Boolean, isFiltered: Boolean)
}
