/*
 * Callbacks a coin detail screen implements: loading, success and failure signals for coin
 * details, the user's portfolio and watch-list changes; display of chart, price, overview, profit
 * and loss, fees and education pop-ups; and navigation to the buy, sell, send and receive pages.
 */
package sen.com.coin.pages.coinDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.coin.model.EducationBottomSheetModel
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinIndicatorSummary
import id.co.brasaren.core.coin.model.UserCoinPortfolioDetail
import id.co.brasaren.core.coin.model.UserCoinPortfolios

interface VCoinDetails: BaseView {
    fun showLoadCoinDetails()
    fun failedLoadCoinDetails(message: String)
    fun showChart(assetId: String, quoteCurrency: String, decimalPoint: Int,
                  isChartV2Enabled: Boolean, isGraphEnabled: Boolean)
    /**
     * A null indicator summary is allowed, so implementations must cope with the summary being
     * absent.
     */
    fun showCoin(coinDetails: CoinDetails, isTabTechnicalDisplayed: Boolean, coinIndicatorSummary : CoinIndicatorSummary?)
    fun showLoadCoinPortfolio()
    /**
     * The portfolio may arrive as null even on success, so implementations must handle an empty
     * result.
     */
    fun successLoadCoinPortfolio(portfolio: UserCoinPortfolios?)
    fun failedLoadCoinPortfolio(message: String)
    fun showCoinOverview(high: String, low: String, coinData: List<Pair<Int, String>>)
    fun showPrice(price: String, changePercentage: String)
    fun showPnL(userCoinPortfolioDetail: UserCoinPortfolioDetail)

    fun showWatchListActionLoading()
    fun successWatchListAction(isWatchListed: Boolean)
    fun failedWatchListAction(message: String)
    fun showWatchList(watchListed: Boolean)
    fun showSendAndReceive()
    fun hideButtonSend()
    fun toCoinSellPage(assetId :String, quoteCurrency: String)
    fun toCoinBuyPage(assetId :String, quoteCurrency: String)
    fun toCoinSendPage(assetId: String)
    fun toCoinReceivePage(assetId: String)
    fun showZeroTradingFee(zeroTradingFeeLabel: String)
    fun showPopupEducation(list: ArrayList<EducationBottomSheetModel>)
}
