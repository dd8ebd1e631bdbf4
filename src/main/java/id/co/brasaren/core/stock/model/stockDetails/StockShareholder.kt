/*
 * Gson calls the no-argument constructor, so any key missing from the JSON keeps the empty-string
 * or zero default.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

open class StockShareholder() {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("share_pct")
    var sharePct: Double = 0.0

    @SerializedName("share")
    var share: Double = 0.0
}
