/*
 * Callbacks the trading form raises to its host: fetched buy or sell payloads with tracking data,
 * validation results, changes to type and total, stop-loss scrolling and loading, and events for
 * fee info and the education sheet.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm.listener

import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType

interface TransactionFormListener {

    /**
     * Buy results also carry advanced-order tracking data, which the sell callback does not.
     */
    fun onResultFetchDataBuy(
        coinBuyData: CoinBuyData,
        coinTransactionTrackerData: CoinTransactionTrackerData,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    )

    fun onResultFetchDataSell(coinSellBody: CoinSellBody, coinTransactionTrackerData: CoinTransactionTrackerData)

    fun onRequestReloadData()

    fun onDataValidated(isValid: Boolean)

    fun onTransactionTypeSelected(
        type: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType
    )

    fun onTotalUpdated(total: Double)

    fun onScrollPageDownToShowStopLossSection()

    fun onStopLossViewLoaded()

    /**
     * Tax and fee percentages arrive as text, not numbers.
     */
    fun onTotalTaxFeeInfoClicked(taxPercentage: String, feePercentage: String)

    fun onBottomSheetOrderTypeEduShown()

}
