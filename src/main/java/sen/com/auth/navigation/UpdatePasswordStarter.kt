/*
 * Makes AUpdatePassword the Starter's target via its Class token; the rest is inherited.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.updatePassword.AUpdatePassword

class UpdatePasswordStarter: Starter<AUpdatePassword>() {
    override fun getClassToken(): Class<AUpdatePassword> = AUpdatePassword::class.java
}
