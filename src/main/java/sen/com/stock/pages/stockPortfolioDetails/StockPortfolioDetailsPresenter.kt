/*
 * Drives the stock portfolio details screen. setCode reads the incoming code and source flags.
 * onReady then loads either a bonus holding or a regular, margin or ODT holding. Each load is
 * paired with the live stock price, and the stock's notations are loaded alongside. Results reach
 * the screen through StockPortfolioDetailsView calls, and click handlers open buy, sell, details
 * and history pages while recording analytics events. setCode must run before onReady, because
 * onReady stops with a fatal error while code is still empty. The bonus flag set here steers
 * loading, price display, buying and selling.
 */
package sen.com.stock.pages.stockPortfolioDetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.stockDetails.StockPrice
import sen.com.stock.utils.StockODTUtils
import javax.inject.Inject

class StockPortfolioDetailsPresenter @Inject constructor(
    private val manager: StockManager,
    private val engagementManager: EngagementManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val coreODTManager: CoreODTManager
) : BasePresenter<StockPortfolioDetailsView>() {

    /**
     * Holds the stock code with every "BONUS-" removed. It stays empty until setCode gets a
     * non-null code.
     */
    private var code: String = ""
    private var bonus = false
    private var isSourceFromMarginTrading = false
    private var isSourceFromODT = false

    /**
     * Example: "BONUS-BBCA" gives bonus = true and code "BBCA". A null stockCode leaves code and
     * bonus as they were, but the source flags and setupBonus still run.
     */
    fun setCode(stockCode: String?, isSourceFromMarginTrading: Boolean, isSourceFromODT: Boolean) {
        stockCode?.run {
            bonus = contains("BONUS-")
            code = replace("BONUS-", "")
            v.showStockCode(code)
        }
        this.isSourceFromMarginTrading = isSourceFromMarginTrading
        this.isSourceFromODT = isSourceFromODT
        v.setupBonus(bonus)
    }

    override fun onReady() {
        if(code.isEmpty()) {
            v.fatalError("Required Code")
            return
        }
        // Exactly one portfolio load runs, and the stock "about" load runs in both cases.
        if(bonus)
            loadBonusPortfolio()
        else
            loadPortfolio()

        loadStockAbout()
    }

    /**
     * Errors are swallowed, so on failure notations and the accelerated board badge stay unset. A
     * null acceleratedBoard counts as false.
     */
    private fun loadStockAbout() {
        subscribe {
            manager.getStockAbout(code)
                .mapDefaultThreading()
                .subscribe({
                    v.showNotations(it.notations.orEmpty())
                    v.showAccBoard(it.acceleratedBoard == true)
                }, {

                })
        }
    }

    private fun loadPortfolio() {
        v.showLoadingDetails()
        subscribe {
            (if (isSourceFromMarginTrading) {
                manager.getMTPortfolioDetails(code)
            } else {
                if(isSourceFromODT) {
                    coreODTManager.getPortfolioDetails(code)
                } else {
                    manager.getPortfolioDetails(code)
                }
            }).pairWith(manager.getStockPrice(code))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadDetails()

                    // Runs before the portfolio list is read, so name, price and returns show even
                    // when the list is empty.
                    handleStockDetails(it.second)

                    // The cast relies on the same isSourceFromODT flag that chose the request. An
                    // ODT response is converted into the StockPortfolio shape so both paths share
                    // the code below.
                    val portolist = if (isSourceFromODT) {
                        (it.first as CoreODTPortfolioResponse).run {
                            StockODTUtils.mapODTPortoToStockPorto(this)
                        }
                    } else {
                        it.first as StockPortfolio
                    }

                    // Only the first entry is used. An empty list leaves the investment details
                    // unset.
                    portolist.portfolioList.firstOrNull()?.run {
                        // A fraction, not a percent: unrealized 50,000 over stockValue 1,000,000
                        // gives 0.05. It is 0.0 when either value is null.
                        val percentage = unrealized?.let { unrealizedValue ->
                            stockValue?.let { stockValueAmount ->
                                unrealizedValue / stockValueAmount
                            }
                        } ?: 0.0

                        v.showInvestmentDetails(
                            marketValue,
                            stockValue,
                            unrealized,
                            percentage,
                            lot,
                            avg,
                            it.second.price
                        )
                        // The qualified this takes the presenter's code rather than a member of
                        // the run receiver.
                        v.setupShare(percentage, this@StockPortfolioDetailsPresenter.code, it.second.price, avg.orZero(), isSourceFromODT)
                    }
                }, {
                    v.failedLoadDetails(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun loadBonusPortfolio() {
        v.showLoadingDetails()
        subscribe {
            // The bonus lookup uses the prefixed id, while the price lookup uses the bare code.
            engagementManager.getBonusStockPortfolioById("BONUS-${code}")
                .pairWith(manager.getStockPrice(code))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadDetails()

                    handleStockDetails(it.second)

                    val data = it.first as BonusStockPortfolio
                    // Null bonus values fall back to zero. lot is converted with toInt, which
                    // truncates any fraction.
                    v.showInvestmentDetails(
                        data.totalValue.orZero(),
                        data.investment.orZero(),
                        data.totalChange.orZero(),
                        data.changePct.orZero(),
                        data.lot.toInt(),
                        data.avgPrice.orZero(),
                        it.second.price
                    )
                    // Bonus holdings show this price because handleStockDetails skips
                    // showCurrentPrice when bonus is true.
                    v.showCurrentPrice(data.price.orZero())
                }, {
                    v.failedLoadDetails(it.localizedMessage.orEmpty())
                })
        }
    }

    /**
     * Shared by both load paths. It shows name and returns from the price response and records a
     * CleverTap view event that includes the bonus flag.
     */
    private fun handleStockDetails(detail: StockPrice) {
        v.showStockName(detail.name.orEmpty())
        analyticsManager.recordCleverTapEvent("stock_portfolio_detail", mapOf(
            "code" to detail.code.orEmpty(),
            "name" to detail.name.orEmpty(),
            "bonus" to bonus
        ))

        if(!bonus)
            v.showCurrentPrice(detail.price)
        v.showCurrentReturns(detail.returnAmount, detail.returnPct)
    }

    fun onBuyClicked() {
        // Bonus holdings cannot be bought. The alert returns early, so no buy analytics are
        // recorded.
        if(bonus) {
            v.onAlert("Invalid Action")
            return
        }
        stockAnalyticManager
            .trackClickBuyButton("portfolio details", code)
        v.toBuyPage(code)
    }

    fun onSellClicked() {
        // The sell page gets the prefixed code back so it can tell a bonus holding apart, while
        // the event logs the bare code.
        val codeStock = if (bonus) "BONUS-$code" else code
        v.toSellPage(codeStock)
        val params: Pair<String, Any> = "entry point" to "portfolio details"
        analyticsManager.recordMixpanelEvent(
            "click_sell_button",
            params,
            "stock code" to code
        )
    }

    fun onStockDetailsClicked() {
        v.toStockDetailsPage(code)
    }

    fun onHistoryClicked() {
        v.toHistoryPage(code)
    }

    /**
     * Only reloads the transaction list; the portfolio details are not fetched again.
     */
    override fun refresh() {
        v.showTransactionList(bonus)
    }

    fun onShareIconClicked(isFromODT: Boolean) {
        // One tap records three events, across StockAnalyticManager, Mixpanel and CleverTap.
        stockAnalyticManager.trackClickSharePortfolio(isFromODT)

        analyticsManager.recordMixpanelEvent(
            "click_shareportfolio",
            "portfolio_type",
            "stock"
        )
        analyticsManager
            .recordCleverTapEvent("tap_portfoliosharing", "source", "portfolio_detail")
    }
}
