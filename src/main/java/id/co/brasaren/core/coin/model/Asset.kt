/*
 * Holds one asset's amounts and prices as read from JSON by Gson, with each field mapped from its
 * snake_case key by @SerializedName.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, and every field is nullable, so a key absent from the JSON leaves its
 * field null.
 */
data class Asset(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("asset_id")
    val assetId: String?,
    @SerializedName("asset_logo")
    val assetLogo: String?,
    @SerializedName("asset_name")
    val assetName: String?,
    @SerializedName("avg_price")
    val avgPrice: Double?,
    @SerializedName("market_price")
    val marketPrice: Double?,
    @SerializedName("quantity")
    val quantity: Double?
)
