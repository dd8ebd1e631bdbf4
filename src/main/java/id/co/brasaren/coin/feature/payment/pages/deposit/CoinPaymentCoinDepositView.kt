/*
 * Callbacks the deposit presenter drives: a loading signal, then success with the chosen deposit
 * type and optional RDN config, or a failure message.
 */
package id.co.brasaren.coin.feature.payment.pages.deposit

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositRDNConfig

interface CoinPaymentCoinDepositView: BaseView {

    fun showLoadUserStatus()
    fun failedLoadUserStatus(message: String)
    fun successLoadUserStatus(type: CoinDepositType, rdnConfigData: CoinDepositRDNConfig? = null, isShowOnlyOtherMethod: Boolean = false)
    fun failedLoadData(message: String)

}
