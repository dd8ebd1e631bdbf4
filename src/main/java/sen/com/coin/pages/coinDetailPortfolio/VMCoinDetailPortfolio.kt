/*
 * Drives a coin portfolio detail screen for one asset: it loads the user's holding, pages through
 * that asset's matched orders, and sends screen and button events to analytics. The asset id,
 * categoryType and source must be set before onReady runs, because onReady sends the portfolio
 * request, the first order page and the screen event in that order, and each reads those fields.
 * Results reach the view through loading, success and failure callbacks. Two remote config flags
 * control the send-and-receive option and sharing.
 */
package sen.com.coin.pages.coinDetailPortfolio

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.CoinOrderStatus
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject
import sen.com.coin.utils.CoinUtils

class VMCoinDetailPortfolio : BasePaginationViewModel<VCoinDetailPortfolio>() {

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    @Inject
    lateinit var configManager : ConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var utilsManager: UtilsManager

    /**
     * Null until setAssetId is called; every request and tracker then sends an empty string
     * instead.
     */
    private var assetIdValue: String? = null

    fun setAssetId(asset: String) {
        assetIdValue = asset
    }

    fun getAssetId(): String {
        return assetIdValue ?: ""
    }

    /**
     * Sent as the category filter with both the portfolio and order requests, and compared
     * case-insensitively with the regular category for send and receive.
     */
    var categoryType: String = ""

    companion object {
        private const val REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY = "PRODUCT_SEND_RECEIVE_ENABLED"
        private const val REMOTE_PRODUCT_COIN_PORTFOLIO_SHARE_KEY = "PRODUCT_COIN_PORTFOLIO_SHARE"
    }

    /**
     * Sent as the screen event's referrer; null becomes an empty string.
     */
    var source: String? = null

    override fun onReady() {
        super.onReady()
        loadData()
        loadOrder()
        onTrackerScreen()
    }

    /**
     * Fetches one page of MATCHED orders for the asset, using the page and size held by the base
     * pagination class. If the response or its results are null, the view gets neither a success
     * nor a failure call.
     */
    override fun loadPaginationData() {
        v?.showLoadingCoinOrderByAsset()
        subscribe {
            coinTradingManager.getOrderByAssetNonSuspend(
                assetId = assetIdValue ?: "",
                status = CoinOrderStatus.MATCHED.name,
                page = page,
                pageSize = size,
                categoryType = categoryType
            ).mapDefaultThreading().mapNetworkErrors().subscribe(
                {
                    it?.results?.let { results ->
                        v?.successLoadCoinOrderByAsset(results)
                    }
                },
                {
                    v?.failedLoadCoinOrderByAsset(it)
                }
            )
        }
    }

    fun loadData() {
        v.showLoadingCoinDetailPortfolio()
        subscribe {
            coinExperienceManager.getCoinUserPortfolioDetailByAssetId(assetIdValue ?: "", categoryType,"").mapDefaultThreading().mapNetworkErrors().subscribe(
                {
                    // The infix and evaluates both sides, but the && inside skips reading remote
                    // config when sending isn't allowed.
                    v.successLoadCoinDetailPortfolio(it)
                    // Send & receive is only offered for regular coins that allow it and when the remote flag is on
                    v.showSendAndReceive(categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REGULAR.value,
                        ignoreCase = true) and (it.config.sendAndReceive.isAllowed && cekProductSendAndReceiveEnabled()))
                },
                {
                    v.failedLoadCoinDetailPortfolio(it)
                }
            )
        }
    }

    private fun onTrackerScreen() {
        analyticsManager.recordMixpanelEvent("crypto_portfolio_trade_history", "referrer" to (source ?: ""))
    }

    /**
     * The buy and sell events share a name and properties and differ only in action_button.
     */
    fun trackOnBuyButtonClicked() {
        analyticsManager.recordMixpanelEvent("click_buy_sell_button", mapOf(
            "source_app" to "Demo Crypto",
            "page_name" to "Portfolio Page",
            "asset_code" to assetIdValue.orEmpty(),
            "action_button" to "Beli"
        ))
    }

    fun trackOnSellButtonClicked() {
        analyticsManager.recordMixpanelEvent("click_buy_sell_button", mapOf(
            "source_app" to "Demo Crypto",
            "page_name" to "Portfolio Page",
            "asset_code" to assetIdValue.orEmpty(),
            "action_button" to "Jual"
        ))
    }

    // region Order
    fun loadOrder() {
        // Does not change the page itself, so it loads whatever page the base class currently
        // holds.
        loadPaginationData()
    }

    fun gotoOrderDetailPage(item: CoinOrder) {
        // BUY and SELL sides open the plain order detail by id, and any other side opens the
        // advanced order detail by advancedOrderId. A missing id is passed as an empty string.
        if (item.side == CoinUtils.TransactionType.BUY.value || item.side == CoinUtils.TransactionType.SELL.value) {
            v?.gotoOrderDetailPage(item.id ?: "")
        } else {
            v?.gotoAdvancedOrderDetailPage(item.advancedOrderId ?: "")
        }
    }

    /**
     * Read from Firebase Remote Config on each call, so the next portfolio load uses a refreshed
     * value.
     */
    private fun cekProductSendAndReceiveEnabled(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY)
    }

    fun cekProductCoinPortfolioShare(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(REMOTE_PRODUCT_COIN_PORTFOLIO_SHARE_KEY)
    }

    fun trackOnShareButtonClicked() {
        analyticsManager.recordMixpanelEvent("click_share_portfolio_detail", mapOf(
            "source_app" to "Demo Crypto",
            "page_name" to "Portfolio Page",
            "asset_code" to assetIdValue.orEmpty()
        ))
    }

    // endregion

}
