/*
 * The screen contract driven by the portfolio details presenter. It covers loading state
 * callbacks, setters for price, returns and holding values, and navigation calls that take the
 * bare stock code. Only toSellPage may receive the "BONUS-" prefix.
 */
package sen.com.stock.pages.stockPortfolioDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.stockDetails.StockNotation

interface StockPortfolioDetailsView : BaseView {
    fun setupBonus(isBonus: Boolean)
    fun showStockCode(code: String)
    fun showStockName(name: String)
    fun showCurrentPrice(price: Double)
    fun showCurrentReturns(returns: Double, returnPct: Double)
    fun showLoadingDetails()
    fun successLoadDetails()
    fun failedLoadDetails(message: String)
    /**
     * For regular holdings, percentage is unrealized over stock value as a fraction, and the other
     * values may be null. Bonus holdings pass zeros instead of nulls.
     */
    fun showInvestmentDetails(
        total: Double?,
        investment: Double?,
        returns: Double?,
        percentage: Double,
        lot: Int?,
        avg: Double?,
        currentPrice: Double
    )
    fun showTransactionList(isBonus: Boolean)
    fun toBuyPage(code: String)
    fun toSellPage(code: String)
    fun toStockDetailsPage(code: String)
    fun toHistoryPage(code: String)
    fun showNotations(notations: List<StockNotation>)
    fun showAccBoard(show: Boolean)
    /**
     * isPortoDayTrade receives the presenter's ODT source flag.
     */
    fun setupShare(percentage: Double, code: String, currentPrice: Double, avg: Double, isPortoDayTrade: Boolean)
}
