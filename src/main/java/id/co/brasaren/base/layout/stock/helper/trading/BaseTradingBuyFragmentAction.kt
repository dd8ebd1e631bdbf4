/*
 * Declares what a buy-order fragment offers: page switching, warning text and notations, info
 * dialogs, buy-button setup, order-book listeners, tracking and confetti. setOnCashBPResult,
 * setOnMTBPResult and setOnDTBPResult each register a success callback typed to its own view
 * param, plus an error callback that takes a Throwable.
 */
package id.co.brasaren.base.layout.stock.helper.trading

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewStub
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerDTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerMTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

interface BaseTradingBuyFragmentAction {
    fun switchFragmentPage(selectedPageType: StockBuySellOrderType)
    /**
     * Generic over T, so any analytics model type is accepted without a shared supertype.
     */
    fun <T> trackViewBuyPage(analyticsModel: T)
    /**
     * Only warningText is required; view and onClick both default to null.
     */
    fun showWarningText(view: ViewStub? = null, warningText: SpannableStringBuilder, onClick: ((View) -> Unit)? = null)
    fun setOnMTBPResult(onBuyingPowerResult: (BuyPowerMTViewParam) -> Unit, onError: (Throwable) -> Unit)
    fun setOnDTBPResult(onBuyingPowerResult: (BuyPowerDTViewParam) -> Unit, onError: (Throwable) -> Unit)
    fun setOnCashBPResult(onBuyingPowerResult: (BuyPowerViewParam) -> Unit, onError: (Throwable) -> Unit)
    fun smoothScrollToTop()
    fun hideWarningText()
    fun showSpecialNotations(view: View, notations: List<StockNotationModel>)
    fun showBuyPriceCriteriaInfo()
    /**
     * cashUsed and totalLoan default to null, so a caller may pass only the show flag.
     */
    fun showCashAndLoanSection(show: Boolean, cashUsed: String? = null, totalLoan: String? = null)
    fun trackFailedLoadData(throwable: Throwable, eventLabel: String)
    fun stockAlertOrBack(message: String, buttonPositive: Int, onPositive: () -> Unit)
    fun setOnBuyButtonClicked(onClick: () -> Unit)
    fun <T> showTradeTooltip(trackerModel: T, warningText: Int? = null)
    fun <T> showTotalEstimationInfo(trackerModel: T)
    /**
     * Both listeners default to null, so either can be passed alone.
     */
    fun setOrderBookAction(onValueUpdateListener: StockTradingInfoListener.OnValueUpdatedListener? = null, onTopBidAndAskListener: StockTradingInfoListener.OnTopBidAndAskListener? = null)
    fun setDtCrossSell(isDtCrossSell: Boolean)
    fun showAlertAndFinish(message: String, buttonPositive: Int)
    /**
     * Both parameters are nullable with null defaults, so a call may pass only the title or only
     * the enabled flag.
     */
    fun setBuyButton(buttonTitle: String? = null, isEnabled: Boolean? = null)
    fun onOrderLotUpdated(lot: Int)
    fun showFirstBuyConfetti()
}
