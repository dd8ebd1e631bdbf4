/*
 * Gson maps a JSON "summary" object and its "components" array into this technical-indicator pair.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinOscillator(
    @SerializedName("summary")
    var summary: CoinTechnicalIndicatorSummary,
    @SerializedName("components")
    var component: List<CoinTechnicalIndicatorComponent>,
)
