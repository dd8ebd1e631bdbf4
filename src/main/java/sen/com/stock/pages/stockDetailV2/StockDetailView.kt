/*
 * Declares what a stock detail screen's view must do on top of BaseView. It refreshes the price
 * header, sell button and watchlist state, and opens buy, sell, price-alert and search pages for a
 * stock code. It also shows bottom sheets, such as sell options for a list of portfolios, and
 * toggles loading for the trade stats and about sections.
 */
package sen.com.stock.pages.stockDetailV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioViewParams
import id.co.brasaren.core.user.model.MembershipDetails

interface StockDetailView : BaseView {

    fun updateHeaderSection(currentPrice: Double, returnAmount: Double, returnPct: Double)

    fun failedGetData(message: String)

    fun showAlertButton()

    /**
     * Both flags default to true, so a bare call shows and enables the button.
     */
    fun refreshButtonSell(isShow: Boolean = true, isEnable: Boolean = true)

    fun refreshWatchlist(watchlisted: Boolean)

    fun navToBuyPage(code: String)

    fun navToMTSellPage(code: String)

    fun navToSellPage(code: String)

    fun navToODTBuyPage(code: String)

    fun navToSuperSearch(source: String)

    fun navToODTSellPage(code: String)

    fun navToPriceAlert(code: String, price: Double, companyName: String)

    fun showDTMultiplierLabel(multiplier: Double)

    fun showWatchlistBoS(stockCode: String)

    fun showSellOptionBoS(stockCode: String, portfolioList: List<SDPPortfolioViewParams>)

    fun showOdtWaitingBoS()

    fun showOdtIntroBoS()

    fun openWhatsapp(details: MembershipDetails, userEmail: String)

    fun showLoadingTradeStats(show: Boolean)

    fun showLoadingAbout(show: Boolean)
}
