/*
 * Callbacks the presenter uses to drive the deposit screen. Account loading, status with number
 * and failure form one group, and fee loading, success and failure form another, plus page setup.
 */
package id.co.brasaren.coin.feature.payment.pages.depositVA

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import id.co.brasaren.core.payment.model.coinDeposit.FeeAmount
import id.co.brasaren.core.payment.model.coinDeposit.VAStatus

interface CoinPaymentCoinDepositVAView: BaseView {
    fun setupPage(channel: CoinPaymentMethod)

    fun showLoadingGetUserVA()

    fun handleVAStatus(status: VAStatus, accountNumber: String?)

    fun failedGetUserVA(error: Throwable?)

    fun showLoadingTopUpFee()

    fun successGetTopUpFee(fee: FeeAmount)

    fun failedGetTopUpFee(message: String)
}
