/*
 * Maps a price rule from JSON: a divisor value plus its display label, both nullable and null by
 * default.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoDefaultValidationPrice(
    @SerializedName("divisible_by")
    var divisibleBy: Double? = null,

    @SerializedName("divisible_by_label")
    var divisibleByLabel: String? = null
) : Serializable
