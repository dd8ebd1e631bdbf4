/*
 * Drives the crypto portfolio screen. It gates the data on coin verification, loads the user's
 * holdings and the deposit and withdraw asset lists, and keeps a locally sorted copy of the
 * holdings for the view. `onReady` records the visit, shows the remote-config banner and, when the
 * share flag is on, checks the share spotlight. `refresh` either loads data straight away or first
 * fetches the user status. `loadData` then starts three independent requests whose results land in
 * the view and in `depositAssets` and `withdrawAssets`. Sorting reorders `tempPortfolioList` in
 * place, persists the chosen key and pushes the same list instance back to the view.
 */
package brasaren.co.id.fragments.portfolio

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils
import id.co.brasaren.core.coin.manager.CoinCustodyManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.AssetsItem
import id.co.brasaren.core.coin.model.NetUserAsset
import id.co.brasaren.core.coin.model.PortfolioBannerConfigModel
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class VMPortfolio : BaseViewModel<VPortfolio>() {

    /*
    * Menu Sorting
    * */
    private var sortEnable: Boolean = true

    /**
     * Null means the list is shown in the order the server returned it; only
     * `onSortOptionSelected` assigns a value here.
     */
    private var sortKey: CoinFilterUtils.PortfolioCoinSort? = null
    /**
     * Holds the assets from the last successful portfolio load; sorting mutates this list in place
     * and the view receives this same instance each time.
     */
    private var tempPortfolioList: ArrayList<AssetsItem> = arrayListOf()

    /**
     * Stays null until the deposit asset request succeeds; a failed request leaves the previous
     * value untouched.
     */
    var depositAssets: NetUserAsset? = null
        private set
    /**
     * Filled like `depositAssets`, but from the request that passes true as the second argument.
     */
    var withdrawAssets: NetUserAsset? = null
        private set

    /**
     * Sent as the "referrer" property on the KYC, no-asset, deposit and withdraw analytics events.
     */
    private var source = "crypto_home"

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    @Inject
    lateinit var coinCustodyManager: CoinCustodyManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var preference: BrasarenPreference

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var utilsManager: UtilsManager

    var percentage = ""

    companion object {
        private const val REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY =
            "PRODUCT_SEND_RECEIVE_ENABLED"
        private const val REMOTE_PRODUCT_COIN_PORTFOLIO_SHARE_KEY =
            "PRODUCT_COIN_PORTFOLIO_SHARE"
        private const val REMOTE_PRODUCT_COIN_PORTFOLIO_BANNER_CONFIG_KEY =
            "PRODUCT_COIN_PORTFOLIO_BANNER_CONFIG"
    }

    /**
     * The spotlight check runs only when the share remote-config flag is on, while the banner is
     * shown on every call.
     */
    override fun onReady() {
        analyticsManager.recordCleverTapEvent("visit_investment_summary")
        if(cekProductCoinPortfolioShare()){
            checkSpotlightShare()
        }
        loadBanner()
    }

    /**
     * The cached user status is checked first, and the status is fetched from the network only
     * when the cache says the user is not coin verified. Screen tracking and the send/receive flag
     * run regardless of that branch, so they fire even while the status request is still pending.
     */
    override fun refresh() {
        super.refresh()
        if (userManager.getSavedUserStatus().coinVerified) {
            loadData()
        } else {
            loadUserStatus()
        }
        trackerScreen()
        if(cekProductSendAndReceiveEnabled()){
            v.showSendAndReceive()
        }
    }

    private fun loadUserStatus() {
        subscribe {
            userManager.getUserStatus(true)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Verified takes precedence over verifying; a user who is neither is prompted
                    // to complete KYC.
                    if (it.coinVerified) {
                        loadData()
                    } else if (it.coinVerifying) {
                        v.showKYCVerifying()
                    } else {
                        onShowKYC()
                    }
                }, {
                    // A null localized message is recorded as an empty fail reason.
                    v.failedLoadCoinPortfolio(it)
                    trackLoadPageFailed(
                        it.localizedMessage ?: ""
                    )
                })
        }
    }

    private fun loadBanner() {
        val bannerConfig = getBannerFromRemoteConfig()
        v.showBanner(bannerConfig)
    }

    private fun onShowKYC() {
        v.showMustKYC()
        analyticsManager.recordMixpanelEvent(
            "crypto_portfolio_not_kyc",
            "referrer" to source
        )
    }

    private fun trackerScreen() {
        analyticsManager.recordMixpanelEvent(
            "view_portfolio_page",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Portfolio Page"
            )
        )
    }

    private fun trackOnItemClicked(asset: String) {
        analyticsManager.recordMixpanelEvent(
            "click_portfolio_asset",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Portfolio Page",
                "asset_code" to asset
            )
        )
    }

    private fun trackOnSortingClicked(sortOption: String) {
        analyticsManager.recordMixpanelEvent(
            "click_sorting_option",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Portfolio Page",
                "sorting_option" to sortOption
            )
        )
    }

    /**
     * The three requests are started without ordering or waiting on one another, so their results
     * and errors can reach the view in any order.
     */
    private fun loadData() {
        loadPortfolio()
        getUserAssetWithdraw()
        getUserAssetDeposit()
    }

    private fun loadPortfolio() {
        v.showLoadingCoinPortfolio()
        subscribe {
            coinTradingManager.getUserPortfolio()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // A null result is skipped entirely, so neither the list nor the no-data
                        // state is updated.
                        it?.let { escrow ->
                            v.successLoadCoinPortfolio(escrow)
                            onShowNoData(escrow.portfolioAsset.isNullOrEmpty())
                            // Clearing before refilling keeps repeated refreshes from duplicating
                            // assets; sorting is offered only when at least one asset exists, and
                            // the current sort key is then reapplied to the fresh data.
                            tempPortfolioList.clear()
                            tempPortfolioList.addAll(escrow.portfolioAsset.orEmpty())
                            v.setupSortMode(tempPortfolioList.isNotEmpty(), sortKey)
                            handlePortfolioSort()
                        }
                    },
                    {
                        v.failedLoadCoinPortfolio(it)
                        trackLoadPageFailed(
                            it.localizedMessage ?: ""
                        )
                    }
                )
        }
    }

    /**
     * Called on every successful load with true or false, but the analytics event is recorded only
     * when the portfolio is empty.
     */
    private fun onShowNoData(show: Boolean) {
        v.showNoData(show)
        if (show) {
            analyticsManager.recordMixpanelEvent(
                "crypto_portfolio_no_asset",
                "referrer" to source
            )
        }
    }

    private fun getUserAssetWithdraw() {
        v.showLoadingCoinPortfolio()
        subscribe {
            coinCustodyManager.getNetUserAsset("IDR", true)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Recorded on every successful load, before the result is stored.
                    analyticsManager.recordMixpanelEvent(
                        "crypto_withdraw_choose_assets",
                        "source",
                        "referrer" to source
                    )
                    withdrawAssets = it
                }, {
                    v.failedLoadNetUserAssetList(it)
                })
        }
    }

    private fun getUserAssetDeposit() {
        v.showLoadingCoinPortfolio()
        subscribe {
            coinCustodyManager.getNetUserAsset("IDR")
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    analyticsManager.recordMixpanelEvent(
                        "crypto_deposit_choose_assets",
                        "source",
                        "referrer" to source
                    )
                    depositAssets = it
                }, {
                    v.failedLoadNetUserAssetList(it)
                })
        }
    }

    fun onClickBuyCoin() {
        v.gotoBuyCoinPage()
    }

    /**
     * Items without a base symbol are ignored, with no tracking and no navigation; a null category
     * type is passed as an empty string.
     */
    fun onItemClicked(item: AssetsItem) {
        item.baseSymbol?.let {
            trackOnItemClicked(it)
            v.toCoinDetailsPage(
                it,
                categoryType = item.categoryType.orEmpty()
            )
        }
    }

    /*
    * Sorting Section
    * */
    fun onSortOptionSelected(option: Int) {
        // A negative option means no selection, leaving the sort key and list unchanged. Any other
        // value indexes `PortfolioCoinSort.values()`, so it must be below the number of entries;
        // for example, option 0 selects the first declared constant.
        sortEnable = option >= 0
        if (sortEnable) {
            this.sortKey = CoinFilterUtils.PortfolioCoinSort.values()[option]
            v.setupSortMode(sortEnable, sortKey)
            // The key is saved as JSON before the list is re-sorted, so the saved preference
            // follows the latest choice even if the view is not yet updated.
            sortKey?.let {
                trackOnSortingClicked(it.title)
                observe {
                    coinTradingManager.saveCoinPortfolioSortKey(GsonUtils.toJson(it))
                }
            }
            handlePortfolioSort()
        }
    }

    /**
     * Returns -1 when no key is set, because `indexOf(null)` matches no entry.
     */
    fun getSortOptionSelectedPosition(): Int {
        return CoinFilterUtils.PortfolioCoinSort.values().indexOf(sortKey)
    }

    fun onSortClicked() {
        v.showSortPopup()
    }

    /**
     * Without a key, the list is pushed to the view in its current order.
     */
    private fun handlePortfolioSort() {
        sortKey?.let {
            sort(
                tempPortfolioList,
                it
            )
        }
        v.setupListCoinPortfolio(tempPortfolioList)
    }

    /**
     * Sorts the given list in place and returns that same list; `handlePortfolioSort` ignores the
     * return value and relies on the mutation. Lists of zero or one item are left alone. With a
     * nullable selector, `sortBy` places nulls first and `sortByDescending` places them last. For
     * example, symbols [BTC, null, ETH] become [null, BTC, ETH] ascending and [ETH, BTC, null]
     * descending.
     */
    private fun sort(
        assetItems: ArrayList<AssetsItem>,
        sortKey: CoinFilterUtils.PortfolioCoinSort
    ): ArrayList<AssetsItem> {
        return when (sortKey) {
            CoinFilterUtils.PortfolioCoinSort.CODE_ASC -> {
                if (assetItems.size > 1) assetItems.sortBy { it.baseSymbol }
                assetItems
            }
            CoinFilterUtils.PortfolioCoinSort.CODE_DESC -> {
                if (assetItems.size > 1) assetItems.sortByDescending { it.baseSymbol }
                assetItems
            }
            CoinFilterUtils.PortfolioCoinSort.INVESTMENT_ASC -> {
                if (assetItems.size > 1) assetItems.sortBy { it.amount?.total }
                assetItems
            }
            CoinFilterUtils.PortfolioCoinSort.INVESTMENT_DESC -> {
                if (assetItems.size > 1) assetItems.sortByDescending { it.amount?.total }
                assetItems
            }
            CoinFilterUtils.PortfolioCoinSort.RETURN_ASC -> {
                if (assetItems.size > 1) assetItems.sortBy { it.amount?.returnPercentage }
                assetItems
            }
            CoinFilterUtils.PortfolioCoinSort.RETURN_DESC -> {
                if (assetItems.size > 1) assetItems.sortByDescending { it.amount?.returnPercentage }
                assetItems
            }
        }
    }

    /**
     * Show Hide Amount
     */
    fun onShowHideAmount() {
        // Toggles the stored flag and passes the new value to the view; if it was true, false is
        // written and the view is told amounts are no longer hidden.
        val isHide = preference.getBoolean("IS_AMOUNT_HIDDEN")
        preference.putData("IS_AMOUNT_HIDDEN", !isHide)
        v.updateShowHideAmount(!isHide)
    }

    /**
     * Withdraw
     */
    fun gotoWithdrawPage() {
        v.gotoWithdrawPage()
    }

    /**
     * goto wallet page for specific crypto
     * */
    fun gotoSendCryptoPage(assetId: String) {
        v.gotoSendCoinPage(assetId)
    }

    /**
     * Top up
     */
    fun gotoTopUpPage() {
        v.gotoTopUpPage()
    }

    /**
     * Deposit
     */
    fun gotoDepositAddress(assetId: String) {
        v.gotoDepositPage(assetId)
    }

    /**
     * Product Flag
     */
    fun cekProductSendAndReceiveEnabled() : Boolean {
        // Read from Firebase Remote Config on each call rather than cached in this class, so
        // callers see the current fetched value.
        return configManager.getFireBaseRemoteConfig().getBoolean(REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY)
    }

    fun cekProductCoinPortfolioShare() : Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(REMOTE_PRODUCT_COIN_PORTFOLIO_SHARE_KEY)
    }

    /**
     * An empty `PortfolioBannerConfigModel` is passed as the fallback value for the config lookup.
     */
    private fun getBannerFromRemoteConfig() : PortfolioBannerConfigModel {
        return ConfigFacade.getConfig(REMOTE_PRODUCT_COIN_PORTFOLIO_BANNER_CONFIG_KEY,
            PortfolioBannerConfigModel()
        )
    }

    private fun checkSpotlightShare() {
        subscribe {
            // The spotlight is shown on each successful emission.
            utilsManager.getSpotlightPortfolioShare().subscribe({
                v.showShareSpotlight()
            }, {
                // errors are ignored; the spotlight is simply not shown
            })
        }
    }

    fun trackOnShareClicked() {
        analyticsManager.recordMixpanelEvent(
            "click_share_portfolio",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Portfolio Page"
            )
        )
    }

    /**
     * Shares its page properties with the other Portfolio Page events, adding the error text as
     * the fail reason.
     */
    private fun trackLoadPageFailed(errorMessage: String) {
        analyticsManager.recordMixpanelEvent(
            "load_page_failed",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Portfolio Page",
                "fail_reason" to errorMessage
            )
        )
    }

}
