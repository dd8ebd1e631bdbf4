/*
 * Gson-parsed price line graph for one asset: its asset id, a duration string and the list of
 * graph points.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinPriceLineGraph(
    @SerializedName("asset_id") val assetId: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("graph_data") val graphData: List<CoinLineGraphData>
)
