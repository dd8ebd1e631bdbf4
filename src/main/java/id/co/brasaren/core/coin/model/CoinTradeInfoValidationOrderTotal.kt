/*
 * Holds a minimum order total and its display label; both stay null when the JSON omits them.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoValidationOrderTotal(
    @SerializedName("min")
    var min: Double? = null,
    @SerializedName("min_label")
    var minLabel: String? = null
) : Serializable
