/*
 * Supplies the AChangePhone class token that the generic Starter base works from.
 */
package sen.com.user.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.user.pages.changePhone.AChangePhone

class ChangePhoneStarter : Starter<AChangePhone>() {
    override fun getClassToken(): Class<AChangePhone> {
        return AChangePhone::class.java
    }
}
