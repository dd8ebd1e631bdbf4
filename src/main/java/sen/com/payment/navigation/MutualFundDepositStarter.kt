/*
 * Binds the generic navigation Starter to MutualFundDepositActivity by returning its class token,
 * with the return type stated explicitly.
 */
package sen.com.payment.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.payment.pages.fundDeposit.MutualFundDepositActivity

class MutualFundDepositStarter : Starter<MutualFundDepositActivity>() {
    override fun getClassToken(): Class<MutualFundDepositActivity> = MutualFundDepositActivity::class.java
}
