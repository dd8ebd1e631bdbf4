/*
 * Represents one stock entry read from JSON by Gson, carrying its price, change figures, watchlist
 * flag, icon and a list of nested notations. Every constructor parameter has a default, so Kotlin
 * provides a no-argument constructor. Missing numbers therefore become 0.0 and other missing
 * fields null.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTStockTradeableDiscoveryResponse(
    @SerializedName("change") var change: Double = 0.0,
    @SerializedName("change_pct") var changePct: Double = 0.0,
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("price") var price: Double = 0.0,
    @SerializedName("is_watchlisted") var watchlist: Boolean? = null,
    @SerializedName("special_notations") var notations: List<CoreODTStockNotation>? = null,
    @SerializedName("icon_url") var iconUrl: String? = null,
    @SerializedName("multiplier_float") var multiplierFloat: Double = 0.0
) {
    /**
     * Code and description for one item of special_notations, both null when their keys are
     * absent.
     */
    data class CoreODTStockNotation(
        @SerializedName("code") var code: String? = null,
        @SerializedName("description") var description: String? = null
    )
}
