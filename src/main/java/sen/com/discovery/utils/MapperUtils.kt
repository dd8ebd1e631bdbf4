/*
 * Converts discovery stock notations into stock-details notations, copying code and description.
 */
package sen.com.discovery.utils

import id.co.brasaren.core.discovery.model.StockNotation
import id.co.brasaren.core.stock.model.stockDetails.StockNotation as StockDetailsStockNotation

object MapperUtils {
    /**
     * Keeps size and order; an empty list gives an empty list.
     */
    fun List<StockNotation>.transform(): List<StockDetailsStockNotation> = map {
        StockDetailsStockNotation().apply {
            code = it.code
            description = it.description
        }
    }
}
