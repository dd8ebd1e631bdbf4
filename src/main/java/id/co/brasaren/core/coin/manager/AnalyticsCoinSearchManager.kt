/*
 * Sends Mixpanel events for the coin search screen. These cover going back, typing a keyword,
 * tapping an asset from the result, recent, watchlist or popular sections, and watchlist or
 * recent-search changes. Every public method goes through sendCoinSearchEvent. It layers three
 * maps in order: the fixed source_app and Search Result Page defaults, then keyword_text, then the
 * event's own properties. Later maps win on a key clash, so an event property named keyword_text
 * would replace the keyword.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject

class AnalyticsCoinSearchManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {

    private fun defaultProperties(): Map<String, String> {
        return mapOf(
            "source_app" to "Brasaren Kripto",
            "page_name" to "Search Result Page"
        )
    }

    /**
     * A null eventProperties is treated as an empty map. Example: sendClickBack(null, true) sends
     * source_app, page_name Search Result Page, keyword_text as an empty string and is_show_result
     * true.
     */
    private fun sendCoinSearchEvent(
        eventName: String,
        keyword: String?,
        eventProperties: Map<String, Any>? = null
    ) {
        val properties = defaultProperties().plus(
            "keyword_text" to (keyword ?: "")
        )
        analyticsManager.recordMixpanelEvent(
            eventName,
            properties.plus(eventProperties ?: emptyMap())
        )
    }

    /**
     * showResult defaults to false, so a call without it reports is_show_result false rather than
     * leaving the key out.
     */
    fun sendClickBack(keyword: String?, showResult: Boolean = false) {
        sendCoinSearchEvent(
            "click_back",
            keyword,
            eventProperties = mapOf(
                "is_show_result" to showResult
            )
        )
    }

    fun sendInputSearchKeyword(keyword: String?, showResult: Boolean = false) {
        sendCoinSearchEvent(
            "input_search_keyword",
            keyword,
            eventProperties = mapOf(
                "is_show_result" to showResult
            )
        )
    }

    /**
     * The four click_crypto_asset methods share one event name and differ only in section_name:
     * search_result, recent_search, watchlist or popular.
     */
    fun sendClickCryptoAssetFromSearchResult(keyword: String?, assetCode: String) {
        sendCoinSearchEvent(
            "click_crypto_asset",
            keyword,
            eventProperties = mapOf(
                "section_name" to "search_result",
                "asset_code" to assetCode
            )
        )
    }

    fun sendClickCryptoAssetFromRecentSearch(keyword: String?, assetCode: String) {
        sendCoinSearchEvent(
            "click_crypto_asset",
            keyword,
            eventProperties = mapOf(
                "section_name" to "recent_search",
                "asset_code" to assetCode
            )
        )
    }

    fun sendClickCryptoAssetFromWatchlistSearch(keyword: String?, assetCode: String) {
        sendCoinSearchEvent(
            "click_crypto_asset",
            keyword,
            eventProperties = mapOf(
                "section_name" to "watchlist",
                "asset_code" to assetCode
            )
        )
    }

    fun sendClickCryptoAssetFromPopularSearch(keyword: String?, assetCode: String) {
        sendCoinSearchEvent(
            "click_crypto_asset",
            keyword,
            eventProperties = mapOf(
                "section_name" to "popular",
                "asset_code" to assetCode
            )
        )
    }

    /**
     * result is the string success or failed, not a boolean. failed_reason is always present, as
     * an empty string when null, even on success.
     */
    fun sendAddCryptoAssetToWatchlist(keyword: String?, assetCode: String, section: String, success: Boolean, failedReason: String? = null) {
        sendCoinSearchEvent(
            "add_crypto_asset_to_watchlist",
            keyword,
            eventProperties = mapOf(
                "section_name" to section,
                "asset_code" to assetCode,
                "result" to if (success) "success" else "failed",
                "failed_reason" to failedReason.orEmpty()
            )
        )
    }

    /**
     * Here the section comes from the caller, while the two recent-search removals below fix it to
     * recent_search.
     */
    fun sendRemoveCryptoAssetFromWatchlist(keyword: String?, assetCode: String, section: String) {
        sendCoinSearchEvent(
            "remove_crypto_asset_to_watchlist",
            keyword,
            eventProperties = mapOf(
                "section_name" to section,
                "asset_code" to assetCode
            )
        )
    }

    fun sendRemoveCryptoAssetRecentSearch(keyword: String?, assetCode: String) {
        sendCoinSearchEvent(
            "remove_crypto_asset_recent_search",
            keyword,
            eventProperties = mapOf(
                "section_name" to "recent_search",
                "asset_code" to assetCode
            )
        )
    }

    /**
     * assetCode is required here as well and is sent unchanged alongside the fixed recent_search
     * section.
     */
    fun sendRemoveAllRecentSearch(keyword: String?, assetCode: String) {
        sendCoinSearchEvent(
            "remove_all_recent_search",
            keyword,
            eventProperties = mapOf(
                "section_name" to "recent_search",
                "asset_code" to assetCode
            )
        )
    }

}
