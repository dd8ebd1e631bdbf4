/*
 * Declares the callbacks a buy screen implements so other code can drive it. The screen reports
 * loading, errors, KYC status and ODT prompts, and handles tab selection and multiplier updates.
 * It also switches between the regular, MT and ODT order-entry modes and their market-order and
 * ATO variants.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buy

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import android.view.View

interface StockBuyView : BaseView {
    fun hideHeaderView()

    fun showContentLoader()
    fun successLoadContent()
    fun showErrorStockCodeRequired()

    /**
     * Price and return arrive as raw doubles, so formatting is left to the implementer.
     */
    fun showSubtitle(name: String, price: Double, returnPct: Double)
    fun showUserKYCVerifying()
    fun showUserNotKYC()
    fun showKYCError()

    fun onFailedInitBuyPage(message: String)

    fun showAtoDTNotAvailable()
    fun showOdtIntroBoS()
    fun showOdtWaitingBoS()

    fun showContactCS()
    fun setSelectedTab(type: StockBuySellOrderType)
    fun updateMTTabInfo(updateMultiplierValue: Double)
    fun updateDTTabInfo(updateMultiplierValue: Double)
    fun showSpecialNotations(notations: List<StockNotationModel>)
    /**
     * Each set*Mode call names one mode; nothing here stops two being applied in a row, so the
     * implementer decides how a later call replaces an earlier one.
     */
    fun setRegularMode()
    fun setRegularMarketOrderMode()
    fun setRegularATOMode()
    fun setMTMode()
    fun setMTMarketOrderMode()
    fun setMTATOMode()
    fun setMTUSPIllustrationMode()
    fun setMTBPSimulationMode()
    fun showListTab(tabList: List<StockSellTabModel>)
    fun setODTMode()
    fun setODTMarketOrderMode()
}
