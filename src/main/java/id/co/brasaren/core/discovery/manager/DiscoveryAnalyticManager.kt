/*
 * Turns user actions on the discovery, preset and custom screener, running trade and search
 * screens into analytics events. Each public method builds a map of string properties under a
 * fixed event name and hands it to the injected AnalyticsManager. Some methods send the same map
 * to more than one channel. Many stock-discovery trackers also attach an experiment variant, which
 * getExperimentVariant reads from the shared config each time the method runs. The class keeps no
 * state of its own beyond its two injected dependencies, so calls can come in any order.
 */
package id.co.brasaren.core.discovery.manager

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.ConfigWrapper
import id.co.brasaren.base.config.model.BaseResponseExperiment
import id.co.brasaren.base.core.config.AppSettings
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * analyticsManager receives every event, while appSettings is read only inside getAppSource to
 * choose the app-source label.
 */
class DiscoveryAnalyticManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val appSettings: AppSettings
) {

    /**
     * This is the only tracker here that sends nothing but the event name, with no properties, and
     * only to the CleverTap channel.
     */
    fun sendCurrencyCommodityViewAllEvent(){
        analyticsManager.recordCleverTapEvent("tap_cc_viewall")
    }

    /**
     * The tab and app-source values are passed through exactly as the caller gives them. The entry
     * point is always the companion constant, so every crypto event reports the same entry point.
     */
    fun sendCryptoSeeAllEvent(
        subTab : String,
        appSource: String
    ){
        val eventProps = mapOf(
            "entry_point" to ENTRY_POINT_VALUE,
            "tab_name" to subTab,
            "app_source" to appSource
        )
        analyticsManager.recordMixpanelEvent("click_crypto_seeall", eventProps)
    }

    /**
     * This uses the same property shape as the see-all event plus an asset key, so the two crypto
     * events can be compared by tab_name and app_source.
     */
    fun sendCryptoAssetEvent(
        subTab : String,
        asset : String,
        appSource: String
    ){
        val eventProps = mapOf(
            "entry_point" to ENTRY_POINT_VALUE,
            "tab_name" to subTab,
            "asset" to asset,
            "app_source" to appSource
        )
        analyticsManager.recordMixpanelEvent("click_crypto_asset", eventProps)
    }

    /**
     * One map is built and reused so that AppsFlyer, Mixpanel and CleverTap all record identical
     * properties, in that order.
     */
    fun sendClickDiscoveryEvent(tab : String){
        val eventProps = mapOf(
            "tab" to tab
        )
        analyticsManager.recordAppFlyerEvent("click_discovery", eventProps)
        analyticsManager.recordMixpanelEvent("click_discovery", eventProps)
        analyticsManager.recordCleverTapEvent("click_discovery", eventProps)
    }

    /**
     * This shares the click_discovery event name with sendClickDiscoveryEvent but fixes tab to
     * "stock", adds the experiment fields, and skips AppsFlyer.
     */
    fun sendClickDiscoveryTracker(){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        val eventProps = mapOf(
            "tab" to "stock",
            "experiment_name" to "section reordering on tab saham discovery page",
            "variant_name" to stockDiscoveryVariant
        )
        analyticsManager.recordMixpanelEvent("click_discovery", eventProps)
        analyticsManager.recordCleverTapEvent("click_discovery", eventProps)
    }

    /**
     * Unlike the other calendar event, this map has only the experiment fields and carries no tab
     * or page keys.
     */
    fun sendClickCalendarTracker(){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "click_calendar", mapOf(
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant)
        )
    }

    /**
     * These page-level events use the key "source_app" with a fixed label, while the screener
     * events use "app_source". A report must query each event by the key it actually carries.
     */
    fun sendClickCalendarAllTracker(){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "click_calendar_all", mapOf(
                "tab" to "stock",
                "page_name" to "discovery page",
                "source_app" to "Brasaren Stock",
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    /**
     * The ticker is sent as given. The variant is looked up on every call, so a config change
     * shows up on the next event without rebuilding this class.
     */
    fun sendVisitEIpoDetailTracker(ticker: String){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "visit_eipo_detail", mapOf(
                "ticker" to ticker,
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    fun sendVisitEIpoFAQTracker(){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "visit_eipo_faq", mapOf(
                "tab" to "stock",
                "page_name" to "discovery page",
                "source_app" to "Brasaren Stock",
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    /**
     * No experiment lookup happens here, so this event has no experiment_name or variant_name
     * keys, unlike the other EIPO events.
     */
    fun sendClickEIPOAllTracker(){
        analyticsManager.recordMixpanelEvent(
            "click_eipo_all", mapOf(
                "tab" to "stock",
                "page_name" to "discovery page",
                "source_app" to "Brasaren Stock"
            )
        )
    }

    /**
     * The key "entry point" contains a space and is a different property from the "entry_point"
     * used elsewhere. Renaming it would change the property sent.
     */
    fun sendClickStockAnalysisTracker(){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "click_analisis_saham", mapOf(
                "entry point" to "discovery",
                "tab" to "stock",
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    /**
     * One map feeds both Mixpanel and CleverTap, so the two channels get the same card type and
     * variant.
     */
    fun sendClickStockStoryHighlightTracker(cardType: String){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        val eventProps = mapOf(
            "card_type" to cardType,
            "entry_point" to "discovery",
            "tab" to "stock",
            "experiment_name" to "section reordering on tab saham discovery page",
            "variant_name" to stockDiscoveryVariant
        )
        analyticsManager.recordMixpanelEvent("click_stock_story_highlight", eventProps)

        analyticsManager.recordCleverTapEvent("click_stock_story_highlight", eventProps)
    }

    /**
     * The property set is the same as the other "all" trackers on the stock tab: fixed tab, page
     * and source labels plus the experiment fields.
     */
    fun sendClickTrendingAllTracker(){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "click_trending_all", mapOf(
                "tab" to "stock",
                "page_name" to "discovery page",
                "source_app" to "Brasaren Stock",
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    /**
     * The category arrives from the caller and is stored under "stock_category"; all other values
     * are fixed.
     */
    fun sendClickStockCategoryTracker(category: String){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "click_stockcategory", mapOf(
                "tab" to "stock",
                "stock_category" to category,
                "page_name" to "discovery page",
                "source_app" to "Brasaren Stock",
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    fun sendClickStockCategoryAllTracker(){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "click_stockcategory_all", mapOf(
                "tab" to "stock",
                "page_name" to "discovery page",
                "source_app" to "Brasaren Stock",
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    /**
     * This event uses "entry point" with a space, like the stock analysis and ETF-all events.
     */
    fun sendClickETFTracker(etfCode: String){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "click_etf", mapOf(
                "etf_code" to etfCode,
                "tab" to "stock",
                "entry point" to "discovery",
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    fun sendClickETFAllTracker(){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "click_etf_all", mapOf(
                "entry point" to "discovery",
                "tab" to "stock",
                "experiment_name" to "section reordering on tab saham discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    /**
     * The sector value is stored under "stock_sector", and the event carries the variant read from
     * the same STOCK_DISCOVERY_SECTION key.
     */
    fun sendClickStockSectorTracker(sector: String){
        val stockDiscoveryVariant = getExperimentVariant<Any>("STOCK_DISCOVERY_SECTION")
        analyticsManager.recordMixpanelEvent(
            "click_stocksector", mapOf(
                "tab" to "stock",
                "stock_sector" to sector,
                "source_app" to "Brasaren Stock",
                "page_name" to "discovery page",
                "variant_name" to stockDiscoveryVariant
            )
        )
    }

    /**
     * app_source comes from getAppSource, so the label follows the running app. Screener name and
     * entry point come from the caller.
     */
    fun sendPresetScreenerClickSortTracker(screenerName: String, entryPoint: String){
        analyticsManager.recordMixpanelEvent(
            "click_presetscreener_sort", mapOf(
                "app_source" to getAppSource(),
                "page_name" to "preset screener",
                "entry_point" to entryPoint,
                "screener_name" to screenerName
            )
        )
    }

    fun sendPresetScreenerViewPageTracker(screenerName: String, entryPoint: String){
        analyticsManager.recordMixpanelEvent(
            "view_presetscreener", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to entryPoint,
                "screener_name" to screenerName
            )
        )
    }

    /**
     * This shares the click_disclaimer event name with sendCustomScreenerClickDisclaimer. Only
     * entry_point tells the two apart: the caller's value here, a fixed one there.
     */
    fun sendPresetScreenerClickDisclaimerTracker(entryPoint: String){
        analyticsManager.recordMixpanelEvent(
            "click_disclaimer", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to entryPoint
            )
        )
    }

    /**
     * The event name comes from the caller, so one method serves several asset-click events.
     * entry_point is always "preset screener".
     */
    fun sendPresetScreenerClickAssetTracker(eventName: String, code: String, screenerName: String){
        analyticsManager.recordMixpanelEvent(
            eventName, mapOf(
                "asset_code" to code,
                "app_source" to getAppSource(),
                "entry_point" to "preset screener",
                "screener_name" to screenerName
            )
        )
    }

    /**
     * This is private and reached only through the stock and mutual-fund wrappers below, which fix
     * the tab label.
     */
    private fun sendDiscoverySearchSelectedTabTracker(tab: String, source: String){
        analyticsManager.recordMixpanelEvent(
            "click_tab_search_discovery", mapOf(
                "tab" to tab,
                "source" to source
            )
        )
    }

    fun sendDiscoverySearchSelectedStockTracker(source: String){
        // "saham" is the same string as the companion STOCK constant.
        sendDiscoverySearchSelectedTabTracker("saham", source)
    }

    fun sendDiscoverySearchSelectedMfTracker(source: String){
        // "mutual fund" is the same string as the companion MUTUAL_FUND constant.
        sendDiscoverySearchSelectedTabTracker("mutual fund", source)
    }

    /**
     * app_source here is a literal, not getAppSource(), so it stays the same whichever app is
     * running.
     */
    fun sendDiscoverySearchBookmarkWatchlistTracker(code: String, activity: String){
        analyticsManager.recordMixpanelEvent(
            "click_bookmark_watchlist", mapOf(
                "entry_point" to "search discovery",
                "app_source" to "Brasaren Stock",
                "stock_code" to code,
                "activity" to activity
            )
        )
    }

    /**
     * This is the same event and channels as sendClickDiscoveryTracker, but with tab fixed to
     * "index" and no experiment fields.
     */
    fun sendClickDiscoveryTabIndexTracker(){
        val eventProps = mapOf("tab" to "index")
        analyticsManager.recordMixpanelEvent("click_discovery", eventProps)
        analyticsManager.recordCleverTapEvent("click_discovery", eventProps)
    }

    /**
     * The period comes from the caller; the page, tab and source labels are fixed.
     */
    fun sendClickTrendPeriod(period: String){
        analyticsManager.recordMixpanelEvent(
            "click_trend_period", mapOf(
                "page_name" to "discovery page",
                "tab" to "stock",
                "source_app" to "Brasaren Stock",
                "period" to period
            )
        )
    }

    fun sendClickSdTradingView(){
        analyticsManager.recordMixpanelEvent(
            "click_sd_trading_view", mapOf(
                "page_name" to "discovery page",
                "tab" to "stock",
                "source_app" to "Brasaren Stock"
            )
        )
    }

    fun sendClickIndexStockALl(){
        analyticsManager.recordMixpanelEvent(
            "click_indexstock_all", mapOf(
                "page_name" to "discovery page",
                "tab" to "stock",
                "source_app" to "Brasaren Stock"
            )
        )
    }

    fun sendClickIndexStock(code: String){
        analyticsManager.recordMixpanelEvent(
            "click_indexstock", mapOf(
                "page_name" to "discovery page",
                "tab" to "stock",
                "source_app" to "Brasaren Stock",
                "index_code" to code
            )
        )
    }

    /**
     * This sends the event name alone, with no properties.
     */
    fun sendViewRTInMarket(){
        analyticsManager.recordMixpanelEvent("view_running_trade_in_market")
    }

    fun sendClickRTAll(){
        analyticsManager.recordMixpanelEvent(
            "click_runningtrade_all", mapOf(
                "page_name" to "discovery page",
                "tab" to "stock",
                "source_app" to "Brasaren Stock"
            )
        )
    }

    fun sendClickRTStock(){
        // The running-trade event names are sent exactly as written, including the leading capital
        // letter.
        analyticsManager.recordMixpanelEvent("Click_running_trade_stock")
    }

    /**
     * The SDP, buy and sell trackers share one event name and differ only in the action value:
     * "SDP", "buy" or "sell".
     */
    fun sendClickRTStockSDP(){
        analyticsManager.recordMixpanelEvent(
            "Click_running_trade_stock_action", mapOf("action" to "SDP")
        )
    }

    fun sendClickRTStockBuy(){
        analyticsManager.recordMixpanelEvent(
            "Click_running_trade_stock_action", mapOf("action" to "buy")
        )
    }

    fun sendClickRTStockSell(){
        analyticsManager.recordMixpanelEvent(
            "Click_running_trade_stock_action", mapOf("action" to "sell")
        )
    }

    fun sendClickRTFilter(){
        analyticsManager.recordMixpanelEvent("Click_running_trade_filter")
    }

    fun sendClickRTFilterApply(){
        analyticsManager.recordMixpanelEvent("Click_running_trade_filter_apply")
    }

    fun sendClickRTPauseDetail(){
        analyticsManager.recordMixpanelEvent("Click_running_trade_pause_detail")
    }

    fun sendClickRTPauseMarket(){
        analyticsManager.recordMixpanelEvent("Click_running_trade_pause_market")
    }

    /**
     * entry_point is fixed to "market page", unlike the other preset screener events, where it is
     * the screener or a caller value.
     */
    fun sendPresetScreenerSeeAllClicked(){
        analyticsManager.recordMixpanelEvent(
            "click_presetscreener_seeall", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to "market page"
            )
        )
    }

    fun sendPresetScreenerViewDescriptionTracker(screenerName: String){
        analyticsManager.recordMixpanelEvent(
            "view_description", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to "preset screener",
                "screener_name" to screenerName
            )
        )
    }

    fun sendCustomScreenerClickDisclaimer(){
        analyticsManager.recordMixpanelEvent(
            "click_disclaimer", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to "custom screener page"
            )
        )
    }

    /**
     * This is the only custom-screener event sent to CleverTap as well as Mixpanel; one map is
     * shared by both.
     */
    fun sendClickCustomScreener(){
        val eventProps = mapOf(
            "app_source" to getAppSource(),
            "entry_point" to "discovery page"
        )
        analyticsManager.recordMixpanelEvent("click_customscreener", eventProps)
        analyticsManager.recordCleverTapEvent("click_customscreener", eventProps)
    }

    fun sendClickCustomScreenerCreation(){
        analyticsManager.recordMixpanelEvent(
            "click_customscreener_creation", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to "discovery page"
            )
        )
    }

    /**
     * view_customscreener is sent by three methods. entry_point tells them apart: landing page, 3
     * dots menu or choose indicator page.
     */
    fun sendViewCustomScreenerLanding(){
        analyticsManager.recordMixpanelEvent(
            "view_customscreener", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to "custom screener landing page"
            )
        )
    }

    fun sendViewCustomScreenerThreeDots(){
        analyticsManager.recordMixpanelEvent(
            "view_customscreener", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to "custom screener 3 dots menu"
            )
        )
    }

    fun sendDeleteCustomScreener(){
        analyticsManager.recordMixpanelEvent(
            "delete_customscreener", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to "3 dots menu landing page"
            )
        )
    }

    /**
     * save_customscreener is sent by four methods. The action is "edit name" or "edit screener"
     * with a caller entry point, or "create screener" with a fixed page.
     */
    fun sendSaveCustomScreenerEditName(entryPoint: String){
        analyticsManager.recordMixpanelEvent(
            "save_customscreener", mapOf(
                "app_source" to getAppSource(),
                "action" to "edit name",
                "entry_point" to entryPoint
            )
        )
    }

    fun sendSaveCustomScreenerEditScreener(entryPoint: String){
        analyticsManager.recordMixpanelEvent(
            "save_customscreener", mapOf(
                "app_source" to getAppSource(),
                "action" to "edit screener",
                "entry_point" to entryPoint
            )
        )
    }

    fun sendViewCustomScreener(){
        analyticsManager.recordMixpanelEvent(
            "view_customscreener", mapOf(
                "app_source" to getAppSource(),
                "entry_point" to "choose indicator page"
            )
        )
    }

    fun sendSaveCustomScreenerChoose(){
        analyticsManager.recordMixpanelEvent(
            "save_customscreener", mapOf(
                "app_source" to getAppSource(),
                "action" to "create screener",
                "entry_point" to "choose indicator page"
            )
        )
    }

    fun sendSaveCustomScreenerDetail(){
        analyticsManager.recordMixpanelEvent(
            "save_customscreener", mapOf(
                "app_source" to getAppSource(),
                "action" to "create screener",
                "entry_point" to "detail screener page"
            )
        )
    }

    /**
     * Every value except app_source comes from the caller, so one method covers each quick-action
     * icon.
     */
    fun sendClickIconQuickAction(icon: String, tab: String, entryPoint: String){
        analyticsManager.recordMixpanelEvent(
            "click_icon", mapOf(
                "icon" to icon,
                "tab" to tab,
                "entry_point" to entryPoint,
                "app_source" to getAppSource()
            )
        )
    }

    fun sendVisitEIPOPage(){
        analyticsManager.recordMixpanelEvent("visit_eipo_home")
    }

    /**
     * Only events built with this helper report the coin app label when running in the coin app.
     * Events with the literal "Brasaren Stock" always report the stock label.
     */
    private fun getAppSource() : String {
        // isCoinApp() is read on every call, so events always reflect the current setting rather
        // than a value cached at construction.
        return if(appSettings.isCoinApp()) "Brasaren Kripto" else "Brasaren Stock"
    }

    // Reads the experiment config for the key; falls back to the default experiment when the key is blank
    private fun <T> getExperimentVariant(key : String): String{
        // ConfigFacade is used without construction, so it is a singleton object. Its
        // configWrapper is read only when a lookup actually happens.
        val configFacade = ConfigFacade
        // The default experiment is built first, so a blank key returns the default's variant
        // without touching the config. The same object is also handed to getConfig as its third
        // argument.
        var responseExperiment: Any = BaseResponseExperiment.default<T>()
        if (key.isNotBlank()) {
            // An anonymous TypeToken subclass keeps the generic BaseResponseExperiment type at
            // runtime, so the config lookup knows what shape to produce.
            val type: Type = object : TypeToken<BaseResponseExperiment<T>>() {}.type
            val configWrapper: ConfigWrapper = configFacade.configWrapper
            // For example, STOCK_DISCOVERY_SECTION is not blank, so this line runs, and its result
            // replaces the default.
            responseExperiment = configWrapper.getConfig(key, type, responseExperiment)
        }
        // The star-projected cast needs getConfig to return a BaseResponseExperiment; any other
        // object would make the cast throw. Only the variant string leaves this method.
        return (responseExperiment as BaseResponseExperiment<*>).variant
    }


    companion object {
        /**
         * This value is used as entry_point by both crypto events.
         */
        const val ENTRY_POINT_VALUE = "discovery"
            const val MUTUAL_FUND = "mutual fund"
            const val STOCK = "saham"
    }
}
