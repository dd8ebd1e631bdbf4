/*
 * Holds one selectable stock row with lot, value and per-lot price figures.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * totalLot copies lot only through the Kotlin constructor (lot 5.0 gives totalLot 5.0), and
 * isSelected starts true.
 */
data class CoreMTTradeStockItem(

    @SerializedName("lot")
    var lot: Double,
    @SerializedName("market_value")
    var marketValue: Double,
    @SerializedName("price_per_lot")
    var pricePerLot: Double,
    @SerializedName("stock_code")
    var stockCode: String,
    @SerializedName("total_lot")
    var totalLot: Double = lot,
    @SerializedName("is_selected")
    var isSelected: Boolean = true
)
