/*
 * Binds the generic Starter base to AChangeUsername by returning that activity's class token.
 */
package sen.com.user.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.user.pages.changeUsername.AChangeUsername

class ChangeUsernameStarter : Starter<AChangeUsername>() {
    override fun getClassToken(): Class<AChangeUsername> {
        return AChangeUsername::class.java
    }
}
