/*
 * Pairs a stock code with its category codes held in one string.
 */
package id.co.brasaren.core.stock.model.stockDetails

data class StockCategoryMapper(
    val stockCode: String,
    val categoryCodes: String
)
