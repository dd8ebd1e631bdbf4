/*
 * Contract the presenter uses to drive the order book screen: a loading state, one full load with
 * the close price and both sides, then single-row add, update and delete keyed by a side string
 * and position. It also carries error, spotlight and price-click hooks, and lets the current rows
 * be read back.
 */
package sen.com.stock.fragments.stockDetails.stockOrderBook

import id.co.brasaren.core.stock.model.stockDetails.StockQuotes
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabView

interface StockOrderBookView : BaseStockDetailsTabView {
    fun showLoadingOrderBook()
    fun getBuyOrderBookList(): ArrayList<StockQuotes?>
    fun getSellOrderBookList():ArrayList<StockQuotes?>
    fun successLoadOrderBook(closePrice: Double,buyQuotes: List<StockQuotes>, sellQuotes: List<StockQuotes>)
    fun updateOrderBook(type: String, quotes: StockQuotes, pos: Int)
    fun addOrderBook(type: String, quotes: StockQuotes, pos: Int)
    fun failedLoadOrderBook(message: String)
    fun deleteOrderBook(type: String, pos: Int)
    fun showOrderBookClickableSpotlight()
    fun notifyItemClicked(price: Double)
    fun showErrorStockCodeRequired()
}
