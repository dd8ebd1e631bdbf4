/*
 * Names the two trading pages, buy and sell, each with its key and the color resource used for its
 * active header.
 */
package sen.com.stock.pages.stockBuySellPageV3

import androidx.annotation.ColorRes
import sen.com.stock.R

sealed class StockTradingPageType(
    val key: String,
    @ColorRes val headerActiveColor: Int
) {
    object Buy : StockTradingPageType(key = "buy", headerActiveColor = R.color.v3_interactive_enabled)
    object Sell : StockTradingPageType(key = "sell", headerActiveColor = R.color.v3_interactive_critical_subdued)

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Sell" or any unknown key returns Buy.
         */
        fun findByKey(status: String): StockTradingPageType {
            return when (status) {
                Buy.key -> Buy
                Sell.key -> Sell
                else -> Buy
            }
        }
    }
}
