/*
 * Declares what the second buy screen must render, all through calls from other code. It covers
 * loading and KYC states, the regular and day-trade tabs with cash and margin buttons, and the
 * order-entry modes. It also reports buying-power outcomes. The cash, MT and DT products each get
 * their own result and error callbacks. The DT and regular maximum-BP areas each get separate
 * loader and error toggles.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerDTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerMTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

interface StockBuyV2View : BaseView {

    fun hideHeaderView()

    fun showContentLoader()
    fun successLoadContent()
    fun showErrorStockCodeRequired()

    fun showSubtitle(name: String, price: Double, returnPct: Double)
    fun showUserKYCVerifying()
    fun showUserNotKYC()
    fun showKYCError()

    fun onFailedInitBuyPage(message: String)

    fun showAtoDTNotAvailable()
    fun showOdtIntroBoS()
    fun showOdtWaitingBoS()

    fun showContactCS()
    fun showAcceleratedBoard()

    fun setSelectedTab(type: StockBuySellOrderType)
    /**
     * Kotlin forbids overrides from redeclaring default values, so these null defaults apply to
     * every implementation and callers may pass only the values they have.
     */
    fun updateRegularTabInfo(maxAmount: Double? = null, multiplier: Double? = null)
    fun updateDTTabInfo(
        maxAmount: Double? = null,
        isZeroFee: Boolean? = null,
        multiplier: Double? = null,
        isNonTradeable: Boolean? = null
    )
    fun updateRegularMarginButton(multiplier: Double? = null)

    fun showSpecialNotations(notations: List<StockNotationModel>)

    fun showRegularMenuSection()
    fun hideRegularMenuSection()

    fun selectRegularTab()
    fun initTabs()
    fun selectDayTradeTab()
    fun selectRegularCashButton()
    fun selectRegularMarginButton()

    fun setRegularMode()
    fun setRegularMarketOrderMode()
    fun setRegularATOMode()
    fun setMTMode()
    fun setMTMarketOrderMode()
    fun setMTATOMode()
    fun setMTUSPIllustrationMode()
    fun setMTBPSimulationMode()
    fun setODTMode()
    fun setODTMarketOrderMode()

    /**
     * Loader and error toggles come in independent show/hide pairs; the interface does not link
     * them, so each hide must be called explicitly.
     */
    fun showDTMaxBPLoader()
    fun hideDTMaxBPLoader()
    fun showDTMaxBPError()
    fun hideDTMaxBPError()

    fun showRegMaxBPLoader()
    fun hideRegMaxBPLoader()
    fun showRegMaxBPError()
    fun hideRegMaxBPError()

    /**
     * The error variant receives the raw Throwable, leaving any message mapping to the
     * implementer.
     */
    fun pushCashActionResult(data: BuyPowerViewParam)
    fun pushCashActionError(throwable: Throwable)

    fun pushMTActionResult(data: BuyPowerMTViewParam)
    fun pushMTActionError(throwable: Throwable)

    fun pushDTActionResult(data: BuyPowerDTViewParam)
    fun pushDTActionError(throwable: Throwable)

    /**
     * Defaulting to null gives callers a third state besides true and false.
     */
    fun onCompletedPerformanceTracker(isFailure: Boolean? = null)

    fun initTradingInfo(tickerCode: String)
    fun resetViewInitialState()
}
