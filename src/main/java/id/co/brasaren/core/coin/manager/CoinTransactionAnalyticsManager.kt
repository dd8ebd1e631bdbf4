/*
 * Turns coin-trading screen actions (KYC prompts, buy and sell pages, confirmation, success,
 * tooltips, watchlist changes, Lite/Pro mode) into named analytics events sent through the
 * injected AnalyticsManager. Each method builds one property map and records one Mixpanel event.
 * The four buy and sell click methods also send the same name and map to CleverTap. Methods taking
 * commonAnalyticData add their own keys on top of that caller-built map. The class keeps no state
 * of its own, so calls need no particular order and each stands alone.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager

import javax.inject.Inject

class CoinTransactionAnalyticsManager @Inject constructor(private val analyticsManager: AnalyticsManager){

    /**
     * Records the event by name only; no properties are attached.
     */
    fun sendCoinToKyc(){
        analyticsManager.recordMixpanelEvent(
            eventName = "crypto_go_to_kyc"
        )
    }

    fun sendCoinBuyNotKyc(referrer : String){
        // The referrer is passed through exactly as the caller gives it, under the single key
        // "referrer".
        val params = mapOf<String,Any>(
            "referrer" to referrer
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "crypto_buy_not_kyc",
            eventProperties = params
        )
    }

    fun trackCoinTradePageLoaded(pageName: String, assetCode: String, source: String) {
        val params = mapOf(
            "source_app" to "Example Coins",
            "page_name" to pageName,
            "asset_code" to assetCode,
            "funnel_source" to source,
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "view_buy_sell_order_page",
            eventProperties = params
        )
    }

    fun sendCoinBuyClicked(commonAnalyticData: Map<String, Any>) {
        // Map plus returns a new map where right-hand keys win, so a page_name already in
        // commonAnalyticData is replaced. For example, {"page_name" to "Home", "asset_code" to
        // "BTC"} becomes {"page_name" to "Buy Order Page", "asset_code" to "BTC"}. The caller's
        // map itself is left unchanged.
        val params = commonAnalyticData + mapOf("page_name" to "Buy Order Page",)

        analyticsManager.recordMixpanelEvent(
            eventName = "click_beli",
            eventProperties = params
        )
        // The same params map goes to CleverTap under the same event name, so both tools receive
        // matching properties.
        analyticsManager.recordCleverTapEvent(
            eventName = "click_beli",
            payload = params
        )
    }

    fun sendCoinSellClicked(commonAnalyticData: Map<String, Any>) {
        // Mirrors the buy click with the sell page name and the click_jual event; page_name from
        // commonAnalyticData is overridden the same way.
        val params = commonAnalyticData + mapOf("page_name" to "Sell Order Page",)
        analyticsManager.recordMixpanelEvent(
            eventName = "click_jual",
            eventProperties = params
        )
        analyticsManager.recordCleverTapEvent(
            eventName = "click_jual",
            payload = params
        )
    }

    fun trackCoinTradeConfirmationBottomSheet(commonAnalyticData: Map<String, Any>, pageName: String){
        // Here pageName comes from the caller rather than being fixed, and it still overrides any
        // page_name inside commonAnalyticData.
        val params = commonAnalyticData + mapOf(
            "page_name" to pageName,
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "view_confirmation_page",
            eventProperties = params
        )
    }

    fun sendCoinTradeSkipConfirmation(commonAnalyticData: Map<String, Any>, pageName: String, actionButton : String){
        // Both page_name and action_button replace same-named keys from commonAnalyticData, if
        // present.
        val params = commonAnalyticData + mapOf(
            "page_name" to pageName,
            "action_button" to actionButton,
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "click_skip_confirmation",
            eventProperties = params
        )
    }

    fun sendCoinClickTooltip(pageName: String, assetCode: String, orderType: String) {
        // Built from scratch without commonAnalyticData, so only these five keys are sent;
        // tooltip_widget is a fixed value, not a parameter.
        val params = mapOf(
            "source_app" to "Example Coins",
            "page_name" to pageName,
            "asset_code" to assetCode,
            "order_type" to orderType,
            "tooltip_widget" to "Total on Bottom Bar "
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "click_tooltip",
            eventProperties = params
        )
    }

    fun trackViewSuccessMessage(
        commonAnalyticData: Map<String, Any>,
        pageName: String,
        source: String
    ) {
        // The source argument is stored under funnel_source, the same key trackCoinTradePageLoaded
        // uses for its own source.
        val params = commonAnalyticData + mapOf(
            "page_name" to pageName,
            "funnel_source" to source,
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "view_success_msg",
            eventProperties = params
        )
    }

    fun sendClickTransactionDetail(
        commonAnalyticData: Map<String, Any>,
        pageName: String
    ) {
        val params = commonAnalyticData + mapOf(
            "page_name" to pageName,
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "click_transaction_details",
            eventProperties = params
        )
    }

    fun sendClickSwitchButton(pageName: String, assetCode: String, orderType: String) {
        // Same four keys as the tooltip event minus tooltip_widget, with no shared caller data.
        val params = mapOf(
            "source_app" to "Example Coins",
            "page_name" to pageName,
            "asset_code" to assetCode,
            "order_type" to orderType
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "click_switch_button",
            eventProperties = params
        )
    }

    fun sendClickAddToWatchlist(
        pageName: String,
        assetCode: String,
        orderType: String,
        result: String
    ) {
        // The add and remove watchlist methods build identical property maps and differ only in
        // event name; result is sent as given.
        val params = mapOf(
            "source_app" to "Example Coins",
            "page_name" to pageName,
            "asset_code" to assetCode,
            "order_type" to orderType,
            "result" to result
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "add_crypto_asset_to_watchlist",
            eventProperties = params
        )
    }

    fun sendClickRemoveFromWatchlist(
        pageName: String,
        assetCode: String,
        orderType: String,
        result: String
    ) {
        val params = mapOf(
            "source_app" to "Example Coins",
            "page_name" to pageName,
            "asset_code" to assetCode,
            "order_type" to orderType,
            "result" to result
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "remove_crypto_asset_to_watchlist",
            eventProperties = params
        )
    }

    // ── Lite / Pro mode ──────────────────────────────────────────────────

    fun sendClickTradeMode(source: String, selection: String) {
        // The Lite/Pro methods below all build their maps from scratch, never from
        // commonAnalyticData. Here the selection goes under trade_mode and the source under
        // funnel_source.
        val params = mapOf(
            "source_app" to "Example Coins",
            "funnel_source" to source,
            "trade_mode" to selection,
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "click_trade_mode",
            eventProperties = params
        )
    }

    fun sendViewBuySellLitePage(source: String, assetCode: String, side: String) {
        val params = mapOf(
            "source_app" to "Example Coins",
            "funnel_source" to source,
            "asset_code" to assetCode,
            "side" to side,
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "view_buy_sell_lite_page",
            eventProperties = params
        )
    }

    fun sendClickLiteProToggle(assetCode: String, side: String, switchTo: String) {
        // switch_to carries switchTo as given, alongside the asset and side, with no
        // funnel_source.
        val params = mapOf(
            "source_app" to "Example Coins",
            "asset_code" to assetCode,
            "side" to side,
            "switch_to" to switchTo,
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "click_lite_pro_toggle",
            eventProperties = params
        )
    }

    fun sendClickBuyCoinLite(assetCode: String) {
        // Shares the click_beli event name with sendCoinBuyClicked but carries order_type "Lite"
        // and no page_name. The two click paths are therefore told apart by properties, not by
        // event name.
        val params = mapOf(
            "source_app" to "Example Coins",
            "asset_code" to assetCode,
            "order_type" to "Lite",
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "click_beli",
            eventProperties = params
        )
        // As with the order-page buy click, the identical map is also sent to CleverTap.
        analyticsManager.recordCleverTapEvent(
            eventName = "click_beli",
            payload = params
        )
    }

    fun sendClickSellCoinLite(assetCode: String) {
        // Sell counterpart of the Lite buy click: it shares click_jual with sendCoinSellClicked
        // and is marked by order_type "Lite".
        val params = mapOf(
            "source_app" to "Example Coins",
            "asset_code" to assetCode,
            "order_type" to "Lite",
        )
        analyticsManager.recordMixpanelEvent(
            eventName = "click_jual",
            eventProperties = params
        )
        analyticsManager.recordCleverTapEvent(
            eventName = "click_jual",
            payload = params
        )
    }
}
