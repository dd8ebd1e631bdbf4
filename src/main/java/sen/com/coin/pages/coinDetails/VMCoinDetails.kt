/*
 * Drives the coin detail screen for one asset and quote currency. Callers set them with
 * setCoinCode and setQuoteCurrency before onReady, which starts one combined load of details,
 * watchlist status, technical indicator and portfolio detail. A successful load pushes price,
 * overview, watchlist and chart state into the view. It then chains loadPortfolio and from there
 * getCoinConfig, so the send and receive buttons are decided only after portfolioQuantity is
 * known. The isWatchListed flag is shared between that load and onWatchListClicked, and the
 * remaining methods route button taps to the view and record analytics events gated by Firebase
 * remote config switches.
 */
package sen.com.coin.pages.coinDetails

import com.google.android.material.tabs.TabLayout

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.isNullOrMinus
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.quartetWith
import id.co.brasaren.base.layout.coin.model.EducationBottomSheetModel
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.CoinIndicatorSummary
import id.co.brasaren.core.config.manager.ConfigManager

import javax.inject.Inject

import sen.com.coin.R

/**
 * The injected managers are lateinit, so none of the methods below may run before injection has
 * filled them.
 */
class VMCoinDetails: BaseViewModel<VCoinDetails>() {

    /**
     * Null until setCoinCode receives a non-null value; most reads use orEmpty, so an unset id
     * reaches the managers as an empty string.
     */
    private var assetId: String? = null
    internal var quoteCurrency: String? = null
    var screenerName: String? = null
    var source: String? = null
    /**
     * Only assigned here and passed unchanged to showChart.
     */
    private var decimalPoint = 10

    @Inject
    lateinit var coinDataManager: CoinDataManager
    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager
    @Inject
    lateinit var coinTradingManager: CoinTradingManager
    @Inject
    lateinit var coinSettingManager: CoinSettingManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var utilsManager: UtilsManager

    /**
     * Set from the load's second result and flipped only after a watchlist request succeeds.
     */
    internal var isWatchListed = false
    /**
     * Filled by loadPortfolio before it calls getCoinConfig; while it stays 0.0 the send button is
     * hidden.
     */
    private var portfolioQuantity: Double = 0.0
    /**
     * Gates loadDetails in loadData; this class only reads it, so its value depends on outside
     * callers.
     */
    var loadedDetails: Boolean = false
    /**
     * Taken from the detail's haltConfig and false when that config or its flag is absent, then
     * passed to showChart.
     */
    private var isGraphEnabled: Boolean = false

    /**
     * A null id leaves assetId untouched and reports a fatal error to the view instead.
     */
    fun setCoinCode(assetId: String?) {
        if(assetId != null) {
            this.assetId = assetId
        } else {
            v.fatalError("Coin Required")
        }
    }

    /**
     * Gives an empty string while no id is set; getCoinConfig matches this value against the
     * allowed asset list.
     */
    fun getCoinCode(): String {
        return assetId.orEmpty()
    }

    /**
     * Same rule as setCoinCode: null is reported, not stored.
     */
    fun setQuoteCurrency(quoteCurrency: String?) {
        if(quoteCurrency != null) {
            this.quoteCurrency = quoteCurrency
        } else {
            v.fatalError("Quote Currency Required")
        }
    }

    /**
     * Checks the id again in case setCoinCode was never called; the code goes on to loadData
     * either way.
     */
    override fun onReady() {
        if(assetId == null) v.fatalError("Coin Required")
        loadData()
    }

    /**
     * Skips the network load once loadedDetails is true, so a repeated onReady does not refetch.
     */
    private fun loadData() {
        if (!loadedDetails) loadDetails()
    }

