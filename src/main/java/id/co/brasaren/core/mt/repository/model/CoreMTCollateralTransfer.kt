/*
 * Gson model for one stock collateral transfer record, where every field is nullable, so any field
 * can arrive as null.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * The marketValue key is camelCase, unlike the other snake_case keys, and is read as an Int.
 */
data class CoreMTCollateralTransfer(
    @SerializedName("brasaren_id")
    val brasarenId: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("lot")
    val lot: Int?,
    @SerializedName("marketValue")
    val marketValue: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("stock_code")
    val stockCode: String?,
    @SerializedName("transfer_to")
    val transferTo: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("updated_by")
    val updatedBy: String?
)
