/*
 * Declares what a child trade view may ask of its parent: read shared data, reload, report tracker
 * and transaction-type changes, show errors or alerts, navigate, and end a performance trace. Five
 * members have no body and must be implemented; the other four have empty defaults and may be
 * skipped.
 */
package id.co.brasaren.coin.feature.share.pages.coinTradeLite

import android.os.Bundle
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.CoinOrderFailedType
import id.co.brasaren.base.layout.coin.view.ProLiteSwitch
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType

interface CoinTradeParentAction {
    fun getData(): CoinTradeParentData
    fun reloadCoinAndData()
    /**
     * The empty default body means calls do nothing unless overridden; the advanced-order data
     * defaults to null.
     */
    fun setTransactionTracker(
        coinTransactionTrackerData: CoinTransactionTrackerData,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData? = null,
    ) {
    }

    fun updateTransactionType(
        transactionOrderType: TransactionOrderType,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        isTradeVersionLoaded: Boolean,
    ) {
    }

    fun showErrorBottomSheet(
        orderFailedType: CoinOrderFailedType,
        btnText: Int? = null,
        action: (() -> Unit)? = null,
    )

    /**
     * Because type follows two defaulted parameters and has no default, callers that omit orderNo
     * or source must pass type by name.
     */
    fun showTradingAlert(
        message: String,
        orderNo: String = "",
        source: String = "",
        type: AlertSnackbarType)

    fun updateTradeVersion(version: ProLiteSwitch.Version) {
    }

    fun navigateTo(navigation: NavigationPayload<Bundle>) {
    }

    /**
     * isFailure defaults to null, so the trace can be ended without stating an outcome.
     */
    fun stopPerformanceTrace(
        isFailure: Boolean? = null
    )
}
