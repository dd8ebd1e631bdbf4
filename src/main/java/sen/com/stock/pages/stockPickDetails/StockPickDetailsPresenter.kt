/*
 * Fetches the stock-pick details for the code the view supplies and passes the result or the error
 * back to the view. It also records click analytics before asking the view to navigate. setCode
 * must run before onReady, since onReady checks the stored code before any request is made.
 */
package sen.com.stock.pages.stockPickDetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockPick

import javax.inject.Inject

class StockPickDetailsPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<StockPickDetailsView>() {

    //region implementation
    private var code: String? = null

    fun setCode(code: String?) {
        this.code = code
    }

    override fun onReady() {
        // A null or empty code ends the screen through fatalError, and no request is made.
        if (code.isNullOrEmpty()) {
            v.fatalError("code required")
            return
        } else loadData()
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            // The non-null assertion holds because loadData is only reached from onReady after the
            // empty check.
            manager.getStockPickDetails(code!!).mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.successLoadData(it)
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    fun onDetailsClick(data: StockPick) {
        // Missing tags are sent as an empty string, and the same event map goes to both analytics
        // services.
        val card = data.tags ?: ""
        val event = mapOf("card_type" to card, "stock_code" to data.code)

        analyticsManager.recordCleverTapEvent("click_stsh_stock_detail", event)
        analyticsManager.recordMixpanelEvent("click_stsh_stock_detail", event)
        v.toDetailsPage(data.code)
    }

    fun onBuyClick(data: StockPick) {
        val card = data.tags ?: ""
        val event = mapOf("card_type" to card, "stock_code" to data.code)

        analyticsManager.recordCleverTapEvent("click_stsh_stock_buy", event)
        analyticsManager.recordMixpanelEvent("click_stsh_stock_buy", event)
        v.toBuyPage(data.code, data.buyPrice)
    }
    //endregion
}
