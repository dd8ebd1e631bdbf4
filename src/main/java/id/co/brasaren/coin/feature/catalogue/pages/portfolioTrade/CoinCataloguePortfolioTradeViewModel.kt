/*
 * Drives a portfolio page from wallet updates: a wallet with assets is shown and copied into a
 * working list that is sorted by the remembered sort key, while a wallet with no assets triggers a
 * request for a discovery list instead. Picking a sort option updates that key, reports it to
 * analytics, hands its JSON to the trading manager's save call and re-sorts the same working list.
 * Because the key outlives each wallet update, later wallets are shown in the last chosen order.
 * Clicks on assets or discovery items are tracked where needed and forwarded to the view for
 * navigation.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils.PortfolioCoinSort.CODE_ASC
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils.PortfolioCoinSort.CODE_DESC
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils.PortfolioCoinSort.INVESTMENT_ASC
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils.PortfolioCoinSort.INVESTMENT_DESC
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils.PortfolioCoinSort.RETURN_ASC
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils.PortfolioCoinSort.RETURN_DESC
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.portfolio.AssetsItem
import id.co.brasaren.core.coin.model.portfolio.PortfolioWallet
import id.co.brasaren.core.coin.utils.CoinUtils

import javax.inject.Inject

class CoinCataloguePortfolioTradeViewModel : BaseViewModel<CoinCataloguePortfolioTradeView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coinDataManager: CoinDataManager

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    var portfolioWalletData: PortfolioWallet? = null

    /**
     * Null until an option is chosen; while null, handlePortfolioSort leaves the list in its
     * received order and getSortOptionSelectedPosition returns -1.
     */
    private var sortKey: CoinFilterUtils.PortfolioCoinSort? = null
    private var sortEnable = true
    /**
     * Working copy of the wallet's assets, sorted in place, so it keeps the last applied order
     * until the next wallet update clears and refills it.
     */
    private var tempPortfolioList = arrayListOf<AssetsItem>()

    /*Discover*/
    private var categories = CoinUtils.CoinDiscoveryTrendingCategory.TOP_GAINERS
    /**
     * Used both for the discovery request and when opening a discovery item's details.
     */
    private var currency = "IDR"

    fun onSortClicked() {
        v.showSortPopup()
    }

    fun onSortOptionSelected(option: Int) {
        // A negative option turns sorting off and returns without touching sortKey or the list;
        // any other value indexes PortfolioCoinSort.values() directly, so it must be below the
        // number of constants.
        sortEnable = option >= 0

        if (sortEnable) {
            sortKey = CoinFilterUtils.PortfolioCoinSort.values()[option]
            v.setupSortMode(sortEnable, sortKey)

            // Reading sortKey through let gives a non-null value for both tracking and saving.
            sortKey?.let {
                trackOnSortingClicked(sortingOption = it.title)

                observe {
                    coinTradingManager.saveCoinPortfolioSortKey(
                        GsonUtils.toJson(
                            it
                        )
                    )
                }
            }

            handlePortfolioSort()
        }
    }

    /**
     * The view always receives the same list instance after sorting, and it is sent even when no
     * key is set.
     */
    private fun handlePortfolioSort() {
        sortKey?.let { sort(tempPortfolioList, it) }
        v.setupListCoinPortfolio(tempPortfolioList)
    }

    private fun sort(
        items: ArrayList<AssetsItem>,
        sort: CoinFilterUtils.PortfolioCoinSort
    ): ArrayList<AssetsItem> {
        // Nullable selectors follow Kotlin's compareValuesBy: null symbols, amounts or values come
        // first in ascending modes and last in descending ones, and equal values keep their
        // relative order.
        when (sort) {
            CODE_ASC -> {
                if (items.size > 1) {
                    items.sortBy { it.baseSymbol }
                }
            }

            CODE_DESC -> {
                if (items.size > 1) {
                    items.sortByDescending { it.baseSymbol }
                }
            }


            INVESTMENT_ASC -> {
                if (items.size > 1) {
                    items.sortBy { it.amount?.total }
                }
            }

            INVESTMENT_DESC -> {
                if (items.size > 1) {
                    items.sortByDescending { it.amount?.total }
                }
            }

            RETURN_ASC -> {
                if (items.size > 1) {
                    items.sortBy { it.amount?.returnPercentage }
                }
            }

            RETURN_DESC -> {
                if (items.size > 1) {
                    items.sortByDescending { it.amount?.returnPercentage }
                }
            }

            else -> {}
        }

        return items
    }

    fun getSortOptionSelectedPosition(): Int {
        return CoinFilterUtils.PortfolioCoinSort.values().indexOf(sortKey)
    }


    /**
     * Only a non-empty result reaches the view; an empty one leaves the section unchanged, and an
     * error passes its localized message, or an empty string when there is none.
     */
    private fun loadTopGainerData() {
        subscribe {
            coinDataManager.searchCoinDiscoverNonSuspend(
                1,
                4,
                categories.key,
                "",
                currency
            ).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    it.results.let { data ->
                        if (data.isNotEmpty()) {
                            v.onSuccessLoadTopGainerCoinSection(data)
                        }
                    }
                }, { error ->
                    v.failedLoadTopGainerCoinSection(error.localizedMessage ?: "")
                })
        }
    }

    /**
     * The wallet is stored in both branches, so portfolioWalletData always holds the latest update
     * even when discovery data is loaded instead.
     */
    fun onPortfolioWalletUpdated(portfolioWallet: PortfolioWallet) {
        portfolioWalletData = portfolioWallet

        if (!portfolioWalletData?.assets.isNullOrEmpty()) {
            handleOnPortfolioDataAvailable()
        } else {
            loadTopGainerData()
        }
    }

    /**
     * Order matters: the view gets the wallet first, then the list is rebuilt and the sort mode is
     * set before the sorted list is pushed; here the list is non-empty, so sort mode is enabled.
     */
    private fun handleOnPortfolioDataAvailable() {
        portfolioWalletData?.let {

            v.successLoadCoinPortfolio(it)

            tempPortfolioList.clear()
            tempPortfolioList.addAll(
                it.assets ?: listOf()
            )
            v.setupSortMode(tempPortfolioList.isNotEmpty(), sortKey)
            handlePortfolioSort()
        }
    }

    fun onItemPortfolioClicked(
        item: AssetsItem
    ) {
        // Assets with no baseSymbol are neither tracked nor opened; a null categoryType is passed
        // as an empty string.
        item.baseSymbol?.let {
            trackOnItemClicked(it)

            v.toCoinPortfolioDetailsPage(it, item.categoryType.orEmpty())
        }
    }

    fun onItemTopGainerClicked(assetId: String) {
        v.toCoinDetailsPage(assetId, currency)
    }

    /**
     * Analytics event sent with a fixed app and page name plus the chosen option's title.
     */
    private fun trackOnSortingClicked(sortingOption: String) {
        analyticsManager.recordMixpanelEvent(
            "click_sorting_option", mapOf(
                Pair("source_app", "Brasaren Kripto"),
                Pair("page_name", "Portfolio Page"),
                Pair("sorting_option", sortingOption)
            )
        )
    }

    private fun trackOnItemClicked(assetId: String) {
        analyticsManager.recordMixpanelEvent(
            "click_portfolio_asset",
            mapOf(
                Pair("source_app", "Brasaren Kripto"),
                Pair("page_name", "Portfolio Page"),
                Pair("asset_code", assetId)
            )
        )
    }

}
