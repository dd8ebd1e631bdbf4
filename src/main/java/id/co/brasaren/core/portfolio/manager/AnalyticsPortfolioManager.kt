/*
 * Turns portfolio, order and history screen interactions into named analytics events, each with a
 * small map of string attributes, and hands them to the injected AnalyticsManager. Most public
 * methods are thin wrappers that fix a product or tab value and delegate to a private builder,
 * which assembles the map and passes the same event name and map to the Mixpanel, CleverTap and
 * AppFlyer recorders in that order. Some events skip CleverTap, and others go to Mixpanel alone.
 * Nothing is kept between calls, so the methods can be called in any order and any number of
 * times. It also returns a performance tracing configuration for the portfolio page.
 */
package id.co.brasaren.core.portfolio.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import javax.inject.Inject

/**
 * The only field is the injected manager, and every method builds a fresh attribute map for each
 * call.
 */
class AnalyticsPortfolioManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {

    /**
     * kycStatus is forwarded unchanged under "kyc_status", next to a fixed page_name of
     * "portfolio".
     */
    fun sendKycStatus(kycStatus: String) {
        val kycEventMap = mapOf(
            "page_name" to "portfolio",
            "kyc_status" to kycStatus
        )
        analyticsManager.recordMixpanelEvent("kyc_click_cta", kycEventMap)
        analyticsManager.recordCleverTapEvent("kyc_click_cta", kycEventMap)
        analyticsManager.recordAppFlyerEvent("kyc_click_cta", kycEventMap)
    }

    /**
     * Takes no input, so every call sends the same two attributes to all three recorders.
     */
    fun sendMFTopPerformer() {
        val attributes = mapOf(
            "entry_point" to "portfolio",
            "app_source" to "Brasaren Stock"
        )
        analyticsManager.recordMixpanelEvent("click_top_performer_all", attributes)
        analyticsManager.recordCleverTapEvent("click_top_performer_all", attributes)
        analyticsManager.recordAppFlyerEvent("click_top_performer_all", attributes)
    }

    /**
     * The fund keys contain spaces ("fund id", "fund name") while entry_point and app_source use
     * underscores, so anything reading these events has to match those exact strings.
     */
    fun sendMFPortfolioDetail(
        fundId: String,
        fundName: String,
        fundManager: String,
        fundType: String,
        appSource: String = "Brasaren Stock"
    ) {
        val attributes = mapOf(
            "fund id" to fundId,
            "fund manager" to fundManager,
            "fund name" to fundName,
            "fund type" to fundType,
            "entry_point" to "portfolio",
            "app_source" to appSource
        )
        analyticsManager.recordMixpanelEvent("click_mf_detail", attributes)
        analyticsManager.recordCleverTapEvent("click_mf_detail", attributes)
        analyticsManager.recordAppFlyerEvent("click_mf_detail", attributes)
    }

    /**
     * Shared by the mutual fund and stock filter wrappers below, which both leave appSource at its
     * default.
     */
    private fun sendPortfolioFilter(product: String, appSource: String = "Brasaren Stock") {
        val attributes = mapOf("product" to product, "app_source" to appSource)
        analyticsManager.recordMixpanelEvent("portfolio_click_filter", attributes)
        analyticsManager.recordCleverTapEvent("portfolio_click_filter", attributes)
        analyticsManager.recordAppFlyerEvent("portfolio_click_filter", attributes)
    }

    fun sendMFPortfolioFilter() {
        sendPortfolioFilter(product = "mutual fund")
    }

    fun sendStockPortfolioFilter() {
        sendPortfolioFilter(product = "stock")
    }

    /**
     * A mutable map is used because sub_product is added only when a value is given.
     */
    private fun sendPortfolioAsset(product: String, subProduct: String? = null) {
        val attributes = mutableMapOf("product" to product)
        // For example, sendStockODTPortfolioAsset passes no subProduct, so its map holds just
        // product = "day trading".
        subProduct?.let { attributes["sub_product"] = it }

        analyticsManager.recordMixpanelEvent("portfolio_click_asset", attributes)
        analyticsManager.recordCleverTapEvent("portfolio_click_asset", attributes)
        analyticsManager.recordAppFlyerEvent("portfolio_click_asset", attributes)
    }

