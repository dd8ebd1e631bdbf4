/*
 * Feeds the homepage stake section. onReady starts one request for the homepage stake products
 * with the default threading and network-error mapping, and hands the products or the error to the
 * view's two callbacks. It also records entry-point click events and keeps an optional source
 * string set from outside.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeSection

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import javax.inject.Inject

class CoinTransactionStakeSectionViewModel : BaseViewModel<CoinTransactionStakeSectionView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    private var source: String? = null

    /**
     * A null argument leaves the stored source unchanged and returns null, while a non-null one is
     * stored and returns Unit.
     */
    fun setSource(src: String?): Unit? = src?.let {
        source = it
    }

    fun getSource() = source ?: ""

    override fun onReady() {
        super.onReady()
        loadData()
    }

    private fun loadData() {
        subscribe {
            coinExperienceManager.getCoinHomepageStakeProducts()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessGetPortfolioStake(it)
                }, {
                    v.onFailedGetPortfolioStake(it)
                })
        }
    }

    fun onTrackClickGrowEntryPoint(assetId: String?, isSeeMore: Boolean = false) {
        // A see-more tap sends a fixed label as the action instead of the asset id. Otherwise a
        // null asset id is sent as an empty string.
        val finalAssetName = if (isSeeMore) "Selengkapnya" else assetId.orEmpty()
        analyticsManager.recordMixpanelEvent(
            eventName = "grow_click_entry_point",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Homepage",
                "action" to finalAssetName
            )
        )
    }
}
