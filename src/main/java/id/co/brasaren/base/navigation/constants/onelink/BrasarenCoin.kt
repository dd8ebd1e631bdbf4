/*
 * Builds https deep-link URL strings for coin screens on a single fixed host. Each builder method
 * starts from getDefaultUriBuilder, appends its own fixed path segment, adds optional parts, and
 * returns the built Uri as a String. DISCOVERY is a ready-made string rather than a builder
 * result.
 */
package id.co.brasaren.base.navigation.constants.onelink

import android.net.Uri

object BrasarenCoin {
    private const val DOMAIN = "https://links.example"

    private const val COIN_HOME_DEEPLINK_PATH = "HFZR"

    private const val DISCOVERY_FULL_TRENDING_DEEPLINK_PATH = "Hc8N"
    private const val COIN_DETAIL_DEEPLINK_PATH = "8RbZ"

    const val DISCOVERY = "$DOMAIN/ob6y"

    /**
     * Returns a new Uri.Builder on each call, so paths and queries appended by one URL never carry
     * into the next.
     */
    private fun getDefaultUriBuilder(): Uri.Builder {
        return Uri.Builder()
            .scheme("https")
            .authority("links.example")
    }

    fun buildCoinHomeUrl(): String {
        return getDefaultUriBuilder()
            .appendPath(COIN_HOME_DEEPLINK_PATH)
            .build()
            .toString()
    }

    fun discoveryFullTrending(
        selectedTab: Int,
        tabCurrency: Int,
        referrer: String? = null
    ): String {
        // Query parameters are appended in the order selected_tab, tab_currency, referrer;
        // referrer is left out when null, so (1, 2) ends with "?selected_tab=1&tab_currency=2".
        return getDefaultUriBuilder()
            .appendPath(DISCOVERY_FULL_TRENDING_DEEPLINK_PATH)
            .appendQueryParameter("selected_tab", selectedTab.toString())
            .appendQueryParameter("tab_currency", tabCurrency.toString())
            .apply { referrer?.let { appendQueryParameter("referrer", referrer) } }
            .build()
            .toString()
    }

    /**
     * @param code is asset code
     * Used for [BrasarenCoin.COIN_DETAIL_DEEPLINK_PATH]
     */
    fun buildCoinDetailUrl(
        code: String,
        quoteCurrency: String? = null,
        source: String? = null
    ): String {
        // The asset code becomes a second path segment, which Uri.Builder encodes. A null
        // quoteCurrency or source drops that query parameter, so a code with no extras gives a URL
        // with two path segments and no query.
        return getDefaultUriBuilder()
            .appendPath(COIN_DETAIL_DEEPLINK_PATH)
            .appendPath(code) // coin asset code
            .apply { quoteCurrency?.let { appendQueryParameter("currency", it) } }
            .apply { source?.let { appendQueryParameter("source", it) } }
            .build()
            .toString()
    }
}
