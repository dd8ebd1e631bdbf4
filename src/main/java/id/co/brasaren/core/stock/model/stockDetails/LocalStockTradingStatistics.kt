/*
 * Tags StockTradingStatistics with a stock code; generate copies every listed statistic from
 * another instance onto this one.
 */
package id.co.brasaren.core.stock.model.stockDetails

/**
 * As a data class, equals, hashCode and copy see only code, so two records with the same code
 * compare equal whatever their statistics.
 */
data class LocalStockTradingStatistics(val code: String) : StockTradingStatistics() {

    /**
     * Overwrites fields in place and returns this, so every holder of the object sees the new
     * values.
     */
    fun generate(statistics: StockTradingStatistics): LocalStockTradingStatistics {
        this.foreignBuyValue = statistics.foreignBuyValue
        this.foreignSellValue = statistics.foreignSellValue
        this.high = statistics.high
        this.high52Wk = statistics.high52Wk
        this.low = statistics.low
        this.low52Wk = statistics.low52Wk
        this.marketCap = statistics.marketCap
        this.open = statistics.open
        this.peRatio = statistics.peRatio
        this.price = statistics.price
        this.returnAmount = statistics.returnAmount
        this.returnPct = statistics.returnPct
        this.tradableValue = statistics.tradableValue
        this.tradableShares = statistics.tradableShares
        this.turnoverPct = statistics.turnoverPct
        this.volume = statistics.volume
        this.close = statistics.close
        return this
    }

}
