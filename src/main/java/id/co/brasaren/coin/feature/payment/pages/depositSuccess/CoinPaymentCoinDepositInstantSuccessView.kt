/*
 * Contract the presenter uses to fill the success page and set its back navigation.
 */
package id.co.brasaren.coin.feature.payment.pages.depositSuccess

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositInstant

interface CoinPaymentCoinDepositInstantSuccessView : BaseView {
    fun setupPage(depositSuccessMsg: String?)
    fun showData(data: CoinDepositInstant?)
    fun addBackPressCallback(type: SourceType)
}
