/*
 * Keeps the state of the stock trading screen: ticker, affiliate data, page and order type, a
 * performance trace and market-order hint flags. Assigning pageTradingType tells the view which
 * page to attach, and bonus tickers are always switched to Sell. isBonus is computed lazily and
 * then kept, so tickerCode must be set before any tab click, page assignment or coachmark check
 * reads it. The trace can be stopped only once. The market-order check methods must run before the
 * view reads the two flags through their getters.
 */
package sen.com.stock.pages.stockBuySellPageV3

import id.co.brasaren.base.analytics.constants.performance.PerfTraceAttrValue
import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.utils.StockConfigHelper
import javax.inject.Inject

class StockTradingPresenter @Inject constructor(
    private val analyticManager: StockAnalyticManager,
    private val utilsManager: UtilsManager
) : BasePresenter<StockTradingView>() {

    companion object {
        /**
         * A ticker counts as bonus if this text appears anywhere in it, e.g. "BONUS-ABC".
         */
        const val BONUS_PREFIX = "BONUS-"
    }

    var affiliateBuyData: StockAffiliateData? = null
    var affiliateSellData: StockAffiliateData? = null

    var tickerCode: String = ""

    // Evaluated once, on first access
    private val isBonus by lazy { tickerCode.contains(BONUS_PREFIX) }

    private var isPerformanceTrackFinished = false

    // Bonus tickers always open the Sell page
    var pageTradingType: StockTradingPageType = StockTradingPageType.Buy
        set(value) {
            // Every assignment attaches a page again, even when the value is unchanged, such as
            // tapping Sell while already on Sell.
            field = if (isBonus) StockTradingPageType.Sell else value
            selectTradingPage()
        }
    var pageOrderType: StockBuySellOrderType = StockBuySellOrderType.Regular

    private val traceBuySell: FirebasePerformanceConfig by lazy { analyticManager.traceViewStockBuySellPage() }

    private var isShowMarketOrderCoachmark = false

    // Shown while the market order adoption counter is below 3
    private var isShowMarketOrderAdoption = false

    /**
     * Attaches the page that matches the current trading type
     */
    private fun selectTradingPage() {
        when (pageTradingType) {
            StockTradingPageType.Buy -> {
                // The flag is read on each selection, so the Buy page version follows the current
                // config.
                if (StockConfigHelper.isBuyV2Enabled) {
                    v.attachBuyPageV2()
                } else {
                    v.attachBuyPageV1()
                }
            }
            StockTradingPageType.Sell -> {
                v.attachSellPage()
            }
        }
    }

    fun onBuyTabClicked() {
        if (isBonus) {
            // A bonus ticker keeps the Sell page; tapping Buy only shows an alert.
            v.showBonusAlert()
        } else {
            pageTradingType = StockTradingPageType.Buy
        }
    }

    fun onSellTabClicked() {
        pageTradingType = StockTradingPageType.Sell
    }

    fun startPerformanceTracer() {
        traceBuySell.startPerformanceTrace()
    }

    fun stopPerformanceTracer(isFailure: Boolean? = null) {
        // Later calls do nothing, so only the first outcome is recorded.
        if (isPerformanceTrackFinished) return
        // With a null isFailure the trace stops without a load_result attribute.
        isFailure?.let { failure ->
            traceBuySell.putAttribute(
                "load_result",
                PerfTraceAttrValue.getLoadResultValue(failure)
            )
        }
        isPerformanceTrackFinished = true
        traceBuySell.stopPerformanceTrace()
    }

    fun checkMarketOrderCoachmark() {
        if (StockConfigHelper.MarketOrder.isMarketOrderEnabled() && !isBonus) {
            subscribe {
                utilsManager.checkSpotlightMarketOrderAdoption()
                    .subscribe(
                        { isShowMarketOrderCoachmark = true },
                        { }
                    )
            }
        }
    }

    fun checkMarketOrderAdoptionCounter() {
        if (StockConfigHelper.MarketOrder.isMarketOrderEnabled()) {
            // Counts 0 to 2 give true and 3 or more give false; when market orders are disabled
            // the flag keeps its last value, which starts as false.
            isShowMarketOrderAdoption = utilsManager.checkMarketOrderAdoptionCounter() < 3
        }
    }

    /**
     * Both getters return the last stored value and stay false until the matching check has
     * succeeded.
     */
    fun isShowMarketOrderCoachmark(): Boolean {
        return isShowMarketOrderCoachmark
    }

    fun isShowMarketOrderAdoption(): Boolean {
        return isShowMarketOrderAdoption
    }

}
