/*
 * Carries a coin's current price, the step size and decimal places used for price input, and the
 * 24-hour change rate, each as a number with a display label.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoPrice(
    @SerializedName("value") var value: Double? = null,
    @SerializedName("value_label") var valueLabel: String? = null,
    @SerializedName("stepper") var stepper: Double? = null,
    @SerializedName("decimal_point") var decimalPoint: Int? = null,
    @SerializedName("change_rate_24h_percentage") var changeRate24hPercentage: Double? = null,
    @SerializedName("change_rate_24h_percentage_label") var changeRate24hPercentageLabel: String? = null
) : Serializable
