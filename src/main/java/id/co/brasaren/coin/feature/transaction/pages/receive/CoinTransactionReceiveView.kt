/*
 * Callbacks the receive presenter drives: loading is toggled around the deposit-address request,
 * followed by at most one outcome callback. The pre-sweeping prompt arrives independently of that
 * request.
 */
package id.co.brasaren.coin.feature.transaction.pages.receive

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinDepositAddress
import id.co.brasaren.core.coin.model.CoinPopupInfoText

interface CoinTransactionReceiveView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun onGetUserDepositAddressSuccess(coinDepositAddress: CoinDepositAddress)

    /**
     * A null message means no server text was available.
     */
    fun onGetUserDepositAddressFailed(message: CoinPopupInfoText?)

    fun onGetUserDepositAddressNetworkError()

    fun onDuringSweepingError(coinPopupInfoText: CoinPopupInfoText)

    fun onPostSweepingError(coinPopupInfoText: CoinPopupInfoText)

    fun showPreSweepingConfirmation(sweepingDate: Long)
}
