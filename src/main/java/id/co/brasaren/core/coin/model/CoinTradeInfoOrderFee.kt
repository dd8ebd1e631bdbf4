/*
 * Maps order charges from JSON: fee, tax and spread percentages, with display labels for fee and
 * tax but none for spread. Every field is a nullable var that defaults to null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoOrderFee(
    @SerializedName("fee_percentage")
    var feePercentage: Double? = null,

    @SerializedName("fee_percentage_label")
    var feePercentageLabel: String? = null,

    @SerializedName("tax_percentage")
    var taxPercentage: Double? = null,

    @SerializedName("tax_percentage_label")
    var taxPercentageLabel: String? = null,

    @SerializedName("spread_percentage")
    var spreadPercentage: Double? = null
) : Serializable
