package id.co.brasaren.coin.feature.payment.pages.depositTopUp

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinPaymentMethod

/**
 * The activity implements this view, and the presenter calls setupPage from onReady.
 */
interface CoinPaymentCoinDepositTopUpView : BaseView {

    /**
     * setup page after get channel payment
     * @param channel payment channel
     */
    fun setupPage(channel: CoinPaymentMethod)
}
