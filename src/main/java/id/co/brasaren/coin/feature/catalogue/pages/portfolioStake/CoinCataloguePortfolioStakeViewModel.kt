/*
 * Decides what the portfolio stake section shows. onPortfolioStakeUpdated stores the incoming
 * portfolio. If it has assets, the stored portfolio goes to the view. If it has none, stake
 * products are fetched from coinExperienceManager and passed to the view as mapped models, or the
 * empty state is shown. Tapping an item records an analytics event and then forwards the asset id
 * to the view.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioStake

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.coin.feature.catalogue.pages.portfolioStake.mapper.toStakeAvailableProductModelList
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.model.UserCoinPortfolioStakes
import id.co.brasaren.core.coin.model.portfolio.AssetsItem
import id.co.brasaren.core.coin.model.portfolio.PortfolioStake
import javax.inject.Inject

class CoinCataloguePortfolioStakeViewModel : BaseViewModel<CoinCataloguePortfolioStakeView>() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    /**
     * Keeps the last value given to onPortfolioStakeUpdated.
     * handleOnPortfolioStakeAssetDataAvailable reads it, so it must be assigned before that call.
     */
    var portfolioStakeData: PortfolioStake? = null

    fun onPortfolioStakeUpdated(data: PortfolioStake?) {
        portfolioStakeData = data
        // Without staked assets, offer the stake products that are available instead
        if (data?.assets.isNullOrEmpty()) {
            loadStakeProductAvailable()
        } else {
            handleOnPortfolioStakeAssetDataAvailable()
        }
    }

    private fun loadStakeProductAvailable() {
        subscribe {
            coinExperienceManager.getCoinHomepageStakeProducts().mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    val products = it.products
                    if (products.isNullOrEmpty()) {
                        v.handleOnEmptyData()
                    } else {
                        handleShowAvailableProductStake(products)
                    }
                }, {
                    v.handleOnEmptyData()
                })
        }
    }

    private fun handleOnPortfolioStakeAssetDataAvailable() {
        portfolioStakeData?.let { v.successLoadCoinPortfolioStake(it) }
    }

    private fun handleShowAvailableProductStake(dataList: ArrayList<UserCoinPortfolioStakes>) {
        v.successLoadAvailableProductStake(dataList.toStakeAvailableProductModelList())
    }

    fun onItemStakeClicked(item: AssetsItem) {
        // This uses let rather than ?.let, so the block still runs when the asset or its id is
        // null. Both the event and the view then receive an empty string.
        item.baseAsset?.id.let {
            onTrackClickGrowEntryPoint(it ?: "")
            v.onItemStakeClicked(it ?: "")
        }
    }

    /**
     * isEmpty defaults to false, so onItemStakeClicked always reports grow_status as "available".
     */
    fun onTrackClickGrowEntryPoint(assetId: String, isEmpty: Boolean = false) {
        analyticsManager.recordMixpanelEvent(
            "grow_click_entry_point",
            mapOf(
                "source_app" to "Example Crypto",
                "page_name" to "Portfolio Page",
                "asset_code" to assetId,
                "grow_status" to if (isEmpty) "empty" else "available"
            )
        )
    }
}
