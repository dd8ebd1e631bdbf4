/*
 * Lists the callbacks an order book screen implements on top of BaseView: load and config states,
 * the charted bid and ask lists, price taps, position-based row changes, and read access to the
 * current buy and sell lists.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinQuote

interface CoinTransactionTradingOrderBookView : BaseView {

    fun showLoadingOrderBook()

    fun successLoadConfig()

    fun failedLoadConfig(message: String)

    /**
     * The presenter sends at most maxItem rows per side, each with a chartBarPercentage between 1
     * and 100.
     */
    fun successLoadOrderBook(bids: List<CoinQuote>, asks: List<CoinQuote>)

    fun failedLoadOrderBook(message: String)

    fun notifyItemClicked(price: Double)

    fun updateOrderBook(
        type: String,
        quotes: CoinQuote,
        pos: Int
    )

    fun addOrderBook(
        type: String,
        quotes: CoinQuote,
        pos: Int
    )

    fun deleteOrderBook(
        type: String,
        pos: Int
    )

    fun getSellOrderBookList(): ArrayList<CoinQuote>

    fun getBuyOrderBookList(): ArrayList<CoinQuote>
}
