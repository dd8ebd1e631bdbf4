/*
 * Gson model of an index chart: code, range and GlobalIndexPoint points, each defaulting to null.
 */
package id.co.brasaren.core.discovery.model.globalMarket

import com.google.gson.annotations.SerializedName

data class GlobalIndexGraph(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("range")
    val range: String? = null,

    @SerializedName("points")
    val points: List<GlobalIndexPoint>? = null,
)
