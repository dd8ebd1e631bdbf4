/*
 * Ties the Starter base to ALogout by returning its Class object.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.logout.ALogout

class LogoutStarter : Starter<ALogout>() {
    override fun getClassToken(): Class<ALogout> = ALogout::class.java
}
