/*
 * Callbacks the presenter uses to show each order type's simulation page.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation

import id.co.brasaren.base.android.base.BaseView

interface CoinTransactionOrderBookSimulationView : BaseView {
    fun handleMarketPage()
    fun handleLimitPage()
    fun handleTrailingStop()
}