    fun sendMFPortfolioAsset(subProduct: String) {
        sendPortfolioAsset(product = "mutual fund", subProduct = subProduct)
    }

    fun sendStockPortfolioAsset(subProduct: String) {
        sendPortfolioAsset(product = "stock", subProduct = subProduct)
    }

    /**
     * This is the only asset wrapper without a sub product, so its event carries a single
     * attribute.
     */
    fun sendStockODTPortfolioAsset() {
        sendPortfolioAsset(product = "day trading")
    }

    /**
     * The product argument is sent under the key "tab" and subProduct under "sub_tab". This event
     * goes to Mixpanel and AppFlyer only, not CleverTap.
     */
    private fun sendPortfolioTabProduct(
        product: String,
        subProduct: String,
        appSource: String = "Brasaren Stock"
    ) {
        val attributes = mapOf(
            "tab" to product,
            "sub_tab" to subProduct,
            "app_source" to appSource
        )
        analyticsManager.recordMixpanelEvent("portfolio_click_tabproduct", attributes)
        analyticsManager.recordAppFlyerEvent("portfolio_click_tabproduct", attributes)
    }

    /**
     * Sends tab = "mutual fund", with the caller's subProduct as sub_tab.
     */
    fun sendMFPortfolioTabProduct(subProduct: String) {
        sendPortfolioTabProduct(product = "mutual fund", subProduct = subProduct)
    }

    fun sendStockPortfolioTabProduct(subProduct: String) {
        sendPortfolioTabProduct(product = "stock", subProduct = subProduct)
    }

    /**
     * The stock-only shortcut for the public builder below, keeping sub_tab optional.
     */
    fun sendStockOrderTabProduct(subTab: String? = null) {
        sendOrderTabProduct(tab = "stock", subTab = subTab)
    }

    /**
     * sub_tab is put into the map only when subTab is non-null. For example, ("stock", null)
     * yields {tab=stock}. Like the portfolio tab event, this one skips CleverTap.
     */
    fun sendOrderTabProduct(tab: String, subTab: String? = null) {
        val attributes = hashMapOf<String, String>().apply {
            put("tab", tab)
            subTab?.apply { put("sub_tab", this) }
        }

        analyticsManager.recordMixpanelEvent("order_click_tabproduct", attributes)
        analyticsManager.recordAppFlyerEvent("order_click_tabproduct", attributes)
    }

    /**
     * Uses the recorder overloads that take no attribute map, so only the event name is sent.
     */
    fun sendMFOrderAutoBuy() {
        analyticsManager.recordMixpanelEvent("order_click_autobeli")
        analyticsManager.recordCleverTapEvent("order_click_autobeli")
        analyticsManager.recordAppFlyerEvent("order_click_autobeli")
    }

    /**
     * Both attributes are required here, unlike sendPortfolioAsset, so every order asset event
     * carries a sub_product.
     */
    private fun sendOrderAsset(product: String, subProduct: String) {
        val attributes = mapOf("product" to product, "sub_product" to subProduct)
        analyticsManager.recordMixpanelEvent("order_click_asset", attributes)
        analyticsManager.recordCleverTapEvent("order_click_asset", attributes)
        analyticsManager.recordAppFlyerEvent("order_click_asset", attributes)
    }

    fun sendMFOrderAsset(subProduct: String) {
        sendOrderAsset("mutual fund", subProduct)
    }

    fun sendStockOrderAsset(subProduct: String) {
        sendOrderAsset("stock", subProduct)
    }

    /**
     * Only a stock variant exists, so product is always "stock" on this event.
     */
    fun sendStockOrderFilter(subProduct: String) {
        sendOrderFilter("stock", subProduct)
    }

    private fun sendOrderFilter(product: String, subProduct: String) {
        val attributes = mapOf(
            "product" to product,
            "sub_product" to subProduct
        )

        analyticsManager.recordMixpanelEvent("order_click_filter", attributes)
        analyticsManager.recordCleverTapEvent("order_click_filter", attributes)
        analyticsManager.recordAppFlyerEvent("order_click_filter", attributes)
    }

