/*
 * Groups four nullable sections of a stock read from JSON, each bound to its own snake_case key.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so a section can be replaced after parsing.
 */
data class StockDetails(
    @SerializedName("about")
    var about: StockAbout?,
    @SerializedName("key_statistics")
    var keyStatistics: StockKeyStatistics?,
    @SerializedName("price")
    var price: StockPrice?,
    @SerializedName("trading_statistics")
    var tradingStatistics: StockTradingStatistics?,
)
