/*
 * Attaches a code to a StockDirector; generate copies position and name onto this same instance
 * and returns it.
 */
package id.co.brasaren.core.stock.model.stockDetails

data class LocalStockDirector(
        var code: String
) : StockDirector() {

    fun generate(stockDirector: StockDirector): LocalStockDirector {
        this.position = stockDirector.position
        this.name = stockDirector.name
        return this
    }
}
