/*
 * Sends Mixpanel events for the coin discovery, portfolio, social and chart indicator screens
 * through the injected AnalyticsManager. It also hands out performance traces for page views. Most
 * events start from defaultProperties, which sets source_app and a page name, and then add event
 * keys with plus. The asset, banner, bonus and social events build their own maps without
 * source_app. Nullable inputs are sent as empty strings rather than dropped, so each event keeps a
 * fixed key set. The class holds no state, so its methods can be called in any order.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import javax.inject.Inject

class AnalyticsCoinManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Builds a new two-key map on each call. Callers extend it with plus, which returns a fresh
     * map, so one event's extra keys never leak into another.
     */
    private fun defaultProperties(pageName: String): Map<String, String> {
        return mapOf(
            "source_app" to "Brasaren Kripto",
            "page_name" to pageName
        )
    }

    fun sendClickSearchBar() {
        analyticsManager.recordMixpanelEvent(
            "click_search_bar",
            defaultProperties("Discovery Page")
        )
    }

    /**
     * Only entry_point and asset are sent here, with no source_app or page_name.
     */
    fun sendClickCryptoAsset(
        asset: String,
        entryPoint: String,
    ) {
        val properties = mapOf(
            "entry_point" to entryPoint,
            "asset" to asset
        )
        analyticsManager.recordMixpanelEvent(
            "click_crypto_asset",
            properties
        )
    }

    /**
     * The entry point goes under the page_name key, not entry_point, and the asset code goes under
     * asset_code.name. A null in either is sent as an empty string.
     */
    fun sendClickOtcBanner(assetCode: String?, entryPoint: String?) {
        val properties = mapOf(
            "page_name" to (entryPoint ?: ""),
            "asset_code.name" to (assetCode ?: "")
        )
        analyticsManager.recordMixpanelEvent(
            "click_otc_banner",
            properties
        )
    }

    /**
     * page_name is fixed to Portfolio Page for this and the two following bonus events, and a null
     * asset code is sent as an empty string.
     */
    fun sendViewUnrealCoinBonusSection(assetCode: String?) {
        val properties = mapOf(
            "page_name" to "Portfolio Page",
            "asset_code" to (assetCode ?: "")
        )
        analyticsManager.recordMixpanelEvent(
            "view_unreal_coin_bonus_section",
            properties
        )
    }

    fun sendClickUnrealCoinBonusSection(assetCode: String?) {
        val properties = mapOf(
            "page_name" to "Portfolio Page",
            "asset_code" to (assetCode ?: "")
        )
        analyticsManager.recordMixpanelEvent(
            "click_unreal_coin_bonus_section",
            properties
        )
    }

    /**
     * Both asset_code and cta fall back to an empty string, so the event always carries three
     * keys.
     */
    fun sendClickUnrealCoinBonusCta(assetCode: String?, cta: String?) {
        val properties = mapOf(
            "page_name" to "Portfolio Page",
            "asset_code" to (assetCode ?: ""),
            "cta" to (cta ?: "")
        )
        analyticsManager.recordMixpanelEvent(
            "click_unreal_coin_bonus_cta",
            properties
        )
    }

    /**
     * A null entry point is sent as an empty string under entry_point, with page_name fixed to
     * Social Page.
     */
    fun sendViewCommunityAndSocialPage(entryPoint: String?) {
        val properties = mapOf(
            "page_name" to "Social Page",
            "entry_point" to (entryPoint ?: "")
        )
        analyticsManager.recordMixpanelEvent(
            "view_social_page",
            properties
        )
    }

    /**
     * The link source is sent under click_link, and null becomes an empty string.
     */
    fun sendClickCommunityAndSocialLinkPage(source: String?) {
        val properties = mapOf(
            "page_name" to "Social Page",
            "click_link" to (source ?: "")
        )
        analyticsManager.recordMixpanelEvent(
            "click_social_link",
            properties
        )
    }

    /**
     * Example: assetCode BTC produces three keys: source_app, page_name Indicator Setting Page and
     * asset_code BTC.
     */
    fun sendClickOpenIndicatorSetting(assetCode: String) {
        analyticsManager.recordMixpanelEvent(
            "click_open_indicator_setting",
            defaultProperties("Indicator Setting Page").plus(
                "asset_code" to assetCode
            )
        )
    }

    fun sendViewIndicatorSettingPage() {
        analyticsManager.recordMixpanelEvent(
            "view_indicator_setting_page",
            defaultProperties("Indicator Setting Page")
        )
    }

    fun sendClickIndicatorSetting(indicator: String) {
        analyticsManager.recordMixpanelEvent(
            "click_indicator_setting",
            defaultProperties("Indicator Setting Page").plus(
                "indicator" to indicator
            )
        )
    }

    /**
     * Produces the same map as sendClickIndicatorSetting, built in two steps. Only the event name
     * differs, and the reset method below sends the same keys too.
     */
    fun sendClickIndicatorSettingSaveButton(indicator: String) {
        val properties = mapOf(
            "indicator" to indicator
        )
        analyticsManager.recordMixpanelEvent(
            "click_indicator_setting_save_button",
            defaultProperties("Indicator Setting Page").plus(properties)
        )
    }

    fun sendClickIndicatorSettingResetButton(indicator: String) {
        val properties = mapOf(
            "indicator" to indicator
        )
        analyticsManager.recordMixpanelEvent(
            "click_indicator_setting_reset_button",
            defaultProperties("Indicator Setting Page").plus(properties)
        )
    }

    /**
     * Returns the config from getPerformanceTracing. Nothing here starts or stops it, so that is
     * left to the caller.
     */
    fun traceViewPortfolioPage(): FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing("view_portfolio_page")
    }

    fun traceViewTradePage(): FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing("view_trade_page")
    }

    fun traceViewAmendPage() : FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing("view_amend_page")
    }
}