    private fun loadDetails() {
        // The loading state is shown before the request; the success and failure branches below
        // are what replace it.
        v.showLoadCoinDetails()
        subscribe {
            // The four requests share the same asset and quote and are handled as one stream; its
            // single success value is unpacked below, and the error branch shows one failure
            // message for the whole screen.
            quartetWith(
                coinDataManager.getCoinDetails(assetId.orEmpty(), quoteCurrency.orEmpty()),
                coinDataManager.getCoinWatchlistStatus(assetId.orEmpty(), quoteCurrency.orEmpty()),
                coinDataManager.getTechnicalIndicator(assetId.orEmpty(), quoteCurrency.orEmpty()),
                coinExperienceManager.getCoinUserPortfolioDetailByAssetId(assetId.orEmpty(), quoteCurrency = quoteCurrency.orEmpty())
            ).mapDefaultThreading().mapNetworkErrors().subscribe(
                {
                    // The indices follow the argument order of quartetWith: first the details,
                    // second the watchlist flag, third the technical indicator, fourth the
                    // portfolio detail. Reordering the sources above means changing these reads
                    // too.
                    val coinDetails = it.first
                    isWatchListed = it.second

                    val coinOverviews = mutableListOf(
                        Pair(R.string.COIN_DETAILS_OVERVIEW_VOLUME, coinDetails.volume24hLabel),
                        Pair(R.string.COIN_DETAILS_OVERVIEW_MARKET_CAP, coinDetails.marketCapLabel),
                    )
                    // With the new chart on, the high and low rows are left out of the list but
                    // still reach showCoinOverview as separate arguments. Example: chart v2 off
                    // gives four rows (volume, market cap, high, low); on gives two.
                    if (!isChartV2Enabled()) {
                        coinOverviews.add(Pair(R.string.COIN_DETAILS_OVERVIEW_HIGH, coinDetails.priceInfo.highLabel))
                        coinOverviews.add(Pair(R.string.COIN_DETAILS_OVERVIEW_LOW, coinDetails.priceInfo.lowLabel))
                    }

                    isGraphEnabled =  coinDetails.haltConfig?.isGraphEnabled.orDefault(false)

                    val technicalIndicator = it.third

                    // The technical tab shows only when both the server's isTabDisplayed and the
                    // PRODUCT_TECHNICAL_TAB remote flag are true.
                    v.showCoin(
                        coinDetails = coinDetails,
                        isTabTechnicalDisplayed = (technicalIndicator.isTabDisplayed && isTechnicalIndicatorEnabledFromRemoteConfig()),
                        coinIndicatorSummary = technicalIndicator.indicatorSummary
                    )
                    // A missing one-day change shows as an empty rate label instead of failing.
                    v.showPrice(
                        coinDetails.priceInfo.priceLabel,
                        coinDetails.priceInfo.oneDayPriceChange?.rateLabel.orEmpty()
                    )
                    v.showCoinOverview(
                        coinDetails.priceInfo.highLabel,
                        coinDetails.priceInfo.lowLabel,
                        coinOverviews
                    )
                    v.showWatchList(isWatchListed)
                    // The fourth result, the portfolio detail, goes to the view unchanged.
                    v.showPnL(it.fourth)

                    // Tampilkan ZeroTradingFee Label jika tersedia
                    coinDetails.coinLabels?.let {
                            coinLabels ->
                        if (coinLabels.contains(BaseLayoutCoinUtils.CoinLabelType.ZERO_TRADING_FEE.value)) {
                            // Shown only when coinLabels exists and holds the zero-fee value; the
                            // argument is the pair, e.g. BTC and IDR give "BTC/IDR".
                            v.showZeroTradingFee("$assetId/$quoteCurrency")
                        }
                    }

                    // Started after the detail views are filled, so portfolio and send/receive
                    // state arrive after the main content.
                    loadPortfolio()

                    // Memunculkan chart
                    v.showChart(assetId.orEmpty(), quoteCurrency.orEmpty(), decimalPoint, isChartV2Enabled(), isGraphEnabled)
                },
                {
                    // localizedMessage can be null, in which case the view gets an empty string.
                    v.failedLoadCoinDetails(it.localizedMessage.orEmpty())
                }
            )
        }
    }

