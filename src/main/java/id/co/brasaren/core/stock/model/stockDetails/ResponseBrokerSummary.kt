/*
 * Holds a broker summary response with buy and sell lists; generateRank pairs them row by row, and
 * buyAgg and sellAgg total each list.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.orZero

data class ResponseBrokerSummary(
        @SerializedName("overview")
        val overview: StockBrokerOverview? = null,
        @SerializedName("summary_buy")
        val summaryBuy: List<StockBrokerSummary>,
        @SerializedName("summary_sell")
        val summarySell: List<StockBrokerSummary>
) {
    fun generateRank(): ArrayList<StockBrokerRank> {
        val result = arrayListOf<StockBrokerRank>()
        // Row count is the largest of the two sizes and 10, so at least 10 rows are built; for
        // example, 3 buys and 12 sells give 12 rows.
        for (i in 0 until maxOf(
                this.summaryBuy.size,
                maxOf(this.summarySell.size, 10)
        )) {
            // getOrNull yields null on whichever side has run out of entries.
            result.add(StockBrokerRank(summaryBuy.getOrNull(i), summarySell.getOrNull(i)))
        }
        return result
    }

    /**
     * Recomputed on every read, not cached.
     */
    val buyAgg: StockBrokerSummaryAgg get() = summaryBuy.getAgg()
    val sellAgg: StockBrokerSummaryAgg get() = summarySell.getAgg()

    companion object {
        // Sums value, avg and lot over the list; avg is then averaged by the item count
        private fun List<StockBrokerSummary>.getAgg(): StockBrokerSummaryAgg {
            val agg = StockBrokerSummaryAgg()
            for (i in this) {
                agg.value += i.value.orZero()
                agg.avg += i.avg.orZero()
                agg.lot += i.lot.orZero()
            }
            // Guards against dividing by a zero count; for example, avgs 100 and 200 sum to 300
            // and become 150.
            if (this.isNotEmpty()) agg.avg /= this.size
            return agg
        }
    }
}
