package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * A member of the board, from the "board_of_directors" list.
 */
open class StockCommissioner {
    @SerializedName("position")
    var position: String? = null

    @SerializedName("name")
    var name: String? = null
}
