/*
 * Declares the calls a limit-order buy screen handles: setup with stock code and price, and
 * updates to lot, step, amount and total. It also covers stop-loss and take-profit prices,
 * percentages, steps, descriptions and field errors. Further calls raise warnings about buying
 * power, trading limits, suspension, delisting and the affiliate disclaimer. The rest handle
 * loading, order confirmation and result, top-up, notations, cross-sell and analytics.
 */
package sen.com.stock.fragments.stockNewBuyLimitOrder

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockConfirm

interface StockNewBuyLimitOrderView : BaseView {
    fun setupPage(
        stockCode: String,
        stockPrice: Double
    )

    fun updateLot(lot: Int)
    fun updateStep(step: Int)
    fun updateSLPrice(newPrice: Double)
    fun updateSLPercentage(newPercentage: Double)
    /**
     * Price and amount arrive already formatted as strings, while the percentage stays a Double
     * for the screen to format.
     */
    fun updateSLDesc(
        slPrice: String,
        slAmount: String,
        slPercent: Double
    )

    fun updateSLPriceStep(step: Int)
    fun updateTPPrice(newPrice: Double)
    fun updateTPDesc(
        tpPrice: String,
        tpAmount: String,
        tpPercent: Double
    )

    fun updateTPPercentage(newPercentage: Double)
    fun updateTPPriceStep(step: Int)
    fun updateSLTPMinMax(amount: Double)
    fun updateAmount(amount: Double)
    /**
     * The total comes with an allowed flag, so the screen shows both the value and whether the
     * order may proceed.
     */
    fun updateTotal(
        total: Double,
        allowed: Boolean
    )

    fun onAlertTotalOverBP()
    fun showAffiliateDisclaimer()
    fun onAlertTradingLimitExceed()
    fun showAccBoard(show: Boolean)
    fun showStockSuspendedDelistedWarning(isDelisted: Boolean)
    fun onCompletedLoadData()
    fun showLoadData()
    fun hideLoadData()
    fun enableInputs()
    fun disableInputs()
    fun showBuyingPowerNotEnough()
    fun selectPercentage(position: Int)
    fun resetPercentage()
    fun showSuspendBuy()
    fun showBuyingStock()
    fun showBuyPower(buyPower: Double)
    fun updateTopUpView(show: Boolean)
    fun toTopUpPage()
    fun showNotations(notations: List<StockNotationModel>)

    fun showErrorTPField(
        error: Boolean,
        tpPrice: Double
    )

    fun showErrorSLField(
        error: Boolean,
        slPrice: Double
    )
    fun setupStopLossTakeProfitSection()
    fun showFirstBuyConfetti()
    fun showOrderConfirmation(data: StockConfirm)
    fun showSpotlightStopLoss()
    /**
     * Two flags tell the screen whether to show first-buy confetti and whether the confirmation
     * step was skipped.
     */
    fun successBuyStock(confettiFirstBuyEligible: Boolean, isSkipConfirm: Boolean)
    fun failedBuyStock(message: String)
    fun successLoadData(isBuyButtonAllowed: Boolean)
    fun failedLoadData(message: String)
    fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics)
    fun trackFailedLoadPage(throwable: Throwable, eventLabel: String)
    fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType)

    fun onDtCrossSellClicked()
    /**
     * The limit is nullable, so the section must cope with no limit being given.
     */
    fun setupDTCrossSellSection(dtLimit: Double?)
}
