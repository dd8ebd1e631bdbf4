/*
 * Immutable record of one asset history entry, mapped from snake_case JSON keys by Gson
 * annotations; every field is nullable, so readers must handle absent values.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so building one in code needs all eighteen values; status and
 * displayedStatus come from separate JSON keys.
 */
data class CoinTrxWithdrawDepositHistory(
    @SerializedName("address")
    val address: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("asset_id")
    val assetId: String?,
    @SerializedName("created_at")
    val createdAt: Long?,
    @SerializedName("displayed_status")
    val displayedStatus: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("network_fee")
    val networkFee: Double?,
    @SerializedName("network_name")
    val networkName: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("total_fee")
    val totalFee: Double?,
    @SerializedName("total_tax")
    val totalTax: Double?,
    @SerializedName("total_tax_in_idr")
    val totalTaxInIdr: Double?,
    @SerializedName("tx_hash")
    val txHash: String?,
    @SerializedName("tx_hash_explorer")
    val txHashExplorer: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updated_at")
    val updatedAt: Long?,
)
