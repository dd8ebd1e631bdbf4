/*
 * One notification event toggle as read by Gson, identified by its event id and tagged with a
 * reassignable module name.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class NotificationSettingsItem(
    @SerializedName("module_name") var moduleName: String,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("name") val name: String
)
