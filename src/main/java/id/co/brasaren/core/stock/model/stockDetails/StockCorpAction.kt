/*
 * Wraps the dividend list read from the dividends key, which may be null.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockCorpAction(
    @SerializedName("dividends")
    var dividends: List<StockDividend>?
)
