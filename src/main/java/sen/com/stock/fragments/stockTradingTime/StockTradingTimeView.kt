/*
 * Lets the presenter report whether trading is currently open.
 */
package sen.com.stock.fragments.stockTradingTime

import id.co.brasaren.base.android.base.BaseView

interface StockTradingTimeView : BaseView{

    fun showTrading(tradingOpen: Boolean)

}
