/*
 * Holds a stake product's asset fields: id, name, price, currency symbol and logo.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null when its key is absent from the JSON.
 */
data class CoinStakeProductsAssetInfo(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null,
    @SerializedName("logo")
    var logo: String? = null
)
