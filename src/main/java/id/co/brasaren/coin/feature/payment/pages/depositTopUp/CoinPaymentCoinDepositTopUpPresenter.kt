/*
 * Holds the payment method chosen by the activity and passes it to the view's setupPage on
 * onReady. setPaymentMethod must run first, because channel is lateinit.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUp

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import javax.inject.Inject

class CoinPaymentCoinDepositTopUpPresenter @Inject constructor(

) : BasePresenter<CoinPaymentCoinDepositTopUpView>() {

    private lateinit var channel: CoinPaymentMethod

    fun setPaymentMethod(coinPaymentMethod: CoinPaymentMethod) {
        channel = coinPaymentMethod
    }

    override fun onReady() {
        v.setupPage(channel)
    }
}
