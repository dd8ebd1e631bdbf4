/*
 * Lets the trading presenter attach the buy page (either version) or the sell page, and show an
 * alert when Buy is tapped for a bonus ticker.
 */
package sen.com.stock.pages.stockBuySellPageV3

import id.co.brasaren.base.android.base.BaseView

interface StockTradingView : BaseView {

    fun attachBuyPageV1()
    fun attachBuyPageV2()
    fun attachSellPage()
    fun showBonusAlert()

}
