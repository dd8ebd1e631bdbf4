/*
 * Declares the callbacks a stock details screen implements on top of BaseView. The details, about,
 * user, price and portfolio sections each get a loading callback, one or more result callbacks and
 * a failure callback. The remaining methods render parts of the page, open sheets and dialogs, or
 * navigate to trade pages for a stock code.
 */
package sen.com.stock.pages.stockDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.bottomsheet.chart.ChartEducationBottomSheetModel
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.model.stockDetails.StockNotation
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import id.co.brasaren.core.user.model.MembershipDetails
import id.co.brasaren.core.user.model.UserDetails

interface StockDetailsView: BaseView {
    fun showLoadingDetails()
    /**
     * The statistics may be null; the stock code is passed alongside them.
     */
    fun successLoadDetails(data: StockTradingStatistics?, stockCode: String)
    /**
     * The handler classes pass error text here, using an empty string when a throwable has no
     * message.
     */
    fun failedLoadDetails(message: String)

    fun showLoadingAbout()
    fun successLoadAbout()
    /**
     * Gets the same message rules as failedLoadDetails: nonField_2 text, or an empty string when a
     * throwable has no message.
     */
    fun failedLoadAbout(message: String)

    fun showLoadingUser()
    fun successLoadUser()
    /**
     * Unlike the details and about failures, this takes the Throwable itself rather than a message
     * string.
     */
    fun failedLoadUser(error: Throwable)

    fun showDetails(data: StockTradingStatistics?, listData: List<Pair<Int, String>>)

    fun showName(name: String)
    fun showCompanyLogo(logoUrl: String?)
    fun showStockCode(code: String)
    fun showAnomalies(suspended: Boolean, delisted: Boolean)
    fun showETF(code: String, etf: Boolean)
    fun showNotations(notations: List<StockNotation>)
    fun showSearchToolbar()
    fun showWatchlist(watchlisted: Boolean)
    fun showAlertButton(showAlert: Boolean)
    fun showAccBoard(isAccBoard: Boolean)

    fun hidePricePrediction()
    fun showPricePrediction(
        status: StockPricePredictionStatus,
        price: Double,
        volume: Double
    )

    fun hideHotNews()
    fun showHotNews(title: String, url: String)

    fun showDTMultiplierLabel(odtAccountType: CoreODTAccountType, multiplier: Double)

    fun showLoadingPrice()
    fun showPrice(chartV2Enabled: Boolean, price: Double, returns: Double, returnsPercentage: Double)
    /**
     * The error is nullable, so a price failure can be reported without a Throwable.
     */
    fun failedLoadPrice(error: Throwable?)

    fun showLoadingPortfolio()
    /**
     * Portfolios are shown either as tabs built from a list or, through loadSinglePortfolio, as
     * one entry.
     */
    fun loadPortfolioTabs(portfolioList: List<StockPortfolioDetailsView>)
    fun loadSinglePortfolio(portfolio: StockPortfolioDetailsView)
    fun failedLoadPortfolio(error: Throwable)
    fun hidePortfolioSection()

    /**
     * stockCode is nullable here, unlike most stock-code parameters in this interface.
     */
    fun successUpdateWatchlist(watchlisted: Boolean, stockCode: String?)
    /**
     * hasObservingEvent defaults to false, so callers may pass only the chart URL.
     */
    fun showV1Chart(chartUrl: String, hasObservingEvent: Boolean = false)
    /**
     * The V2 chart needs request cookies and headers as well as the URL, unlike showV1Chart.
     */
    fun showV2Chart(
        stockCode: String,
        cookies: List<String>,
        headers: Map<String, String>,
        url: String
    )

    fun showPopupEducation(responseList: ArrayList<ChartEducationBottomSheetModel>)

    fun openTradingView(stockCode: String?)
    fun openWhatsapp(membership: MembershipDetails, userDetails: UserDetails)
    fun openPriceAlertLanding(stockCode: String, price: Double, companyName: String)
    fun showOdtWaitingBoS()
    fun showOdtIntroBoS()
    /**
     * Sell options receive the portfolio list, while buy options receive flags for showing the MT
     * and ODT choices.
     */
    fun showBottomSheetSellOption(
        stockCode: String,
        portfolioList: List<StockPortfolioDetailsView>
    )
    fun showBottomSheetBuyOption(stockCode: String, showMT: Boolean, showODT: Boolean)
    fun showWatchlistDialog(stockCode: String?)

    /**
     * Each navigation method takes the stock code of the page to open.
     */
    fun toStockListPage(stockCode: String)
    fun toStockPortfolioDetailsPage(stockCode: String)
    fun toBuyPage(stockCode: String)
    fun toSellPage(stockCode: String)
    fun toMTBuyPage(stockCode: String)
    fun toMTSellPage(stockCode: String)
    fun toODTBuyPage(stockCode: String)
    fun toODTSellPage(stockCode: String)
    /**
     * Takes a source string rather than a stock code.
     */
    fun navigateToSuperSearch(source: String)
}
