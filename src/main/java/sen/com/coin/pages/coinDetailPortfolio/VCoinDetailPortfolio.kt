/*
 * Defines the view side of the coin portfolio detail screen. It covers the delisted state,
 * loading, failure and success callbacks for the two loads, and navigation to order, coin, buy and
 * sell pages.
 */
package sen.com.coin.pages.coinDetailPortfolio

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.UserCoinPortfolioDetail

/**
 * Each of the two loads, portfolio detail and orders by asset, reports loading, failure or
 * success.
 */
interface VCoinDetailPortfolio : BaseView {

    /**
     * Tells the view whether the asset is delisted.
     */
    fun updateDelisted(isDelisted: Boolean)
    fun showLoadingCoinDetailPortfolio()
    fun failedLoadCoinDetailPortfolio(error: Throwable)
    fun successLoadCoinDetailPortfolio(data: UserCoinPortfolioDetail)

    fun showLoadingCoinOrderByAsset()
    fun failedLoadCoinOrderByAsset(error: Throwable)
    fun successLoadCoinOrderByAsset(data: List<CoinOrder>)

    /**
     * Order ids and advanced order ids open different detail pages.
     */
    fun gotoOrderDetailPage(orderId: String)
    fun gotoAdvancedOrderDetailPage(advancedOrderId: String)
    fun gotoCoinDetailPage(assetId: String, quoteCurrency: String)
    /**
     * The buy and sell pages both take the asset id together with its quote currency.
     */
    fun gotoBuyCoinPage(assetId: String, quoteCurrency: String)
    fun gotoSellCoinPage(assetId: String, quoteCurrency: String)
    /**
     * Shows or hides the send and receive entry points.
     */
    fun showSendAndReceive(show: Boolean)
}
