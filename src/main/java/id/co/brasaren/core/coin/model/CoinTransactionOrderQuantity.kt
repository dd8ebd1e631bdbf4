/*
 * Carries an order's quantity figures from JSON, each value paired with its display label.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * filledValue is parsed as a String, unlike the Double initialValue and value.
 */
data class CoinTransactionOrderQuantity(
    @SerializedName("initial_label") var initialLabel: String? = null,
    @SerializedName("initial_value") var initialValue: Double? = null,
    @SerializedName("filled_label") var filledLabel: String? = null,
    @SerializedName("filled_value") var filledValue: String? = null,
    @SerializedName("value") var value: Double? = null,
    @SerializedName("label") var label: String? = null
)
