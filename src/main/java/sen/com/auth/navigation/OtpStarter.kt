/*
 * Makes AOtp the Starter target by returning its Class object.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.otp.AOtp

class OtpStarter : Starter<AOtp>() {
    override fun getClassToken(): Class<AOtp> = AOtp::class.java
}
