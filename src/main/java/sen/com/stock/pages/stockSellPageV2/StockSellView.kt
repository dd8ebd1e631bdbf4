/*
 * Contract for a stock sell screen: switching between several order modes and tabs, showing
 * content loading and failure, KYC and support alerts, the stock subtitle with price and return,
 * and resetting the page state.
 */
package sen.com.stock.pages.stockSellPageV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

interface StockSellView : BaseView {
    fun setRegularATOMode()
    fun setODTMode()
    fun setRegularMode()
    fun setMTMode()
    fun setMTATOMode()
    fun showContentLoader()
    fun successLoadContent()
    fun onFailedInitSellPage(message: String)
    fun setSelectedTab(type: StockBuySellOrderType)
    fun updateMTTabInfo(updateMultiplierValue: Double)
    fun showUserNotKYC()
    fun showUserKYCVerifying()
    fun showAlertStockCodeRequired()
    fun showContactCS()
    fun showKYCError()
    fun showSubtitle(name: String, price: Double, returnPct: Double)
    fun showAtoDTNotAvailable()
    fun showListTab(tabList: List<StockSellTabModel>)
    fun hideHeaderView()
    fun resetPageState()
}
