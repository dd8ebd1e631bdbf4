/*
 * Declares the callbacks a presenter uses to drive the amend-order screen: loading while an amend
 * is submitted, then success or failure, plus the outcome of loading the form's starting data.
 */
package id.co.brasaren.coin.feature.transaction.pages.amendOrder

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendOrderInitialData
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType

/**
 * Interface buat ngasih tau view amend utk nob ke show atau hide dll
 * */
interface CoinTransactionAmendOrderView: BaseView {

    fun showLoadAmend()

    fun showSuccessAmend()

    /**
     * Reports a failed amend submission; failures of the initial data load go to failedLoadData
     * instead.
     */
    fun showFailedAmend(error: String)

    fun failedLoadData(error: String)

    /**
     * isPortfolioEmpty is the only parameter with a default (false) and sits between required
     * ones, so callers that omit it must pass the later arguments by name.
     */
    fun onCoinDataLoaded(
        initialAmendData: CoinAmendOrderInitialData,
        coinInfo: CoinTradeInfoV4,
        balance: Double,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType,
        isPortfolioEmpty: Boolean = false,
        isTransactionHalt: Boolean,
        categoryType: String,
        coinOrderTypeList: CoinTransactionOrderType
    )

}
