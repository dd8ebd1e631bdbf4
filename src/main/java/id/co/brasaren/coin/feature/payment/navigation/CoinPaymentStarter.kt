/*
 * Navigation starter for the coin deposit screen, which is the tabbed activity with instant and
 * other methods.
 */
package id.co.brasaren.coin.feature.payment.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.payment.pages.deposit.CoinPaymentCoinDepositActivity

class CoinPaymentStarter : Starter<CoinPaymentCoinDepositActivity>() {
    override fun getClassToken(): Class<CoinPaymentCoinDepositActivity> {
        return CoinPaymentCoinDepositActivity::class.java
    }
}
