/*
 * Holds the fields of a trade order that awaits confirmation. Gson reads and writes each annotated
 * property under its snake_case key. coinTradeInfo has no annotation, so Gson keys it by its own
 * name. Every property is mutable so the build extensions can fill an instance in place.
 */
@file:JvmName("TradingConfirmDataKt")

package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class TradingConfirmData(
    @SerializedName("asset_id")
    var code: String? = null,
    @SerializedName("order_type")
    var orderType: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("activation_price")
    var activationPrice: Double? = null,
    @SerializedName("trailing_delta")
    var trailingDelta: Double? = null,
    @SerializedName("quantity")
    var quantity: Double? = null,
    @SerializedName("total")
    var total: Double? = null,
    @SerializedName("advanced_orders")
    var advancedOrders: ArrayList<AdvancedOrderBody> = ArrayList(),

    /**
     * Extra param
     */
    var coinTradeInfo: CoinTradeInfoV4? = null
)
