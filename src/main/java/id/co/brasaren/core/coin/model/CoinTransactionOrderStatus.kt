/*
 * Holds an order status as a raw value plus its display label, both nullable.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTransactionOrderStatus(
    @SerializedName("value") var value: String? = null,
    @SerializedName("label") var label: String? = null
)
