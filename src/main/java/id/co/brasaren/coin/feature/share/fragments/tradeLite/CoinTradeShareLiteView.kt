/*
 * Declares the callbacks that the trade lite screen's view must provide. They cover balance,
 * amount and estimate display, buy, sell and staking results, loading and error states, form
 * reset, and syncing data with a parent screen.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.CoinTradeLiteError

interface CoinTradeShareLiteView : BaseView {
    fun setBalance(balance: Double)
    fun showLiteNotAvailable(assetId: String?, quoteCurrency: String?)
    fun showFailedTrading(message: String)
    fun showSuccessBuy(orderNo: String)
    fun showSuccessSell(orderNo: String)
    fun showSuccessStakingBuy()
    fun showLoadBalance()
    fun refreshParentData()
    fun updateParentData()
    fun updateDataFromParent()
    /**
     * errorType defaults to null, so callers can show the error state without naming an error
     * type.
     */
    fun showTransactionError(errorType: CoinTradeLiteError? = null)
    fun failedLoadData(message: String)
    fun stopPerformanceTracer(isFailure: Boolean? = null)
    fun clearTransactionError()
    /**
     * action is optional. TransactionNetworkErrorAction takes the same nullable action and calls
     * the view model's onReady when it is null.
     */
    fun onTransactionNetworkError(message: String, action: (() -> Unit)? = null)
    fun showLoadData()
    fun updateEstimation(qty: String)
    fun updateSubmitButton(enable: Boolean)
    fun handleBuySellButtonType(type: BaseLayoutCoinUtils.CoinTransactionType)
    fun updateAmountValue(amount: Double)
    fun resetLiteForm()
}
