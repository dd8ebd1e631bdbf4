/*
 * Declares the callbacks a sell screen's view implements on top of BaseView. They switch the order
 * form between margin, ODT and regular modes and their market-order and ATO variants, and show
 * loading, failure and KYC states. They also fill in tabs, the subtitle and special notations, and
 * report when a performance trace has finished.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.sell

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

interface StockSellView : BaseView {

    fun setMTMode()

    fun setODTMode()

    fun setRegularMode()

    fun setMTMarketOrderMode()

    fun setODTMarketOrderMode()

    fun setRegularMarketOrderMode()

    fun setRegularATOMode()

    fun setMTATOMode()

    fun showAlertStockCodeRequired()

    fun showSubtitle(name: String, price: Double, returnPct: Double)

    fun showContentLoader()

    fun successLoadContent()

    fun onFailedInitSellPage(message: String)

    fun hideHeaderView()

    fun setSelectedTab(type: StockBuySellOrderType)

    fun updateMTTabInfo(updateMultiplierValue: Double)

    fun updateDTTabInfo(updateMultiplierValue: Double)

    fun showListTab(tabList: List<StockSellTabModel>)

    fun showSpecialNotations(notations: List<StockNotationModel>)

    fun showUserKYCVerifying()

    fun showUserNotKYC()

    fun showAtoDTNotAvailable()

    fun showKYCError()

    /**
     * isFailure defaults to null, so callers may leave it out, and the implementer decides what a
     * null outcome means.
     */
    fun onCompletedPerformanceTracker(isFailure: Boolean? = null)

    fun showContactCS()
}
