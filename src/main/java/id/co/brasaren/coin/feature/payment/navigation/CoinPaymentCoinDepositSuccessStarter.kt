/*
 * Navigation starter whose class token points to the instant deposit success activity, so the base
 * Starter knows which screen to open.
 */
package id.co.brasaren.coin.feature.payment.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessActivity

class CoinPaymentCoinDepositSuccessStarter : Starter<CoinPaymentCoinDepositInstantSuccessActivity>() {
    override fun getClassToken(): Class<CoinPaymentCoinDepositInstantSuccessActivity> {
        return CoinPaymentCoinDepositInstantSuccessActivity::class.java
    }
}
