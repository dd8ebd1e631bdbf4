/*
 * Holds a coin withdrawal response body. Gson maps each JSON key named in a SerializedName
 * annotation onto the matching property.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class CoinWithdrawResult(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("limit_interval")
    val limitInterval: Int?,
    @SerializedName("limit_interval_unit")
    val limitIntervalUnit: String?,
    @SerializedName("limit_total")
    val limitTotal: Long?
)
