/*
 * Request body for a coin buy order, written by Gson under snake_case keys; code maps to asset_id
 * and subtotal to total.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Under Gson's default settings, null price, quantity, subtotal, activation or trailing values are
 * left out of the JSON, and tradingType defaults to PRO.
 */
data class CoinBuyBody(
    @SerializedName("asset_id") var code: String,
    @SerializedName("order_type") var orderType: String,
    @SerializedName("currency") var currency: String,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("quantity") var quantity: Double? = null,
    @SerializedName("total") var subtotal: Double? = null,
    @SerializedName("activation_price") var activationPrice: Double? = null,
    @SerializedName("trailing_delta") var trailingDelta: Double? = null,
    @SerializedName("advanced_orders") var advancedOrders: ArrayList<AdvancedOrderBody> = arrayListOf(),
    @SerializedName("trading_type") var tradingType: String? = "PRO"
)
