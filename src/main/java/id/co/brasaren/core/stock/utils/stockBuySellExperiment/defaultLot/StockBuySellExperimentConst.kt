/*
 * Holds the experiment key string and the names that StockBuySellExperiment.type uses.
 */
package id.co.brasaren.core.stock.utils.stockBuySellExperiment.defaultLot

object StockBuySellExperimentConst {
    const val STOCK_DEFAULT_BUY_LOT_EXPERIMENT = "STOCK_DEFAULT_BUY_LOT_EXPERIMENT"

    enum class StockBuySellExperimentEnum {
        PERCENTAGE,
        AMOUNT,
        DEFAULT
    }
}
