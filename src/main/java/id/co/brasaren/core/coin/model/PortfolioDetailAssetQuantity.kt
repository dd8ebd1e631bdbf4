/*
 * Holds a portfolio asset's quantities as Gson parses them, each number paired with a label shown
 * beside it.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Available, total, pending and matured are separate Doubles, and nothing here ties one to
 * another.
 */
data class PortfolioDetailAssetQuantity(
    @SerializedName("available_label")
    val availableLabel: String,
    @SerializedName("total_label")
    val totalLabel: String,
    @SerializedName("pending_label")
    val pendingLabel: String,
    @SerializedName("matured_label")
    val maturedLabel: String,
    @SerializedName("available")
    val available: Double,
    @SerializedName("total")
    val total: Double,
    @SerializedName("pending")
    val pending: Double,
    @SerializedName("matured")
    val matured: Double
)
