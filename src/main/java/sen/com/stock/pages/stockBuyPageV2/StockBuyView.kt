/*
 * Declares what a stock buy screen must show: KYC and loading states, error and contact notices, a
 * subtitle with name, price and return, one setter per buy mode, and the order-type tabs.
 */
package sen.com.stock.pages.stockBuyPageV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

interface StockBuyView : BaseView {

    fun showUserNotKYC()

    fun showContentLoader()

    fun successLoadContent()

    fun showKYCError()

    fun onFailedInitBuyPage(message: String)

    /**
     * returnPct is passed through as given; the screen decides how to format it.
     */
    fun showSubtitle(name: String, price: Double, returnPct: Double)

    fun showErrorStockCodeRequired()

    fun showAtoDTNotAvailable()

    fun showOdtWaitingBoS()

    fun showContactCS()

    fun showOdtIntroBoS()

    fun setRegularMode()

    fun setMTMode()

    fun setMTBPSimulationMode()

    fun setRegularATOMode()

    fun setMTATOMode()

    fun setODTMode()

    fun setMTUSPIllustrationMode()

    fun setSelectedTab(type: StockBuySellOrderType)

    /**
     * Supplies the tabs to display; setSelectedTab then marks one by order type.
     */
    fun showListTab(tabList: List<StockSellTabModel>)

    fun hideHeaderView()

    fun updateMTTabInfo(updateMultiplierValue: Double)

    fun updateDTTabInfo(updateMultiplierValue: Double)

    fun showUserKYCVerifying()
}
