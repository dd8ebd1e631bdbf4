/*
 * Declares the sell-order fragment's contract: page switching, warning text, notations, info
 * dialogs, tracking and alerts. It has no counterpart to the buy contract's buying-power,
 * buy-button or order-book hooks.
 */
package id.co.brasaren.base.layout.stock.helper.trading

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewStub
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

interface BaseTradingSellFragmentAction {
    fun switchFragmentPage(selectedPageType: StockBuySellOrderType)
    fun <T> trackViewSellPage(analyticsModel: T)
    /**
     * Unlike the buy contract, view has no default here, so callers must pass it explicitly,
     * though null is allowed.
     */
    fun showWarningText(view: ViewStub?, warningText: SpannableStringBuilder, onClick: ((View) -> Unit)? = null)
    fun showSpecialNotations(view: View, notations: List<StockNotationModel>)
    fun showAvailableLotInfo()
    fun showSellPriceCriteriaInfo()
    fun trackFailedLoadData(throwable: Throwable, eventLabel: String)
    fun stockAlertOrBack(message: String, buttonPositive: Int, onPositive: () -> Unit)
    fun <T> showTradeTooltip(trackerModel: T, warningText: Int? = null)
    fun <T> showTotalEstimationInfo(trackerModel: T)
    fun showAlertAndFinish(message: String, buttonPositive: Int)
    fun showFirstSellConfetti()
}
