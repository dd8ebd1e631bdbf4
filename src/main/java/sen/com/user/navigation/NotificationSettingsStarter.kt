/*
 * Ties the generic Starter base to NotificationSettingsActivity by overriding getClassToken to
 * return that activity's Java class.
 */
package sen.com.user.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.user.pages.notificationSettings.NotificationSettingsActivity

class NotificationSettingsStarter: Starter<NotificationSettingsActivity>() {
    override fun getClassToken(): Class<NotificationSettingsActivity> {
        return NotificationSettingsActivity::class.java
    }
}
