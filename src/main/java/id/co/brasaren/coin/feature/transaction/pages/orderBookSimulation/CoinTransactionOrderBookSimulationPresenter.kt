/*
 * Keeps the order type to simulate, and on every onReady calls the matching page method of the
 * attached view.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import javax.inject.Inject

class CoinTransactionOrderBookSimulationPresenter @Inject constructor() :
    BasePresenter<CoinTransactionOrderBookSimulationView>() {

    /**
     * Stays MARKET unless the fragment's arguments set another type.
     */
    var transactionOrderType: BaseLayoutCoinUtils.TypeOrder = BaseLayoutCoinUtils.TypeOrder.MARKET

    override fun onReady() {
        super.onReady()
        handlePageShown()
    }

    fun handlePageShown() {
        // Any TypeOrder other than these three falls into the empty else branch and leaves the
        // page unchanged.
        when (transactionOrderType) {
            BaseLayoutCoinUtils.TypeOrder.MARKET -> {
                v.handleMarketPage()
            }
            BaseLayoutCoinUtils.TypeOrder.LIMIT -> {
                v.handleLimitPage()
            }
            BaseLayoutCoinUtils.TypeOrder.TRAILING_STOP -> {
                v.handleTrailingStop()
            }
            else -> {
            }
        }
    }
}
