/*
 * Points the Starter base at AccountSecurityStatusActivity through its Class token, keeping every
 * other launch behaviour inherited.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.accountSecurity.status.AccountSecurityStatusActivity

class AccountSecurityStatusStarter: Starter<AccountSecurityStatusActivity>() {
    override fun getClassToken(): Class<AccountSecurityStatusActivity> = AccountSecurityStatusActivity::class.java
}
