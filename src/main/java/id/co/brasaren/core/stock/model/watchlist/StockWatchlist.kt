package id.co.brasaren.core.stock.model.watchlist

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.stock.model.stockDetails.StockNotation

/**
 * One stock of a watchlist. Open so index members can share it; selected is the row's check state
 * on the edit screen.
 */
open class StockWatchlist {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("change")
    var change: Double? = null

    @SerializedName("change_pct")
    var changePct: Double? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("special_notations")
    var notations: List<StockNotation>? = null

    @SerializedName("multiplier_float")
    var multiplier = 0.0

    @SerializedName("multiplied_change_pct")
    var multiplierReturn: Double? = null

    @SerializedName("is_watchlisted")
    var watchlist: Boolean? = null

    var selected: Boolean = false
}
