/*
 * Defines the screen callbacks for loading, listing methods, failure messages, guides and
 * confirming a method; defaultPos defaults to -1 and finishThisPage to false.
 */
package id.co.brasaren.coin.feature.payment.pages.depositOtherMethod

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.coin.model.DepositGuide
import id.co.brasaren.core.coin.model.CoinPaymentMethod

interface CoinPaymentCoinDepositOtherMethodsView : BaseView {
    fun showLoadingPaymentList()
    fun successLoadPaymentList(channels: List<CoinPaymentMethod>, defaultPos: Int = -1)
    fun failedLoadPaymentList(message: String)
    fun showErrorUnselectedPayment()
    fun successLoadGuides(items: ArrayList<DepositGuide>)
    fun onPaymentChannelConfirm(channel: CoinPaymentMethod, finishThisPage: Boolean = false)
}
