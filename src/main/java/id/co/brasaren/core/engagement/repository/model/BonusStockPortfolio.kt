/*
 * Holds one bonus stock holding as Gson reads it from JSON, with each field bound to the key in
 * its SerializedName; investment reads total_base and totalValue reads total_val.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys become empty strings or zero, but availableLot
 * and investment can still be null; iconUrl and total stay mutable.
 */
data class BonusStockPortfolio(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("lot")
    val lot: Double = 0.0,
    @SerializedName("available_lot")
    val availableLot: Double? = 0.0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("shares")
    val shares: Double = 0.0,
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("side")
    val side: Int = 0,
    @SerializedName("total_base")
    val investment: Double? = 0.0,
    @SerializedName("change")
    val change: Double = 0.0,
    @SerializedName("change_pct")
    val changePct: Double = 0.0,
    @SerializedName("avg_price")
    val avgPrice: Double = 0.0,
    @SerializedName("total_val")
    val totalValue: Double = 0.0,
    @SerializedName("total_change")
    val totalChange: Double = 0.0,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    @SerializedName("total")
    var total: Double = 0.0
)
