package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

// For Stock Foreign Activities Total Volume
data class StockForeignAct(
    @SerializedName("domestic_buy_volume")
    val domesticBuyVolume: Double,
    @SerializedName("domestic_buy_volume_pct")
    val domesticBuyVolumePct: Double,
    @SerializedName("domestic_sell_volume")
    val domesticSellVolume: Double,
    @SerializedName("domestic_sell_volume_pct")
    val domesticSellVolumePct: Double,
    @SerializedName("foreign_buy_volume")
    val foreignBuyVolume: Double,
    @SerializedName("foreign_buy_volume_pct")
    val foreignBuyVolumePct: Double,
    @SerializedName("foreign_sell_volume")
    val foreignSellVolume: Double,
    @SerializedName("foreign_sell_volume_pct")
    val foreignSellVolumePct: Double
)
