/*
 * Holds one point of a global index series, read from JSON whose time key is camel-cased
 * "updateTime".
 */
package id.co.brasaren.core.discovery.model.globalMarket

import com.google.gson.annotations.SerializedName

data class GlobalIndexPoint(
    @SerializedName("price") val price: Double,
    @SerializedName("return_pct") val returnPct: Double,
    @SerializedName("return_value") val returnValue: Double,
    @SerializedName("updateTime") val updateTime: Long,
)
