/*
 * Holds one stock's trading snapshot of prices, volume, foreign flows, returns, 52-week range and
 * ratios as Gson reads it, and it is Java-serializable.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class StockTradingStatistics : Serializable {
    /**
     * Non-null Double fields compile to primitive doubles, so a missing key or a JSON null leaves
     * 0.0, which looks the same as a real zero.
     */
    @SerializedName("open")
    var open: Double = 0.0

    @SerializedName("high")
    var high: Double = 0.0

    @SerializedName("low")
    var low: Double = 0.0

    @SerializedName("price")
    var price: Double = 0.0

    @SerializedName("volume")
    var volume: Double = 0.0

    @SerializedName("market_cap")
    var marketCap: Double = 0.0

    @SerializedName("foreign_buy_value")
    var foreignBuyValue: Double = 0.0

    @SerializedName("foreign_sell_value")
    var foreignSellValue: Double = 0.0

    @SerializedName("turnover_pct")
    var turnoverPct: Double = 0.0

    @SerializedName("return_pct")
    var returnPct: Double = 0.0

    @SerializedName("return_amount")
    var returnAmount: Double = 0.0

    @SerializedName("high_52_wk")
    var high52Wk: Double = 0.0

    @SerializedName("low_52_wk")
    var low52Wk: Double = 0.0

    @SerializedName("pe_ratio")
    var peRatio: Double = 0.0

    /**
     * This field is nullable, so an explicit JSON null becomes null here, while a missing key
     * still keeps 0.0.
     */
    @SerializedName("tradable_value")
    var tradableValue: Double? = 0.0

    @SerializedName("tradable_shares")
    var tradableShares: Double? = 0.0

    @SerializedName("close")
    var close: Double? = 0.0
}
