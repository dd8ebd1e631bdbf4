/*
 * Gives the decimal places and step size for trailing-delta input; both are nullable and parsed
 * from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoTrailingDelta(
    @SerializedName("decimal_point") var decimalPoint: Int? = null,
    @SerializedName("stepper") var stepper: Double? = null
) : Serializable
