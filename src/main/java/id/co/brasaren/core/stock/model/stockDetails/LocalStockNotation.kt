/*
 * Tags a StockNotation with stockCode; generate copies code and description onto this instance and
 * returns it.
 */
package id.co.brasaren.core.stock.model.stockDetails

data class LocalStockNotation(
        var stockCode: String
) : StockNotation() {

    fun generate(stockNotation: StockNotation): LocalStockNotation {
        this.code = stockNotation.code
        this.description = stockNotation.description
        return this
    }
}