    /**
     * A separate request from the portfolio detail in the combined load; it supplies the quantity
     * that getCoinConfig needs.
     */
    private fun loadPortfolio() {
        v.showLoadCoinPortfolio()
        subscribe {
            coinTradingManager.getCoinUserPortfolioByAssetId(assetId.orEmpty()).mapDefaultThreading().mapNetworkErrors().subscribe(
                { portfolios ->
                    val firstResult = portfolios.assets?.firstOrNull()

                    // An empty or missing asset list leaves portfolioQuantity unchanged and calls
                    // neither the view nor getCoinConfig.
                    firstResult?.let {
                        portfolioQuantity = firstResult.fullQuantity.orZero()
                        v.successLoadCoinPortfolio(portfolios)
                        getCoinConfig()
                    }

                },
                {
                    // getCoinConfig still runs after a failure, using whatever portfolioQuantity
                    // already held, 0.0 unless set earlier.
                    it?.let {
                        v.failedLoadCoinPortfolio(it.localizedMessage.orEmpty())
                        getCoinConfig()
                    }
                }
            )
        }
    }

    /**
     * The error handler is empty, so a failed config request calls nothing on the view.
     */
    private fun getCoinConfig() {
        subscribe {
            coinSettingManager.getCoinConfig().mapDefaultThreading().mapNetworkErrors().subscribe(
                {
                    if(cekProductSendAndReceiveEnabled()) {
                        // True only when the list exists and contains this asset id; a null
                        // sendAndReceive or allowedAssetIds counts as not allowed.
                        val processedData = it.sendAndReceive?.allowedAssetIds?.contains(getCoinCode()) == true
                        if(processedData) {
                            v.showSendAndReceive()

                            // Receive stays available with no holdings; only send is hidden when
                            // the quantity is 0.0 or below.
                            if(portfolioQuantity <= 0) {
                                v.hideButtonSend()
                            }
                        }
                    }
                },
                {

                }
            )
        }
    }

    /**
     * Three education pages, numbered 3 to 5 in the resources, are built in display order and
     * handed to the view in one call.
     */
    fun setupNewChartCoachmark() {
        val bottomSheetItems = arrayListOf(
            EducationBottomSheetModel(
                imageId = R.drawable.img_coin_chart_edu_3,
                title = getString(R.string.COIN_DETAILS_NEW_CHART_COACHMARK_TITLE_3),
                body = getString(R.string.COIN_DETAILS_NEW_CHART_COACHMARK_DESC_3)
            ),
            EducationBottomSheetModel(
                imageId = R.drawable.img_coin_chart_edu_4,
                title = getString(R.string.COIN_DETAILS_NEW_CHART_COACHMARK_TITLE_4),
                body = getString(R.string.COIN_DETAILS_NEW_CHART_COACHMARK_DESC_4)
            ),
            EducationBottomSheetModel(
                imageId = R.drawable.img_coin_chart_edu_5,
                title = getString(R.string.COIN_DETAILS_NEW_CHART_COACHMARK_TITLE_5),
                body = getString(R.string.COIN_DETAILS_NEW_CHART_COACHMARK_DESC_5)
            )
        )

        v.showPopupEducation(bottomSheetItems)
    }

    /**
     * Returns the stored eligibility value directly; setNewChartCoachmarkTriggered calls the
     * matching save method.
     */
    fun checkIsCoachmarkNewChartNotTriggered(): Boolean {
        return utilsManager.getSpotlightCoinDetailsNewChartEligible()
    }

    fun setNewChartCoachmarkTriggered() {
        // Both handlers are empty, so a failed save is dropped without notice.
        subscribe {
            utilsManager.saveSpotlightCoinDetailsNewChartEligible().mapDefaultThreading().subscribe(
                {

                },
                {
                }
            )
        }
    }

