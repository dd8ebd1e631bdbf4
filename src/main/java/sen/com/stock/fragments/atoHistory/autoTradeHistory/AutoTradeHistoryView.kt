/*
 * Declares the callbacks the presenter drives: KYC gate screens, list load results, per-row
 * feedback keyed by list position, and navigation to buy or sell pages. For navigation, `mode` is
 * an `AutoTradeTransactionMode` name and `id` is null for new orders.
 */
package sen.com.stock.fragments.atoHistory.autoTradeHistory

import id.co.brasaren.base.android.base.BaseView

interface AutoTradeHistoryView : BaseView {

    fun showKYCVerifying()
    fun showKYCRejected()
    fun showKYCError()
    fun showMustKYC()

    fun failedLoadData(error: Throwable)
    fun showLoadingData()
    fun showNoData(show: Boolean)
    fun successLoadData(data: List<RegularATOHistoryModel>)
    fun showInvalidSideAlert(side: String)
    fun showDeleteConfirm(item: RegularATOHistoryModel, pos: Int)
    fun successUpdateItem(pos: Int, item: RegularATOHistoryModel)
    fun successDeleteItem(pos: Int, item: RegularATOHistoryModel)
    /**
     * Called both on request errors and when no request is sent, so the row leaves its updating
     * state.
     */
    fun failedUpdateItem(pos: Int)
    fun showInvalidOrderAlert()
    fun showUpdatingItem(pos: Int)
    fun successRemoveItem(pos: Int)
    fun showConfirmClone(item: RegularATOHistoryModel, pos: Int)
    fun toSearchStockPage()
    fun toSellAutoTradePage(ticker: String, mode: String, id: Int?)
    fun toPickPortfolioPage()
    fun toBuyAutoTradePage(ticker: String, mode: String, id: Int?)
}
