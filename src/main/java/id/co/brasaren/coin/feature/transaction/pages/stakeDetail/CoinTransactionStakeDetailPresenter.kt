/*
 * Loads one asset's stake portfolio for a detail screen and records a view event first. onReady
 * sends the tracking event, then requests the portfolio for assetId and hands the result to the
 * view's showStakeDetailData, or calls onStakeError on failure. assetId and source must be set
 * before onReady, because both are read there.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeDetail

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinStakeManager
import javax.inject.Inject

class CoinTransactionStakeDetailPresenter @Inject constructor(
    private val coinStakeManager: CoinStakeManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<CoinTransactionStakeDetailView>() {

    /**
     * This is the key for both the portfolio request and the tracking event. It is empty unless it
     * is assigned before onReady.
     */
    var assetId: String = ""
    var source: String = ""

    override fun onReady() {
        onTrackView()
        loadCoinStakePortfolio()
    }

    private fun loadCoinStakePortfolio() {
        subscribe {
            coinStakeManager
                .getCoinStakePortfolioByAssetId(assetId)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.showStakeDetailData(it)
                }, {
                    v.onStakeError()
                })
        }
    }

    /**
     * The properties hold assetId and source as they are at call time, so empty strings are sent
     * if neither was set.
     */
    fun onTrackView() {
        analyticsManager.recordMixpanelEvent(
            "grow_view_porto_detail",
            mapOf(
                "source_app" to "Example Crypto",
                "page_name" to "Homepage",
                "asset_code" to assetId,
                "entry_point" to source
            )
        )
    }

}
