/*
 * Holds min and max percentage bounds, each with a label string, mapped from snake_case JSON keys
 * by Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so keys absent from the JSON stay null.
 */
data class CoinTradeInfoAdvancedOrderValidation(

    @field:SerializedName("max_percentage")
    var maxPercentage: Double? = null,

    @field:SerializedName("max_percentage_label")
    var maxPercentageLabel: String? = null,

    @field:SerializedName("min_percentage")
    var minPercentage: Double? = null,

    @field:SerializedName("min_percentage_label")
    var minPercentageLabel: String? = null
) : Serializable
