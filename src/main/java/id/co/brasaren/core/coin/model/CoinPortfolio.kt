/*
 * Gson maps one portfolio asset entry from JSON: its identity and logo, its total value, its
 * quantities and its returns. Most numeric values come with a matching display label string.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON leaves that property null. Only
 * fullQuantity is a var and can be reassigned after parsing. pendingQuantity has no label field.
 */
data class CoinPortfolio(
    @SerializedName("asset_id")
    val assetId: String?,
    @SerializedName("asset_logo")
    val assetLogo: String?,
    @SerializedName("asset_name")
    val assetName: String?,
    @SerializedName("asset_total")
    val assetTotal: Double?,
    @SerializedName("asset_total_label")
    val assetTotalLabel: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("quantity")
    val quantity: Double?,
    @SerializedName("quantity_label")
    val quantityLabel: String?,
    @SerializedName("pending_quantity")
    val pendingQuantity: Double?,
    @SerializedName("full_quantity")
    var fullQuantity: Double?,
    @SerializedName("full_quantity_label")
    val fullQuantityLabel: String?,
    @SerializedName("return_percentage")
    val returnPercentage: Double?,
    @SerializedName("return_percentage_label")
    val returnPercentageLabel: String?,
    @SerializedName("return_total")
    val returnTotal: Double?,
    @SerializedName("return_total_label")
    val returnTotalLabel: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("halt_info_text")
    val haltInfoText: String?
)
