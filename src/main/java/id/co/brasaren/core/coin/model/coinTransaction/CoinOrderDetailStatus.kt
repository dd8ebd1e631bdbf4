/*
 * Holds an order status as a raw value string plus its display label.
 */
package id.co.brasaren.core.coin.model.coinTransaction

import com.google.gson.annotations.SerializedName

data class CoinOrderDetailStatus(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("label")
    var label: String? = null
)
