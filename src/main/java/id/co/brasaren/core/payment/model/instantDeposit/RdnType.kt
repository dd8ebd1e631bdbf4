/*
 * Holds one instant-deposit transfer option as Gson parses it, with each snake_case JSON key
 * mapped to a camelCase property.
 */
package id.co.brasaren.core.payment.model.instantDeposit

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves null instead of failing
 * the parse.
 */
data class RdnType(
    @SerializedName("bank")
    val bank: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("min_amount")
    val minAmount: Double? = null,
    @SerializedName("max_amount")
    val maxAmount: Double? = null,
    @SerializedName("fee")
    val fee: Double? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("process_time")
    val processTime: String? = null,
    @SerializedName("error_status")
    val errorStatus: String? = null,
    @SerializedName("open_time")
    val openTime: String? = null,
    @SerializedName("close_time")
    val closeTime: String? = null
)
