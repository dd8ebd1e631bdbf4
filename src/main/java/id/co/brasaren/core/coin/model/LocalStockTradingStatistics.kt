/*
 * Pairs stock trading statistics with a code. Because code is the only data-class constructor
 * property, it is the only value that equals, hashCode, copy and toString consider; the inherited
 * statistic values are filled in afterwards.
 */
package id.co.brasaren.core.coin.model

data class LocalStockTradingStatistics(val code: String): StockTradingStatistics() {

    /**
     * Overwrites the listed statistics on this instance rather than creating a new one, then
     * returns this. Construction and filling can therefore chain in one expression.
     */
    fun generate(statistics: StockTradingStatistics): LocalStockTradingStatistics {
        foreignBuyValue = statistics.foreignBuyValue
        foreignSellValue = statistics.foreignSellValue
        high = statistics.high
        high52Wk = statistics.high52Wk
        low = statistics.low
        low52Wk = statistics.low52Wk
        marketCap = statistics.marketCap
        open = statistics.open
        peRatio = statistics.peRatio
        price = statistics.price
        returnAmount = statistics.returnAmount
        returnPct = statistics.returnPct
        tradableValue = statistics.tradableValue
        tradableShares = statistics.tradableShares
        turnoverPct = statistics.turnoverPct
        volume = statistics.volume
        close = statistics.close
        return this
    }
}
