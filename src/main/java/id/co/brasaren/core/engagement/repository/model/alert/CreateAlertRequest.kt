/*
 * Carries the code, current and target values, operator and type sent to create an alert.
 */
package id.co.brasaren.core.engagement.repository.model.alert

import com.google.gson.annotations.SerializedName

data class CreateAlertRequest(
    @SerializedName("code")
    val code: String?,
    @SerializedName("current_value")
    val currentValue: Double?,
    @SerializedName("operator")
    val createOperator: String? = "EQUALS",
    @SerializedName("target_value")
    val targetValue: Double?,
    @SerializedName("type")
    val type: String?
)
