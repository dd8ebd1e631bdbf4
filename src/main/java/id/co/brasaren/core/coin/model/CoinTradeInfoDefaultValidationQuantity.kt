/*
 * Maps quantity rules from JSON: a minimum, a maximum and a divisor, each with its own display
 * label. Every field is a nullable var that defaults to null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoDefaultValidationQuantity(
    @SerializedName("min")
    var min: Double? = null,

    @SerializedName("min_label")
    var minLabel: String? = null,

    @SerializedName("max")
    var max: Double? = null,

    @SerializedName("max_label")
    var maxLabel: String? = null,

    @SerializedName("divisible_by")
    var divisibleBy: Double? = null,

    @SerializedName("divisible_by_label")
    var divisibleByLabel: String? = null
) : Serializable
