/*
 * Callback contract for an amend trading form: the implementer receives a validity flag, either
 * buy or sell amend data with tracker data, and a signal once the view has loaded.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend.listener

import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData

interface TransactionFormAmendListener {
    fun onDataValidated(isValid: Boolean)
    /**
     * Unlike the sell callback, the buy callback also receives advanced-order tracker data.
     */
    fun onBuyAmendDataFetched(
        buyData: CoinBuyData,
        coinTransactionTrackerData: CoinTransactionTrackerData,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData,
    )

    fun onSellAmendDataFetched(
        sellData: CoinSellBody,
        coinTransactionTrackerData: CoinTransactionTrackerData
    )

    fun onViewLoaded()
}
