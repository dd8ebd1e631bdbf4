/*
 * Drives a stock's options bottom sheet, deciding whether a sell button is shown and which sell
 * route it opens. onReady either uses the portfolio lists already in the model or, when all three
 * are empty, loads them remotely. The remote path first reads MT KYC and ODT account status, then
 * fetches regular, MT and ODT portfolios together and merges them into the model. Once the lists
 * are known, doSellEligibilityChecking picks the route and updates the view. attachView must come
 * before onReady or any click handler, and detachView cancels pending requests.
 */
package sen.com.discovery.fragments.stockRunningTrade.bottomSheetOptions

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.mt.manager.CoreMTManager
import id.co.brasaren.core.mt.repository.model.CoreMTPortfolio
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockUserDetails
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class StockRunningTradeOptionsPresenter @Inject constructor(
    private val kycManager: KYCManager,
    private val odtManager: CoreODTManager,
    private val mtManager: CoreMTManager,
    private val stockManager: StockManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager
) {
    /**
     * Being lateinit, reading this before attachView throws, so every method that touches the view
     * depends on attachView being called first.
     */
    private lateinit var v: StockRunningTradeOptionsView

    /* model */
    var stockCode: String? = null
    /**
     * Filled by the caller or by fetchAllPortfolios, and read by doSellEligibilityChecking; remote
     * results only replace a list when they are non-empty.
     */
    var portfolio: StockRunningTradeOptionsModel = StockRunningTradeOptionsModel()
    /**
     * Stays null until a portfolio holding stockCode is found, which keeps onSellClicked from
     * opening anything.
     */
    var sellDirectionPage: String? = null
    /**
     * Set only by checkDTAndMTStatus and read by fetchAllPortfolios, so it must be set before that
     * fetch runs; it stays false if the status call fails.
     */
    private var isMTUserEligible: Boolean = false
    private var isODTUserEligible: Boolean = false

    /**
     * After detachView disposes it, any later add is disposed at once, so the presenter cannot
     * restart work once detached.
     */
    private var disposable = CompositeDisposable()

    fun attachView(v: StockRunningTradeOptionsView) {
        this.v = v
    }

    fun onReady() {
        with(v) {
            setHeader(stockCode.orEmpty())

            // if all lists are empty, fetch remote status (to check DT and MT accounts)
            if (portfolio.regularPortfolios.isNullOrEmpty() &&
                portfolio.marginPortfolios.isNullOrEmpty() &&
                portfolio.dtPortfolios.isNullOrEmpty()
            ) {
                // Without any local lists the remote check must decide the sell button, so the
                // loading state stays until that finishes.
                checkDTAndMTStatus()
            } else {
                hideSellLoading()
                doSellEligibilityChecking()
            }
        }
    }

    /* private logic */

    private fun checkDTAndMTStatus() {
        v.showSellLoading()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.MT)
                .pairWith(odtManager.getLocalStatus())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Only a VERIFIED MT KYC status and an Active ODT account lead to the matching
                    // portfolio being requested.
                    isMTUserEligible = it.first.mtKYCStatusType == KYCStatusType.VERIFIED
                    isODTUserEligible = it.second == CoreODTAccountType.Active

                    fetchAllPortfolios()
                }, {
                    // MT and ODT stay ineligible; the regular portfolio still decides the sell button.
                    fetchAllPortfolios()
                })
        }
    }

    private fun fetchAllPortfolios() {
        val getMTPorto: Single<CoreMTPortfolio>
        val getODTPorto: Single<CoreODTPortfolioResponse>

        // An ineligible user or a failed MT call both give an empty portfolio, so the combined
        // request still emits instead of failing.
        getMTPorto = if (isMTUserEligible) mtManager.getPortfolio()
            .onErrorResumeNext(Single.just(CoreMTPortfolio(emptyList()))) else Single.just(
            CoreMTPortfolio(emptyList())
        )
        getODTPorto = if (isODTUserEligible) odtManager.getPortfolio()
            .onErrorResumeNext(Single.just(CoreODTPortfolioResponse(emptyList()))) else Single.just(
            CoreODTPortfolioResponse(emptyList())
        )

        subscribe {
            // A failed regular-portfolio call becomes an empty StockUserDetails, so one failing
            // source cannot block the other two.
            stockManager.getUserPortfolio()
                .onErrorResumeNext(Single.just(StockUserDetails()))
                .threeSomeWith(
                    getMTPorto,
                    getODTPorto
                )
                .minWait(300L)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    if (!it.first.portfolio.isNullOrEmpty())
                        portfolio.regularPortfolios = it.first.portfolio?.map { porto -> porto.stock }

                    if (it.second.portfolio.isNotEmpty()) {
                        portfolio.marginPortfolios = it.second.portfolio.map { porto -> porto.stock }
                    }

                    if (it.third.portfolio.isNotEmpty()) {
                        portfolio.dtPortfolios = it.third.portfolio.map { porto -> porto.stock }
                    }

                    v.hideSellLoading()
                    doSellEligibilityChecking()

                    // Sent after the eligibility check so the view receives the merged model.
                    v.updatePortfolioData(portfolio)
                }, {
                    // On failure only the loader is hidden; the sell button state and the model
                    // are left as they were.
                    v.hideSellLoading()
                })
        }
    }

    /**
     * Example: if stockCode is ABC and appears in both the DT and MT lists but not in the regular
     * one, isDT wins and the route becomes stock_trading/sell/odt/ABC.
     */
    private fun doSellEligibilityChecking() {
        // sell priority by rule
        // 1. regular
        // 2. dt
        // 3. mt

        val isRegular = portfolio.regularPortfolios?.count { it == stockCode }.orZero() > 0
        val isDT = portfolio.dtPortfolios?.count { it == stockCode }.orZero() > 0
        val isMT = portfolio.marginPortfolios?.count { it == stockCode }.orZero() > 0

        when {
            // prioritize Regular portfolio
            isRegular -> {
                sellDirectionPage = "stock_trading/sell/regular/".plus(stockCode)
                v.showSellButton(stockCode.orEmpty())
            }
            // then check DT portfolio
            isDT -> {
                sellDirectionPage = "stock_trading/sell/odt/".plus(stockCode)
                v.showSellButton(stockCode.orEmpty())
            }
            // then check MT portfolio
            isMT -> {
                sellDirectionPage = "stock_trading/sell/mt_ato/".plus(stockCode)
                v.showSellButton(stockCode.orEmpty())
            }
            // no portfolio for this stock, hide the sell button
            else -> {
                v.hideSellButton()
            }
        }
    }

    /* utils */

    private fun subscribe(job: () -> Disposable) {
        // Collecting each subscription here lets detachView cancel all outstanding requests
        // together.
        disposable.add(job.invoke())
    }

    fun detachView() {
        disposable.dispose()
    }

    /* listener */
    fun onBuyClicked() {
        // redirect to buy page
        discoveryAnalyticManager.sendClickRTStockBuy()
        v.openBuyPage(stockCode.orEmpty())
    }

    fun onSellClicked() {
        // open the sell page only when a sell direction was resolved
        discoveryAnalyticManager.sendClickRTStockSell()
        // Analytics is sent on every click, even when no route was resolved and nothing opens.
        sellDirectionPage?.let { v.openSellPage(it) }
    }

    fun onStockDetailClicked() {
        // redirect to stock detail
        discoveryAnalyticManager.sendClickRTStockSDP()
        v.openStockDetailPage(stockCode.orEmpty())
    }
}
