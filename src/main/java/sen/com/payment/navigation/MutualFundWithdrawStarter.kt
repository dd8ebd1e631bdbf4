/*
 * Binds the generic navigation Starter to MutualFundWithdrawActivity by returning its class token,
 * which must match the Starter's type parameter.
 */
package sen.com.payment.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.payment.pages.fundWithdraw.MutualFundWithdrawActivity

class MutualFundWithdrawStarter : Starter<MutualFundWithdrawActivity>() {
    override fun getClassToken(): Class<MutualFundWithdrawActivity> =
        MutualFundWithdrawActivity::class.java
}
