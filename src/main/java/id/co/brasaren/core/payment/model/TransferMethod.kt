/*
 * Describes one transfer option read from JSON: its display name, fee, allowed minimum and maximum
 * amount, processing time, type and error status. Every field defaults to null when its key is
 * missing.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName

data class TransferMethod(
        @SerializedName("display_name") val displayName: String? = null,
        @SerializedName("error_status") val errorStatus: String? = null,
        @SerializedName("fee") val fee: Double? = null,
        @SerializedName("max_amount") val maxAmount: Double? = null,
        @SerializedName("min_amount") val minAmount: Double? = null,
        @SerializedName("process_time") val processTime: String? = null,
        @SerializedName("type") val type: String? = null
)
