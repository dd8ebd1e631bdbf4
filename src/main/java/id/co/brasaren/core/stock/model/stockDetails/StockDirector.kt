package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * An officer of the company, from the "officers" list.
 */
open class StockDirector {
    @SerializedName("position")
    var position: String? = null

    @SerializedName("name")
    var name: String? = null
}
