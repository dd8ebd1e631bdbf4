/*
 * Groups a product's code, display name and icon with the alerts set on it, and alerts may be
 * null.
 */
package id.co.brasaren.core.engagement.repository.model.alert

import com.google.gson.annotations.SerializedName

class AlertProduct(
    @SerializedName("code")
    val code: String,
    @SerializedName("code_name")
    val name: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("alerts")
    val alerts: List<Alert>? = emptyList()
)
