/*
 * Pairs a technical-indicator summary with its component list; the JSON key "components" maps to
 * the singular property component.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinMovingAverage(
    @SerializedName("summary")
    var summary: CoinTechnicalIndicatorSummary,

    @SerializedName("components")
    var component: List<CoinTechnicalIndicatorComponent>
)
