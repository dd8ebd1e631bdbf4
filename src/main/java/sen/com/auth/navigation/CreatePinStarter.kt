/*
 * Supplies ACreatePin's Class object to the Starter base and overrides nothing else.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.createPin.ACreatePin

class CreatePinStarter : Starter<ACreatePin>() {
    override fun getClassToken(): Class<ACreatePin> = ACreatePin::class.java
}