    fun onWatchListClicked() {
        v.showWatchListActionLoading()
        // The request is chosen from the flag before the call: a tap deletes when the coin is
        // watchlisted and saves otherwise.
        val single = if (isWatchListed) {
            coinDataManager.deleteCoinWatchlistItem(assetId = assetId.orEmpty(), quoteCurrency = quoteCurrency.orEmpty())
        } else {
            coinDataManager.saveCoinWatchlistItem(assetId = assetId.orEmpty(), quoteCurrency = quoteCurrency.orEmpty())
        }

        subscribe {
            single.mapDefaultThreading().mapNetworkErrors().subscribe(
                {
                    // The flag flips only on success, so after a failure it still matches the last
                    // known server state.
                    isWatchListed = !isWatchListed
                    v.successWatchListAction(isWatchListed)

                    if (isWatchListed) {
                        onTrackAddWatchlist(true)
                    } else {
                        onTrackDeleteWatchlist(true)
                    }
                },
                {
                    v.failedWatchListAction(it.message.orEmpty())

                    // The flag still holds its old value here, so true means a delete was
                    // attempted and false an add; e.g. a failed add for an unlisted coin records
                    // add_crypto_asset_to_watchlist with result failed.
                    if (isWatchListed) {
                        onTrackDeleteWatchlist(false)
                    } else {
                        onTrackAddWatchlist(false)
                    }
                }
            )
        }
    }

    fun onBtnBuyClicked(tab: TabLayout.Tab?) {
        // Tabs are matched by their displayed text; any other or null tab records no event but
        // still navigates.
        if (tab?.text == "Order Book") {
            trackTab("click_buy_button", "Order Book", null, null)
        } else if (tab?.text == "Token Info") {
            trackTab("click_buy_button", "Token Info", null, null)
        } else if (tab?.text == "Teknikal") {
            trackTab("click_buy_button", "Teknikal", null, null)
        }

        v.toCoinBuyPage(assetId.orEmpty(), quoteCurrency.orEmpty())
    }

    /**
     * Same tab matching as onBtnBuyClicked, with the sell event name.
     */
    fun onBtnSellClicked(tab: TabLayout.Tab?) {
        if (tab?.text == "Order Book") {
            trackTab("click_sell_button", "Order Book", null, null)
        } else if (tab?.text == "Token Info") {
            trackTab("click_sell_button", "Token Info", null, null)
        } else if (tab?.text == "Teknikal") {
            trackTab("click_sell_button", "Teknikal", null, null)
        }

        v.toCoinSellPage(assetId.orEmpty(), quoteCurrency.orEmpty())
    }

    fun onBtnSendClicked() {
        v.toCoinSendPage(assetId.orEmpty())
    }

    fun onBtnReceiveClicked() {
        v.toCoinReceivePage(assetId.orEmpty())
    }

    /**
     * Maps the indicator's overall action to a label; an unknown or null summary gives an empty
     * action, which trackTab then leaves out of the event, and a null overall is passed on for
     * trackTab to check.
     */
    fun onTrackPage(tab: TabLayout.Tab, data: CoinIndicatorSummary?) {
        val action = when (data?.overallAction){
            "BUY" -> "Beli"
            "SELL" -> "Jual"
            "NEUTRAL" -> "Netral"
            else -> ""
        }

        // Unlike the button handlers, this also covers the Berita tab.
        if (tab.text == "Order Book") {
            trackTab("view_coin_detail_tab", "Order Book", action, data?.overall)
        } else if (tab.text == "Token Info") {
            trackTab("view_coin_detail_tab", "Token Info", action, data?.overall)
        } else if (tab.text == "Teknikal") {
            trackTab("view_coin_detail_tab", "Teknikal", action, data?.overall)
        } else if (tab.text == "Berita") {
            trackTab("view_coin_detail_tab", "Berita", action, data?.overall)
        }
    }

    /**
     * These remote config flags are read on each call and not cached here.
     */
    fun cekProductSendAndReceiveEnabled(): Boolean = configManager.getFireBaseRemoteConfig().getBoolean(
        REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY)

    private fun isTechnicalIndicatorEnabledFromRemoteConfig() = configManager.getFireBaseRemoteConfig().getBoolean("PRODUCT_TECHNICAL_TAB")

    fun isChartV2Enabled() = configManager.getFireBaseRemoteConfig().getBoolean("PRODUCT_COIN_DETAIL_NEW_CHART")

