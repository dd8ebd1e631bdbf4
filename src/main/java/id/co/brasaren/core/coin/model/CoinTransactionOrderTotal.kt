/*
 * Holds an order total read from JSON: a number and its label.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTransactionOrderTotal(
    @SerializedName("value")
    var value: Double? = null,
    @SerializedName("label")
    var label: String? = null,
)
