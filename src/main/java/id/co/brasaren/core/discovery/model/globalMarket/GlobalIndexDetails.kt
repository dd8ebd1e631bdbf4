/*
 * Gson model of one global market index quote: price, open, high, low, close, change, volume,
 * traded value and update time, plus a display code and a vendor code. Each property is nullable,
 * so any missing JSON key arrives as null and readers must check before use.
 */
package id.co.brasaren.core.discovery.model.globalMarket

import com.google.gson.annotations.SerializedName

/**
 * Note that the JSON key "close_price" maps to close, and "shown_code" to shownCode.
 */
data class GlobalIndexDetails (
    @SerializedName("change")
    val change: Double?,

    @SerializedName("change_pct")
    val changePct: Double?,

    @SerializedName("frequency")
    val frequency: Int?,

    @SerializedName("high")
    val high: Double?,

    @SerializedName("low")
    val low: Double?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("open")
    val open: Double?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("shown_code")
    val shownCode: String?,

    @SerializedName("traded_value")
    val tradedValue: Double?,

    @SerializedName("update_time")
    val updateTime: Long?,

    @SerializedName("vendor_code")
    val vendorCode: String?,

    @SerializedName("volume")
    val volume: Double?,

    @SerializedName("close_price")
    val close: Double?
)
