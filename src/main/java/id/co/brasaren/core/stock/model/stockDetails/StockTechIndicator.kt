/*
 * Holds a stock's technical-indicator summary, where Gson fills the ticker, the buy, sell and
 * neutral totals and three indicator lists, while the three counters start at zero and nothing
 * here fills them.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockTechIndicator {
    @SerializedName("ticker")
    var code: String? = null

    /**
     * Gson writes the backing field directly, so the private setter only blocks writes from other
     * Kotlin code.
     */
    @SerializedName("buy_summary")
    var summaryBuy: Int? = null
        private set

    @SerializedName("sell_summary")
    var summarySell: Int? = null
        private set

    @SerializedName("neutral_summary")
    var summaryNeutral: Int? = null
        private set

    @SerializedName("technical_indicator")
    var indicatorTI: List<StockTechIndicatorItem>? = null

    @SerializedName("ppi")
    var indicatorPPI: List<StockTechIndicatorItem>? = null

    @SerializedName("ma")
    var indicatorMA: List<StockTechIndicatorItem>? = null

    /**
     * Defaults to false and nothing in this class sets it.
     */
    @Expose(serialize = false, deserialize = false)
    var comingSoon = false
    @Expose(serialize = false, deserialize = false)
    var countPPI = StockTechIndicatorCount()

    @Expose(serialize = false, deserialize = false)
    var countMA = StockTechIndicatorCount()

    @Expose(serialize = false, deserialize = false)
    var countOthers = StockTechIndicatorCount()
}
