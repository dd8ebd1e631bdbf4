/*
 * Points the Starter base at AVerifyPin via its Class object, inheriting everything else.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.verifyPin.AVerifyPin

class VerifyPinStarter : Starter<AVerifyPin>() {
    override fun getClassToken(): Class<AVerifyPin> = AVerifyPin::class.java
}
