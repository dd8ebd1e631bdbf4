/*
 * Presenter for the inbox that clears the unread-notification state and forwards the
 * settings-click analytics event.
 */
package sen.com.user.pages.inbox

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.user.manager.UserAnalyticsManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class PInbox @Inject constructor(
    private val userManager: UserManager,
    private val userAnalyticsManager: UserAnalyticsManager,
    private val preference: BrasarenPreference
) : BasePresenter<VInbox>() {

    fun readAllNotification() {
        // The stored count is reset to 0 before the network call, so it stays 0 even when the
        // request fails.
        preference.putData("UNREAD_NOTIFICATION_COUNT", 0)
        subscribe {
            userManager.readAllNotification()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                }, {
                })
        }
    }

    fun recordInboxNotificationSettingsClicked() {
        userAnalyticsManager.sendInboxNotificationSettingsClicked()
    }
}
