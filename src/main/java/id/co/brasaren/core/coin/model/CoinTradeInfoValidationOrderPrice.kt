/*
 * Holds the minimum and maximum percentage error bounds for an order price; each stays null when
 * the JSON omits it.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoValidationOrderPrice(
    @SerializedName("min_percentage_error")
    var minPercentageError: Double? = null,
    @SerializedName("max_percentage_error")
    var maxPercentageError: Double? = null
) : Serializable
