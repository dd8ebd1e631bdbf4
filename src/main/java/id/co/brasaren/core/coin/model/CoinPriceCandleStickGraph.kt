/*
 * Candlestick chart data for one asset over one duration, which Gson reads from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * The count value is its own JSON field, separate from graphData.
 */
data class CoinPriceCandleStickGraph(
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("graph_data")
    val graphData: List<CoinCandleStickGraphData>
)
