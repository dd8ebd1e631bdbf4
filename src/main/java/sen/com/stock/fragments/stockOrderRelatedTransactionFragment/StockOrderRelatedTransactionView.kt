/*
 * The screen contract the presenter drives: it gets loading-state toggles, a load result or an
 * error, and requests to open the edit screen or a detail route built by the presenter.
 */
package sen.com.stock.fragments.stockOrderRelatedTransactionFragment

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPSummaryModel

interface StockOrderRelatedTransactionView : BaseView {
    /**
     * isShowSummary is false when the response had no source order.
     */
    fun onSuccessLoadData(
        list: List<StockOrderRelatedTransactionModel>,
        isShowSummary: Boolean,
        summaryData: StockSLTPSummaryModel
    )
    fun onFailedLoadData(error: Throwable)
    fun navigateToEdit(sltpData: StockSLTPRelatedOrderModel)
    fun navigateToDetail(
        direction: String,
        sltpData: StockSLTPRelatedOrderModel,
        orderDate: String?
    )
    fun showLoading()
    fun hideLoading()
}
