/*
 * Immutable Gson model of one mutual fund auto-buy schedule as the server returns it, mapping
 * snake_case JSON keys onto camelCase properties. Its ids are strings, while AutoBuyUpdateRequest
 * carries an Int id.
 */
package id.co.brasaren.core.fund.model.autoBuy

import com.google.gson.annotations.SerializedName

/**
 * Only userId, id, fundId, name and enable are non-nullable; the nullable parameters with defaults
 * still accept an explicit null.
 */
class AutoBuyMFResponse(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("fund_id")
    val fundId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("minimum_amount")
    val minimumAmount: Double? = 0.0,
    @SerializedName("current_month")
    val currentMonth: Int? = 0,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("amount")
    val amount: Double? = 0.0,
    @SerializedName("every")
    val every: Int? = 1,
    @SerializedName("frequency")
    val frequency: Int? = 0,
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("next_run")
    val nextRun: Long? = 0,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("deleted_at")
    val deletedAt: Long?,
    @SerializedName("is_completed")
    val isCompleted: Boolean? = false,
    @SerializedName("start_duration")
    val startDuration: String?,
    @SerializedName("end_duration")
    val endDuration: String?
)