    /**
     * The tab value is passed through as the only attribute, to all three recorders.
     */
    fun sendOrderBonusHistory(tab: String) {
       val attributes = mapOf(
           "tab" to tab
       )

        analyticsManager.recordMixpanelEvent("order_click_bonushistoryorder", attributes)
        analyticsManager.recordCleverTapEvent("order_click_bonushistoryorder", attributes)
        analyticsManager.recordAppFlyerEvent("order_click_bonushistoryorder", attributes)
    }

    fun sendStockHistoryTabProduct(subTab: String? = null) {
        sendHistoryTabProduct("stock", subTab)
    }

    /**
     * Builds the map the same way as sendOrderTabProduct, but under a history event name. It also
     * goes to Mixpanel and AppFlyer only.
     */
    fun sendHistoryTabProduct(tab: String, subTab: String? = null) {
        val attributes = hashMapOf<String, String>().apply {
            put("tab", tab)
            subTab?.apply { put("sub_tab", this) }
        }

        analyticsManager.recordMixpanelEvent("history_click_tabproduct", attributes)
        analyticsManager.recordAppFlyerEvent("history_click_tabproduct", attributes)
    }

    /**
     * Same map shape as the order asset builder, sent under the history event name to all three
     * recorders.
     */
    private fun sendHistoryAsset(product: String, subProduct: String) {
        val attributes = mapOf("product" to product, "sub_product" to subProduct)
        analyticsManager.recordMixpanelEvent("history_click_asset", attributes)
        analyticsManager.recordCleverTapEvent("history_click_asset", attributes)
        analyticsManager.recordAppFlyerEvent("history_click_asset", attributes)
    }

    fun sendMFHistoryAsset(subProduct: String) {
        sendHistoryAsset("mutual fund", subProduct)
    }

    fun sendStockHistoryAsset(subProduct: String) {
        sendHistoryAsset("stock", subProduct)
    }

    fun sendStockHistoryFilter(subProduct: String) {
        sendHistoryFilter("stock", subProduct)
    }

    /**
     * Reached only through the stock wrapper above, so product is "stock" for every history filter
     * event.
     */
    private fun sendHistoryFilter(product: String, subProduct: String) {
        val attributes = mapOf(
            "product" to product,
            "sub_product" to subProduct
        )

        analyticsManager.recordMixpanelEvent("history_click_filter", attributes)
        analyticsManager.recordCleverTapEvent("history_click_filter", attributes)
        analyticsManager.recordAppFlyerEvent("history_click_filter", attributes)
    }

