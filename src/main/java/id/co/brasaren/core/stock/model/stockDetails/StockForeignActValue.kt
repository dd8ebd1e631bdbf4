package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

// For Stock Foreign Activities Total Value (turnover)
data class StockForeignActValue(
    @SerializedName("domestic_buy_turnover")
    val domesticBuyTurnover: Double,
    @SerializedName("domestic_buy_turnover_pct")
    val domesticBuyTurnoverPct: Double,
    @SerializedName("domestic_sell_turnover")
    val domesticSellTurnover: Double,
    @SerializedName("domestic_sell_turnover_pct")
    val domesticSellTurnoverPct: Double,
    @SerializedName("foreign_buy_turnover")
    val foreignBuyTurnover: Double,
    @SerializedName("foreign_buy_turnover_pct")
    val foreignBuyTurnoverPct: Double,
    @SerializedName("foreign_sell_turnover")
    val foreignSellTurnover: Double,
    @SerializedName("foreign_sell_turnover_pct")
    val foreignSellTurnoverPct: Double,
    @SerializedName("net_domestic_sell")
    val netDomesticSell: Double?,
    @SerializedName("net_foreign_sell")
    val netForeignSell: Double?,
    @SerializedName("net_domestic_buy")
    val netDomesticBuy: Double?,
    @SerializedName("net_foreign_buy")
    val netForeignBuy: Double?
)
