/*
 * Resolves a deeplink code to one of three affiliate trading types, each carrying its key, code
 * and enabled flag.
 */
package sen.com.stock.pages.stockBuySellPageV3

sealed class StockTradingAffiliateType(
    val key: String,
    val deeplinkCode: String,
    val isEnabled: Boolean
) {

    object None : StockTradingAffiliateType(key = "NONE", deeplinkCode = "", isEnabled = false)

    object AffiliateBuy : StockTradingAffiliateType(
        key = "AffiliateBuy",
        deeplinkCode = "0c71",
        isEnabled = true
    )

    object AffiliateSell : StockTradingAffiliateType(
        key = "AffiliateSell",
        deeplinkCode = "wL6z",
        isEnabled = true
    )

    companion object {
        /**
         * Matching is exact and checks buy before sell; any code that matches neither gives None,
         * which is the only disabled type.
         */
        fun findByDeeplinkCode(status: String): StockTradingAffiliateType {
            return when (status) {
                AffiliateBuy.deeplinkCode -> AffiliateBuy
                AffiliateSell.deeplinkCode -> AffiliateSell
                else -> None
            }
        }
    }
}
