/*
 * Binds the generic navigation Starter to StockWithdrawalActivity by returning that activity's
 * class token, matching the type parameter.
 */
package sen.com.payment.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.payment.pages.stockWithdraw.stockWithdrawal.StockWithdrawalActivity

class StockWithdrawalStarter : Starter<StockWithdrawalActivity>() {
    override fun getClassToken() = StockWithdrawalActivity::class.java
}
