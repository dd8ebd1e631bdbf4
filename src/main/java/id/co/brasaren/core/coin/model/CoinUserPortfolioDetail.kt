/*
 * Describes one held asset from JSON: its id, quantity and amount, with creation and update times
 * kept as raw strings.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinUserPortfolioDetail(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("updated_at")
    val updatedAt: String
)