    /**
     * Sent to Mixpanel alone, using named arguments, with page_name and app_source fixed.
     */
    fun sendPortfolioHomepageTab(tabName: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "portfolio_click_tab",
            eventProperties = mapOf(
                "page_name" to "portfolio",
                "tab_name" to tabName,
                "app_source" to "Brasaren Stock"
            )
        )
    }

    /**
     * Buy and sell share one attribute layout and differ only in the event name.
     */
    fun sendBuyClicked(code: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_buy_button",
            eventProperties = mapOf(
                "entry_point" to "portfolio",
                "code" to code,
                "app_source" to "Brasaren Stock"
            )
        )
    }

    fun sendSellClicked(code: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_sell_button",
            eventProperties = mapOf(
                "entry_point" to "portfolio",
                "code" to code,
                "app_source" to "Brasaren Stock"
            )
        )
    }

    /**
     * The only caller is sendShareClicked, which passes "stock_swipe".
     */
    private fun sendSharePortfolio(portfolioType: String, appSource: String = "Brasaren Stock") {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_shareportfolio",
            eventProperties = mapOf(
                "portfolio_type" to portfolioType,
                "app_source" to appSource
            )
        )
    }

    /**
     * Records two differently named events for one tap: Mixpanel through sendSharePortfolio, and
     * CleverTap with a "source" payload of "portfolio_slide".
     */
    fun sendShareClicked() {
        sendSharePortfolio("stock_swipe")
        analyticsManager.recordCleverTapEvent(
            eventName = "tap_portfoliosharing",
            payload = mapOf("source" to "portfolio_slide")
        )
    }

    fun sendStockDailyTopValueActionClicked(product: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "portfolio_click_topvalue",
            eventProperties = mapOf(
                "entry_point" to "portfolio",
                "app_source" to "Brasaren Stock",
                "product" to product
            )
        )
    }

    fun sendStockDailyTopValueItemClicked(code: String, product: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_stock_detail_page",
            eventProperties = mapOf(
                "entry_point" to "portfolio",
                "app_source" to "Brasaren Stock",
                "product" to product,
                "stock_code" to code,
            )
        )
    }

    fun sendClickEyeIcon() {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_eyeicon",
            eventProperties = mapOf(
                "entry_point" to "portfolio",
                "app_source" to "Brasaren Stock"
            )
        )
    }

    /**
     * Uses the same event name as sendSharePortfolio, but adds page_name and sets portfolio_type
     * to "overall", so the two share cases are told apart by that attribute.
     */
    fun sendClickSharePortfolio() {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_shareportfolio",
            eventProperties = mapOf(
                "page_name" to "portfolio",
                "app_source" to "Brasaren Stock",
                "portfolio_type" to "overall"
            )
        )
    }

    /**
     * Shares its event name with sendPortfolioTabProduct, but sends no sub_tab and goes only to
     * Mixpanel.
     */
    fun sendClickTabProduct(tab: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "portfolio_click_tabproduct",
            eventProperties = mapOf(
                "tab" to tab,
                "app_source" to "Brasaren Stock"
            )
        )
    }

    /**
     * The stock variant of this event carries sub_product and product_status. The coin variant
     * below sends only product and app_source.
     */
    fun sendClickStockUSP(subProduct: String, productStatus: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "portfolio_click_uniquesellingpoint",
            eventProperties = mapOf(
                "product" to "stock",
                "sub_product" to subProduct,
                "product_status" to productStatus,
                "app_source" to "Brasaren Stock"
            )
        )
    }

    fun sendClickCoinUSP() {
        analyticsManager.recordMixpanelEvent(
            eventName = "portfolio_click_uniquesellingpoint",
            eventProperties = mapOf(
                "product" to "coin",
                "app_source" to "Brasaren Stock"
            )
        )
    }

    /**
     * The type argument is the only attribute, and no app_source is added.
     */
    fun sendClickAutoOrder(type: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_ato",
            eventProperties = mapOf(
                "type" to type
            )
        )
    }

    /**
     * Mixpanel only. The code is sent under "bond_code".
     */
    fun sendClickBondPortfolio(bondCode: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_obligasi_portofolio_item",
            eventProperties = mapOf(
                "app_source" to "Brasaren Stock",
                "bond_code" to bondCode
            )
        )
    }

    /**
     * The map starts with page_name, and fail_reason is added only for a non-null message. For
     * example, "timeout" yields {page_name=portfolio, fail_reason=timeout}, while null yields
     * {page_name=portfolio}.
     */
    fun sendFailedLoadPortfolio(message: String? = null) {
        analyticsManager.recordMixpanelEvent(
            eventName = "load_page_failed",
            eventProperties = hashMapOf(
                "page_name" to "portfolio"
            ).apply {
                message?.let { put("fail_reason", it) }
            }
        )
    }

    /**
     * Returns whatever getPerformanceTracing builds for the trace name, with app_source passed in
     * a mutable map. Nothing here starts or stops the trace.
     */
    fun getPerformanceTracePortfolio(): FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing(
            traceName = "view_portfolio_page",
            metricsName = mutableMapOf("app_source" to "Brasaren Stock")
        )
    }

    /**
     * These unreal coin events use the key "source_app" instead of "app_source". A null assetCode
     * is sent as an empty string, so every map value is non-null.
     */
    fun sendClickUnrealCoinBonusSection(assetCode: String?) {
        val attributes = mapOf(
            "source_app" to "Brasaren Stock",
            "page_name" to "Portfolio Page",
            "asset_code" to assetCode.orEmpty()
        )
        analyticsManager.recordMixpanelEvent("click_unreal_coin_bonus_section", attributes)
    }

    /**
     * Both optional inputs fall back to empty strings. For example, (null, "claim") sends
     * asset_code = "" and CTA = "claim", to Mixpanel only.
     */
    fun sendClickUnrealCoinBonusCta(assetCode: String?, cta: String?) {
        val attributes = mapOf(
            "source_app" to "Brasaren Stock",
            "page_name" to "Portfolio Page",
            "asset_code" to assetCode.orEmpty(),
            "CTA" to cta.orEmpty()
        )
        analyticsManager.recordMixpanelEvent("click_unreal_coin_bonus_cta", attributes)
    }

}
