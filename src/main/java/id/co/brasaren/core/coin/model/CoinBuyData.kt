/*
 * Mutable coin order draft: code, order type and currency are required; amounts and trailing
 * settings are optional, advanced orders start empty and trading type defaults to PRO.
 */
package id.co.brasaren.core.coin.model

data class CoinBuyData(
    var code: String,
    var orderType: String,
    var currency: String,

    var price: Double? = null,
    var quantity: Double? = null,
    var total: Double? = null,
    var subtotal: Double? = null,
    var trailingDelta: Double? = null,
    var activationPrice: Double? = null,
    var advancedOrders: ArrayList<AdvancedOrderData> = ArrayList(),
    var tradingType: String? = "PRO"
)
