/*
 * Points the Starter base at UserSettingsActivity through the class token returned by
 * getClassToken.
 */
package sen.com.user.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.user.pages.userSettings.UserSettingsActivity

class UserSettingsStarter: Starter<UserSettingsActivity>() {
    override fun getClassToken(): Class<UserSettingsActivity> {
        return UserSettingsActivity::class.java
    }
}
