/*
 * Holds one buy or sell analytics event as nullable strings that default to null, so callers set
 * only what they know, even the price, lot and total.
 */
package id.co.brasaren.core.stock.model

data class CoreBuySellAnalytics(
    /**
     * The page name where action is occurred
     * */
    var pageName: String? = null,
    var experimentName: String? = null,
    var variantName: String? = null,
    var tickerCode: String? = null,
    var pctPrice: String? = null,

    var accountType: String? = null,
    var orderType: String? = null,
    var price: String? = null,
    var lot: String? = null,
    var total: String? = null,
    var buyingPower: String? = null,
)
