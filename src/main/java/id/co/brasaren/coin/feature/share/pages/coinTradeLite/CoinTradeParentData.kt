/*
 * Holds values a parent returns from getData; source is optional and defaults to null.
 */
package id.co.brasaren.coin.feature.share.pages.coinTradeLite

data class CoinTradeParentData(
    val showConfirmBOS: Boolean,
    val source: String? = null,
)
