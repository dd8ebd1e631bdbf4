/*
 * Tags a StockShareholder with a code; generate copies share, sharePct and name onto this instance
 * and returns it.
 */
package id.co.brasaren.core.stock.model.stockDetails

data class LocalStockShareholder(
        var code: String
) : StockShareholder() {

    fun generate(holder: StockShareholder): LocalStockShareholder {
        this.share = holder.share
        this.sharePct = holder.sharePct
        this.name = holder.name
        return this
    }
}
