/*
 * Describes one alert as read from JSON. It holds the alert's product, values, operator, status
 * and dates as strings, and the nested annotation classes serve only to hold known type and status
 * constants.
 */
package id.co.brasaren.core.engagement.repository.model.alert

import com.google.gson.annotations.SerializedName

class Alert(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String?,
    @SerializedName("code_name")
    val codeName: String?,
    @SerializedName("icon_url")
    val icon: String?,
    @SerializedName("operator")
    val operator: String?,
    @SerializedName("current_value")
    val currentValue: String?,
    @SerializedName("target_value")
    val targetValue: String?,
    @SerializedName("target_pct")
    val targetPct: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("product")
    val product: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("updated_at")
    val updatedDate: String,
    @SerializedName("end_date")
    val endDate: String?
) {

    /**
     * Only PRICE is listed here, and type itself is a free String.
     */
    annotation class Type {
        companion object {
            const val PRICE = "PRICE"
        }
    }

    /**
     * status is a plain String, so values other than these three still deserialize unchanged.
     */
    annotation class Status {
        companion object {
            const val ACTIVE = "ACTIVE"
            const val TRIGGERED = "TRIGGERED"
            const val EXPIRED = "EXPIRED"
        }
    }
}
