/*
 * Gson-mapped row for one stock in a group list, carrying its price, change, icon, notations and
 * watchlist flag. Non-null numeric fields default to zero and code to an empty string when a key
 * is absent.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

class StockGroupMember {
    @SerializedName("code")
    var code: String = "" // Code e.g DSSA

    @SerializedName("name")
    var name: String? = null

    @SerializedName("price")
    var price: Double = 0.0

    @SerializedName("change")
    var change = 0.0

    @SerializedName("change_pct")
    var changePct: Double = 0.0

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("special_notations")
    var notations: List<StockNotation>? = null

    @SerializedName("multiplier_float")
    var multiplier = 0.0

    /**
     * Nullable, so null means the key was absent, kept apart from an explicit false.
     */
    @SerializedName("is_watchlisted")
    var watchlist: Boolean? = null

    /**
     * Read from "multiplied_change_pct"; stays null when absent, unlike multiplier, which falls
     * back to 0.0.
     */
    @SerializedName("multiplied_change_pct")
    var multiplierReturn: Double? = null
}
