/*
 * Drives the trending coin list and its analytics. onReady sends the category tab names to the
 * view and reloads. loadPaginationData fetches one page using the selected tab's sort key and the
 * current currency. Clicking an item first checks first-transaction eligibility, then navigates to
 * cross-sell. Loading and analytics both index categories with selectedTab, so it must stay within
 * range. The public vars must be set before onReady, because no load happens while categories is
 * empty.
 */
package id.co.brasaren.coin.feature.discovery.pages.trending

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.model.CoinAssetTracker
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import id.co.brasaren.core.coin.model.DiscoveryTabs
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase
import javax.inject.Inject

class CoinDiscoveryTrendingViewModel : BasePaginationViewModel<CoinDiscoveryTrendingView>() {

    @Inject
    lateinit var coinDataManager: CoinDataManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var getCoinFirstTransactionUseCase: GetCoinFirstTransactionUseCase

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appSettings: AppSettings

    /**
     * Currency sent with each search and reported as tab_name.
     */
    var currency = "IDR"
    /**
     * Page label for analytics; when it is empty, neither tracking method records anything.
     */
    var source = ""
    var categories: List<DiscoveryTabs> = emptyList()

    var currencySelectedTabPosition = 0
    /**
     * Shared index into categories for the search sort key and tab_filter_name.
     */
    private var selectedTab = 0

    /**
     * When false, each successful load reports no further pages.
     */
    var needPagination = false

    override fun onReady() {
        super.onReady()
        // Drops pending subscriptions, such as an in-flight load for the previous tab, before
        // starting a new one.
        disposable.clear()
        // Nothing loads without categories, since the load indexes categories[selectedTab].
        if (categories.isNotEmpty()) {
            v.loadCategories(categories.map { it.name.orEmpty() }, selectedTab)
            refresh()
        }
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingListCoinData()
        subscribePagination {
            // The fourth argument is always empty; page and size come from the pagination base
            // class.
            coinDataManager.searchCoinDiscoverNonSuspend(
                page,
                size,
                categories[selectedTab].sort.orEmpty(),
                "",
                currency
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    onLoadingSuccess()
                    // The empty state shows only when page 1 has no results; an empty later page
                    // does not show it.
                    v.showNoData(it?.results.isNullOrEmpty() && page == 1)
                    v.successLoadListCoinData(it?.results ?: emptyList())

                    // A null response or a null/empty next field means no more pages.
                    if (needPagination) {
                        setHasMore(!it?.next.isNullOrEmpty())
                    } else {
                        setHasMore(false)
                    }
                }) {
                    onLoadingFailed()
                    v.failedLoadListCoinData(it)
                }
        }
    }

    /**
     * Tracking runs after selectedTab changes, so the event reports the newly chosen tab; onReady
     * then clears pending work and reloads.
     */
    fun onCategorySelected(pos: Int) {
        selectedTab = pos
        trackFilterSelected()
        onReady()
    }

    fun onItemClicked(item: CoinDiscoveryData, pos: Int) {
        // Items without assetId are ignored entirely: no tracking, no eligibility check.
        item.assetId?.let {
            trackOnItemSelected(it, item.quoteCurrency ?: currency, pos)
            checkUserKycCoinStatus(item)
        }
    }

    /**
     * Only stores the index; unlike onCategorySelected, it neither tracks nor reloads.
     */
    fun setSelectedCategory(selected: Int) {
        selectedTab = selected
    }

    fun getCurrentSelectedTab(): Int = selectedTab

    fun trackFilterSelected() {
        if (source.isNotEmpty()) {
            // The event name is click_section_filter for Homepage and click_discovery_page_tab for
            // any other non-empty source.
            analyticsManager.recordMixpanelEvent(
                if (source == "Homepage") {
                    "click_section_filter"
                } else {
                    "click_discovery_page_tab"
                },
                getCommonAnalyticsData()
            )
        }
    }

    private fun trackOnItemSelected(asset: String, quote: String, position: Int?) {
        if (source.isNotEmpty()) {
            val eventData: Map<String, Any> = when {
                source == "Homepage" -> {
                    // For asset BTC, quote IDR and position 0, this gives code BTC/IDR and a
                    // 1-based position of 1.
                    val assetCode = String.format("$asset/$quote")
                    val assetPos = position?.plus(1).orZero()
                    val assetData = listOf(
                        CoinAssetTracker(assetCode, assetPos)
                    )
                    mapOf(
                        "asset_code" to GsonUtils.toJsonTree(assetData),
                        "asset_code.name" to assetCode,
                        "asset_code.position" to assetPos
                    )
                }

                source == "Discovery Page" -> {
                    mapOf(
                        "asset_code" to "$asset/$quote"
                    )
                }

                else -> {
                    // Other sources send only the common fields.
                    emptyMap()
                }
            }
            // eventData is added last, so on a shared key its value replaces the common one.
            analyticsManager.recordMixpanelEvent(
                "click_crypto_asset",
                getCommonAnalyticsData() + eventData
            )
        }
    }

    /**
     * source_app depends on the app type; tab_name is the currency and tab_filter_name is the
     * selected category's name.
     */
    private fun getCommonAnalyticsData(): Map<String, Any> {
        return mapOf(
            "source_app" to if (appSettings.isCoinApp()) {
                "Demo Coins"
            } else {
                "Demo Equities"
            },
            "page_name" to source,
            "section_name" to "Trending",
            "tab_name" to currency,
            "tab_filter_name" to categories[selectedTab].name.orEmpty()
        )
    }

    /**
     * Full-screen loading stays visible until the eligibility call completes.
     */
    fun checkUserKycCoinStatus(item: CoinDiscoveryData) {
        v.showLoadingFull()

        subscribe {
            getCoinFirstTransactionUseCase.getCoinFirstTransactionEligibility()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.hideLoadingFull()
                    // it.data is cast to the payload type; the quote currency falls back to the
                    // view model's currency.
                    v.navigateToCoinCrossSell(
                        it.data as NavigationPayload<Any>,
                        item.assetId.toString(),
                        item.quoteCurrency ?: currency
                    )
                }) {
                    // on error only the loading is hidden
                    v.hideLoadingFull()
                }
        }
    }
}
