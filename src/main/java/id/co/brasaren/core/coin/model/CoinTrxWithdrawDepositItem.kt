package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * One row of the send and receive history; status and type are enum names, createdAt is epoch
 * milliseconds.
 */
data class CoinTrxWithdrawDepositItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("asset_id")
    val assetId: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created_at")
    val createdAt: Long?,
)
