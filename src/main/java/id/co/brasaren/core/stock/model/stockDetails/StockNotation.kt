package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * A special notation of a stock, e.g. code "E" with its description. Open so the local row type
 * can extend it.
 */
open class StockNotation {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("description")
    var description: String? = null
}
