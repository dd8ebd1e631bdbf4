/*
 * Groups the notification event toggles of one module, read from the JSON "event" array into the
 * events list.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class NotificationSettingsModule(
    @SerializedName("module_id") val moduleId: Int,
    @SerializedName("module_name") val moduleName: String,
    @SerializedName("event") val events: List<NotificationSettingsItem>
)
