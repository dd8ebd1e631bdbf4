/*
 * Navigation starter that gives the base Starter the coin withdraw activity as the screen to
 * launch.
 */
package id.co.brasaren.coin.feature.payment.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.payment.pages.withdraw.CoinPaymentCoinWithdrawActivity

class CoinPaymentCoinWithdrawStarter : Starter<CoinPaymentCoinWithdrawActivity>() {
    override fun getClassToken(): Class<CoinPaymentCoinWithdrawActivity> {
        return CoinPaymentCoinWithdrawActivity::class.java
    }
}
