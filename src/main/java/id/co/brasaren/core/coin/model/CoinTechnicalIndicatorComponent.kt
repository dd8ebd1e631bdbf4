/*
 * Describes one named indicator reading from JSON, with its action label and numeric value.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTechnicalIndicatorComponent(
    @SerializedName("name")
    var name: String,

    @SerializedName("action")
    var action: String,

    @SerializedName("value")
    var value: Double
)
