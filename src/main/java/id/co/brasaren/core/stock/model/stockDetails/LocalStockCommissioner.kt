/*
 * Attaches a code to StockCommissioner. Data-class equality compares only that code, not the
 * inherited name or position.
 */
package id.co.brasaren.core.stock.model.stockDetails

data class LocalStockCommissioner(
    var code: String
) : StockCommissioner() {

    /**
     * Overwrites position and name on this object and returns it instead of building a copy.
     */
    fun generate(stockCommissioner: StockCommissioner): LocalStockCommissioner {
        this.position = stockCommissioner.position
        this.name = stockCommissioner.name
        return this
    }
}
