/*
 * Defines the screen contract for the pro trading page. The presenter can read the current coin
 * info, coin details and transaction settings back from the view, and push a full data set through
 * onCoinDataLoaded. It can also trigger loading, failure and order-result states. The contract
 * carries parent-page sync hooks and a way to stop the performance tracer.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradePro

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse

interface CoinTransactionTradingProView : BaseView {

    /**
     * These getters are nullable, so callers must handle a view that has no coin info, details or
     * setting to give.
     */
    fun getCoinInfo() : CoinTradeInfoV4?

    fun getCoinDetails(): CoinDetails?

    fun updateDataFromParent()

    fun updateParentData()

    fun refreshParentData()

    fun stopPerformanceTracer(isFailure: Boolean? = null)

    fun getCoinTransactionSetting(): CoinTransactionSettingResponse?

    fun onCoinDataLoaded(
        coinDetails: CoinDetails,
        coinInfo: CoinTradeInfoV4,
        balance: Double,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType,
        isPortfolioEmpty: Boolean = false,
        isTransactionHalt: Boolean,
        categoryType: String,
        coinOrderTypeList: CoinTransactionOrderType
    )

    fun onHighRiskStatusUpdated()

    fun showLoadData()

    fun failedLoadData(error: String)

    fun showSuccessBuy(orderNo: String)

    fun showSuccessSell(orderNo: String)

    fun showFailedTrading(message: String)

    fun showSuccessStakingBuy()
}
