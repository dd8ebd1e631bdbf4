/*
 * Callbacks the presenter uses to render the order and stock sections. Each section has its own
 * loading, success and failed calls.
 */
package sen.com.stock.pages.stockHistoryDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel

interface StockHistoryDetailsView : BaseView {

    fun showLoadingTradeDetails()

    fun failedLoadTradeDetails(message: String)

    fun showOrderIDs(
        idxID: String
    )

    fun successLoadTradeDetails()

    fun showLoadingStockDetails()

    fun failedLoadStockDetails(message: String)

    fun showStockDetails(
        code: String,
        name: String
    )

    fun toStockDetailsPage(code: String)

    fun successLoadStockDetails()

    /**
     * Bonus orders pass null for statusDescription; orderType defaults to null when omitted.
     */
    fun showOrderDetails(
        side: String,
        status: String,
        statusDescription: String?,
        orderTime: String,
        price: Double,
        fee: Double?,
        lot: Int,
        totalPrice: Double,
        orderType: String? = null,
    )

    fun showBonus(bonus: Boolean)

    fun loadOrderRelatedTransaction(params: StockSLTPRelatedOrderModel)
}
