/*
 * Hands the Starter base AConfirmPassword's Class object; all other launch behaviour is inherited.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.confirmPassword.AConfirmPassword

class ConfirmPasswordStarter : Starter<AConfirmPassword>() {
    override fun getClassToken(): Class<AConfirmPassword> = AConfirmPassword::class.java
}
