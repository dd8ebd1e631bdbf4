/*
 * Drives the stake simulation screen. On onReady it records a page-view analytics event and then
 * requests the stake products. The request uses the default threading and network-error mapping,
 * and either the products or the error goes to the view's two callbacks.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeSimulation

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinStakeManager
import javax.inject.Inject

class CoinTransactionStakeSimulationViewModel :
    BaseViewModel<CoinTransactionStakeSimulationView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coinStakeManager: CoinStakeManager

    override fun onReady() {
        super.onReady()
        onTrackView()
        getData()
    }

    /**
     * This is public, so it can be called outside onReady to load again, and each call starts a
     * new request.
     */
    fun getData() {
        subscribe {
            coinStakeManager.getCoinStakeProducts()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessGetStakeProducts(it)
                }, {
                    v.onFailedGetStakeData(it)
                })
        }
    }

    fun onTrackView() {
        analyticsManager.recordMixpanelEvent(
            eventName = "grow_view_simulation_page",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Grow Page",
                "entry_point" to "Grow Page"
            )
        )
    }
}
