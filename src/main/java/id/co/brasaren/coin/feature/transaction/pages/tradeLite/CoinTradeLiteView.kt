/*
 * Lists what the lite trading form's presenter can ask of its screen: balance and data loading,
 * buy, sell and staking success, and typed or message-based errors. It also covers syncing data
 * with the parent page, amount, estimate and submit-button updates, and resetting the form.
 * Several parameters default to null, so callers may leave them out.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradeLite

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.CoinTradeLiteError

interface CoinTradeLiteView : BaseView {

    fun showLoadBalance()

    fun showLoadData()

    fun failedLoadData(message: String)

    fun setBalance(balance: Double)

    fun showSuccessBuy(orderNo: String)

    fun clearTransactionError()

    fun showSuccessSell(orderNo: String)

    fun showTransactionError(errorType: CoinTradeLiteError? = null)

    fun showFailedTrading(message: String)

    fun showSuccessStakingBuy()

    fun updateDataFromParent()

    fun updateParentData()

    fun refreshParentData()

    fun stopPerformanceTracer(isFailure: Boolean? = null)

    fun updateAmountValue(amount: Double)

    fun handleBuySellButtonType(type: BaseLayoutCoinUtils.CoinTransactionType)

    fun showLiteNotAvailable(assetId: String?, quoteCurrency: String?)

    fun resetLiteForm()

    fun onTransactionNetworkError(message: String, action: (() -> Unit)? = null)

    fun updateSubmitButton(enable: Boolean)

    fun updateEstimation(qty: String)
}
