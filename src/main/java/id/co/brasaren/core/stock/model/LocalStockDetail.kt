package id.co.brasaren.core.stock.model

/**
 * The stock detail entity named by StockDB; the detail rows themselves live in the tables of
 * DAOStockDetails, keyed by stock code.
 */
data class LocalStockDetail(
    val code: String
)
