/*
 * Callbacks the presenter drives: KYC state screens, loading and no-data toggles, page results and
 * errors, and navigation to SL/TP editing or to an order detail given as a path plus an optional
 * date.
 */
package sen.com.stock.fragments.atoHistory.sltpHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel

interface SLTPHistoryView : BaseView {
    fun showMustKYC()
    fun showNoData()
    fun showLoading()
    fun successLoadData(data: List<StockSLHistoryModel>)
    fun failed(msg: String)
    fun showKYCVerifying()
    fun showKYCRejected()
    fun showKYCError()

    fun navigateToSLTPEdit(sltpData: StockSLTPRelatedOrderModel)
    fun navigateToOrderDetail(
        direction: String,
        sltpData: StockSLTPRelatedOrderModel,
        orderDate: String? = null
    )
    fun hideLoading()
    fun hideNoData()
}
