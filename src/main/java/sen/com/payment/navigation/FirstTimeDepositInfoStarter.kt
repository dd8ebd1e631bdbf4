/*
 * Binds the generic navigation Starter to FirstTimeDepositInfoActivity by returning its class
 * token, matching the type parameter.
 */
package sen.com.payment.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.payment.pages.firstTimeSuccessDeposit.FirstTimeDepositInfoActivity

class FirstTimeDepositInfoStarter : Starter<FirstTimeDepositInfoActivity>() {
    override fun getClassToken() = FirstTimeDepositInfoActivity::class.java
}
