/*
 * Holds a stock's trading statistics as mutable properties that Gson fills from snake_case JSON
 * keys. The class is open and Serializable, so subclasses can extend it and instances can go
 * through Java serialization. It has a no-arg constructor, so fields missing from the JSON keep
 * their initial 0.0.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class StockTradingStatistics : Serializable {

    /**
     * Last price
     */
    @SerializedName("price")
    var price = 0.0

    /**
     * Opening price
     */
    @SerializedName("open")
    var open = 0.0

    /**
     * Highest price
     */
    @SerializedName("high")
    var high = 0.0

    /**
     * Lowest price
     */
    @SerializedName("low")
    var low = 0.0

    /**
     * Volume
     */
    @SerializedName("volume")
    var volume = 0.0

    /**
     * 52 week high
     */
    @SerializedName("high_52_wk")
    var high52Wk = 0.0

    /**
     * 52 week Low
     */
    @SerializedName("low_52_wk")
    var low52Wk = 0.0

    /**
     * Market capitalization
     */
    @SerializedName("market_cap")
    var marketCap = 0.0

    /**
     * Price earning ratio
     */
    @SerializedName("pe_ratio")
    var peRatio = 0.0

    @SerializedName("turnover_pct")
    var turnoverPct = 0.0

    @SerializedName("return_pct")
    var returnPct = 0.0

    @SerializedName("return_amount")
    var returnAmount = 0.0

    /**
     * tradableValue, tradableShares and close are Double?, so unlike the other fields they can
     * hold null as well as their 0.0 start value.
     */
    @SerializedName("tradable_value")
    var tradableValue: Double? = 0.0


    @SerializedName("tradable_shares")
    var tradableShares: Double? = 0.0

    @SerializedName("close")
    var close: Double? = 0.0

    @SerializedName("foreign_sell_value")
    var foreignSellValue = 0.0

    @SerializedName("foreign_buy_value")
    var foreignBuyValue = 0.0
}
