/*
 * Callbacks a view model uses to drive the price details screen: code setup, trade statistics
 * loading states, price and detail rows, and buy or sell navigation.
 */
package sen.com.stock.pages.stockDetailsPage

import id.co.brasaren.base.android.base.BaseView

interface StockDetailsPriceView : BaseView {

    fun setupCode(code: String)

    fun showLoadingTradeStatistics()

    fun successLoadTradeStatistics()

    fun failedLoadTradeStatistics(message: String)

    fun showPrice(price: Double, amount: Double, returnPct: Double)

    fun showDetails(data: List<Pair<Int, String>>)

    fun toBuyPage(code: String)

    fun toSellPage(code: String)
}
