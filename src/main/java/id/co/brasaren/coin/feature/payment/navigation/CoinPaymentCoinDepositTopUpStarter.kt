/*
 * Navigation starter that ties the base Starter to the coin deposit top-up activity through its
 * class token.
 */
package id.co.brasaren.coin.feature.payment.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpActivity

class CoinPaymentCoinDepositTopUpStarter : Starter<CoinPaymentCoinDepositTopUpActivity>() {
    override fun getClassToken(): Class<CoinPaymentCoinDepositTopUpActivity> {
        return CoinPaymentCoinDepositTopUpActivity::class.java
    }
}
