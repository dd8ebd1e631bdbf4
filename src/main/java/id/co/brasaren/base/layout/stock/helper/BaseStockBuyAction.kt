/*
 * Declares what a stock buy screen offers to the code that drives it. This covers lot changes,
 * warnings and special notations, page-view tracking, and alerts that close the screen or run an
 * action. It also covers order-page switching, a trade tooltip and the toolbar's right icon.
 */
package id.co.brasaren.base.layout.stock.helper

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.annotation.DrawableRes
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

interface BaseStockBuyAction {
    fun onOrderLotUpdated(lot: Int)

    fun showWarningText(view : ViewStub, warningText: SpannableStringBuilder, onClick: ((View) -> Unit)? = null)

    fun showSpecialNotations(view: View, notations: List<StockNotationModel>)

    /**
     * The type parameter T lets each caller pass its own analytics model.
     */
    fun <T> trackViewBuyPage(analyticsModel : T)

    fun stockAlertAndFinish(message: String, buttonPositive: Int)

    fun stockAlertOrBack(message: String, buttonPositive: Int, onPositive: () -> Unit)

    fun finish()

    fun finishAffinity()

    fun switchFragmentPage(selectedPageType: StockBuySellOrderType)

    fun showTradeTooltip()

    fun getRightIconView(): ImageView

    fun showRightIcon(@DrawableRes imageRes: Int, onClick: ((View) -> Unit)? = null)
}
