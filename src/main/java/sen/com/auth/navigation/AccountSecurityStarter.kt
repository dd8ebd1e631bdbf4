/*
 * Gives the Starter base its target by returning AccountSecurityActivity's Class object; nothing
 * else is overridden.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityActivity

class AccountSecurityStarter : Starter<AccountSecurityActivity>() {
    override fun getClassToken(): Class<AccountSecurityActivity> = AccountSecurityActivity::class.java
}
