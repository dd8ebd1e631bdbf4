/*
 * Response carrying NotificationSettingsModule entries under "results"; the list stays null when
 * absent and is read-only outside the class.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse

class ResponseNotificationSettings: AndrewResponse() {

    @SerializedName("results")
    var results: List<NotificationSettingsModule>? = null
        private set
}