    fun onPageOpenedTracked() {
        // A chart type other than LINE or CANDLESTICK is sent as an empty default_chart.
        val defaultChartType = utilsManager.getCoinChartType()
        val defaultChartTypeFormat = when (defaultChartType) {
            "LINE" -> "line"
            "CANDLESTICK" -> "candle"
            else -> ""
        }

        analyticsManager.recordMixpanelEvent(
            eventName = "view_coin_detail_page",
            eventProperties = mapOf(
                "source_app" to "Sample Exchange",
                "page_name" to "Coin Details Page",
                "asset_code" to "$assetId/$quoteCurrency",
                "default_chart" to defaultChartTypeFormat,
                "funnel_source" to source.orEmpty(),
                "screener_name" to screenerName.orEmpty(),
                "time_period" to coinDataManager.getCoinChartTimePeriod(),
                "time_interval" to coinDataManager.getCoinChartTimeInterval(),
                "main_indicator" to coinDataManager.getCoinChartMainIndicator(),
                "sub_indicator" to coinDataManager.getCoinChartSubIndicator(),
            )
        )
    }

    fun onClickSearchTracked(tab: TabLayout.Tab?) {
        // Unknown tabs, including Berita, give an empty active_tab.
        val activeTab = when (tab?.text) {
            "Order Book" -> "Order Book"
            "Token Info" -> "Token Info"
            "Teknikal" -> "Teknikal"
            else -> ""
        }

        analyticsManager.recordMixpanelEvent(
            eventName = "click_search_button",
            eventProperties = mapOf(
                "source_app" to "Sample Exchange",
                "page_name" to "Coin Details Page",
                "asset_code" to "$assetId/$quoteCurrency",
                "active_tab" to activeTab,
            )
        )
    }

    fun trackTab(eventName: String, activeTab: String, technicalSummaryAction: String?, technicalSummaryPercent: Int?) {
        // Mutable so the optional technical summary keys can be added. asset_code is built from
        // the raw fields, so a missing quote gives e.g. "BTC/null".
        val mandatoryProperty = mutableMapOf(
            "source_app" to "Sample Exchange",
            "page_name" to "Coin Details Page",
            "asset_code" to "$assetId/$quoteCurrency",
            "active_tab" to activeTab,
        )

        // The !! below is covered by this non-empty check.
        if (technicalSummaryAction.isNullOrEmpty().not()) {
            mandatoryProperty["technical_summary_action"] = technicalSummaryAction!!
        }

        // The percent is added only when it passes the isNullOrMinus check, and it is sent as
        // text.
        if (technicalSummaryPercent.isNullOrMinus().not()) {
            mandatoryProperty["technical_summary_percent"] = technicalSummaryPercent.toString()
        }

        analyticsManager.recordMixpanelEvent(
            eventName = eventName,
            eventProperties = mandatoryProperty
        )
    }

    /**
     * The result is recorded whether or not the request succeeded; onWatchListClicked picks this
     * event or the delete event from the flag's state.
     */
    internal fun onTrackAddWatchlist(isSuccess: Boolean) {
        analyticsManager.recordMixpanelEvent(
            eventName = "add_crypto_asset_to_watchlist",
            eventProperties = mapOf(
                "page_name" to "Coin Details Page",
                "source_app" to "Sample Exchange",
                "asset_code" to "$assetId/$quoteCurrency",
                "result" to if (isSuccess) "success" else "failed",
            )
        )
    }

    internal fun onTrackDeleteWatchlist(isSuccess: Boolean) {
        analyticsManager.recordMixpanelEvent(
            eventName = "remove_crypto_asset_to_watchlist",
            eventProperties = mapOf(
                "page_name" to "Coin Details Page",
                "source_app" to "Sample Exchange",
                "asset_code" to "$assetId/$quoteCurrency",
                "result" to if (isSuccess) "success" else "failed",
            )
        )
    }

    companion object {
        /**
         * Remote config key read by cekProductSendAndReceiveEnabled.
         */
        private const val REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY = "PRODUCT_SEND_RECEIVE_ENABLED"
    }
}
