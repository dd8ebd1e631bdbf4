/*
 * Models a margin account status as Gson decodes it: margin limit, cash and stock collateral, a
 * status string and audit fields, with timestamps kept as raw strings. Every field is nullable, so
 * a response that carries only an error object still decodes, and callers must null-check each
 * value.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTMarginStatus(
    @SerializedName("id") val id: Int?,
    @SerializedName("margin_limit") val marginLimit: Double?,
    @SerializedName("cash_collateral") val cashCollateral: Double?,
    @SerializedName("stock_collateral") val stockCollateral: Double?,
    @SerializedName("status") val status: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("updated_by") val updatedBy: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("error") val error: ErrorData?
) {
    /**
     * The nested error body, where nonFieldErrors stays null when the JSON has no such key.
     */
    data class ErrorData(
        @SerializedName("non_field_errors")
        val nonFieldErrors: List<String>? = null
    )
}
