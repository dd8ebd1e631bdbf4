/*
 * Wraps the single status string a response returns, which is null when absent.
 */
package id.co.brasaren.core.engagement.repository.model.alert

import com.google.gson.annotations.SerializedName

data class AlertStatusResponse(
    @SerializedName("status")
    val status: String? = null
)
