/*
 * Carries a price value, a stepper, a 24-hour change percentage and a decimal-point count, all
 * mapped from snake_case JSON keys.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Value and change rate each have a label field; stepper and decimalPoint have none.
 */
data class CoinPrice(
    @SerializedName(value = "value")
    var value: Double,

    @SerializedName(value = "value_label")
    var valueLabel: String,

    @SerializedName(value = "stepper")
    var stepper: Double,

    @SerializedName(value = "change_rate_24h_percentage")
    var changeRate24hPercentage: Double,

    @SerializedName(value = "change_rate_24h_percentage_label")
    var changeRate24hPercentageLabel: String,

    @SerializedName(value = "decimal_point")
    var decimalPoint: Int
) : Serializable
