/*
 * Drives the bonus stock portfolio screen: onReady first fetches the KYC summary, and only a
 * VERIFIED stock status goes on to load the bonus portfolio and its summary. Every result or
 * failure is reported through StockBonusPortfolioView calls, while the click handlers just forward
 * navigation using the chosen item's stock code.
 */
package sen.com.stock.fragments.stockBonusPortfolio

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.stock.model.StockPortfolio
import javax.inject.Inject

class StockBonusPortfolioPresenter @Inject constructor(
    private val engagementManager: EngagementManager,
    private val kycManager: KYCManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<StockBonusPortfolioView>() {

    override fun onReady() {
        checkKYCStatus()
    }

    fun onContentVisible() {
        analyticsManager.recordCleverTapEvent(
            "visit_portfolio",
            "type",
            "Bonus Stock"
        )
    }

    private fun checkKYCStatus() {
        v.showLoadingPortfolio()
        subscribe {
            kycManager.getKYCSummary().mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    // Only VERIFIED reaches loadData; every status other than ERROR, VERIFIED and
                    // VERIFYING ends in showNotKYC.
                    when (it.stockKYCStatusType) {
                        KYCStatusType.ERROR -> v.showKYCError()
                        KYCStatusType.VERIFIED -> loadData()
                        KYCStatusType.VERIFYING -> v.showKYCVerifying()
                        else -> v.showNotKYC()
                    }
                }, {
                    // A failed KYC request ends in the same failure call as a failed portfolio
                    // load, with an empty message when the error has none.
                    v.failedLoadPortfolio(it.localizedMessage ?: "")
                })
        }
    }

    private fun loadData() {
        v.showLoadingPortfolio()
        subscribe {
            // The two requests come back as one pair: first holds the portfolio list with its
            // count, and second holds the summary totals.
            engagementManager.getBonusStockPortfolio(1, 100)
                .pairWith(engagementManager.getBonusStockSummary())
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    v.showTotals(
                        it.second.totalValue.orZero(),
                        it.second.totalReturn.orZero(),
                        it.second.totalReturnPct.orZero()
                    )
                    // The empty state follows the count field, and the results are still passed on
                    // when the count is zero.
                    v.showNoData(it.first.count == 0)
                    v.successLoadPortfolio(it.first.results)
                }, {
                    v.failedLoadPortfolio(it.localizedMessage ?: "")
                })
        }
    }

    fun onAddStockClicked() {
        v.toReferralPage()
    }

    fun onBonusSelected(item: StockPortfolio) {
        v.toDetailsBonusPage(item.stock)
    }

    fun onSellClicked(item: StockPortfolio) {
        v.toSellBonusPage(item.stock)
    }
}
