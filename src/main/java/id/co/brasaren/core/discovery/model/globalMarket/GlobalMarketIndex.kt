/*
 * Describes one global market index, parsed from JSON with snake_case keys, so its time comes from
 * "update_time", not the "updateTime" that GlobalIndexPoint reads.
 */
package id.co.brasaren.core.discovery.model.globalMarket

import com.google.gson.annotations.SerializedName

data class GlobalMarketIndex(
    @SerializedName("change") val change: Double,
    @SerializedName("change_pct") val changePct: Double,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName("shown_code") val shownCode: String,
    @SerializedName("update_time") val updateTime: Long,
    @SerializedName("vendor_code") val vendorCode: String,
)
