/*
 * Represents one phase of an EIPO timeline parsed by Gson, with flags for whether the phase is
 * checked and active.
 */
package id.co.brasaren.core.stock.model.stockEIPODetails

import com.google.gson.annotations.SerializedName

/**
 * Prices are Int and dates stay unparsed strings, all nullable.
 */
data class StockEIPOTimeline(
    @SerializedName("phase")
    var phase: String,
    @SerializedName("phase_text")
    var phaseText: String,
    @SerializedName("is_checked")
    var isChecked: Boolean,
    @SerializedName("is_active")
    var isActive: Boolean,
    @SerializedName("price_end")
    var priceEnd: Int?,
    @SerializedName("price_start")
    var priceStart: Int?,
    @SerializedName("price")
    var price: Int?,
    @SerializedName("date_start")
    var dateStart: String?,
    @SerializedName("date_end")
    var dateEnd: String?
)
