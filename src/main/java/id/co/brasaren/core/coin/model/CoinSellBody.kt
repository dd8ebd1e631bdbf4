/*
 * Holds the fields of a coin sell order for Gson serialization, mapping each annotated property to
 * its snake_case key, with currency defaulting to IDR and trading type to PRO.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * The total property has no SerializedName, so Gson uses the name total; under Gson's default
 * settings, nullable fields left null are left out of the JSON.
 */
data class CoinSellBody(
    @SerializedName("asset_id") var code: String,
    @SerializedName("order_type") var orderType: String,
    @SerializedName("currency") var currency: String = "IDR",
    @SerializedName("price") var price: Double? = null,
    @SerializedName("quantity") var quantity: Double? = null,
    var total: Double? = null,
    @SerializedName("category_type") var categoryType: String? = null,
    @SerializedName(value = "activation_price") var activationPrice: Double? = null,
    @SerializedName(value = "trailing_delta") var trailingDelta: Double? = null,
    @SerializedName(value = "trading_type") var tradingType: String? = "PRO"
)
