/*
 * Declares the sell-screen counterpart of the buy contract, with the same warning, notation,
 * alert, page-switch, tooltip and right-icon hooks. It has no lot-update hook, and it adds
 * sell-page tracking and a return to the previous page mode.
 */
package id.co.brasaren.base.layout.stock.helper

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.annotation.DrawableRes
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

interface BaseStockSellAction {

    /**
     * onClick defaults to null, so a warning can be shown without any tap handling.
     */
    fun showWarningText(
        view: ViewStub,
        warningText: SpannableStringBuilder,
        onClick: ((View) -> Unit)? = null,
    )

    fun showSpecialNotations(view: View, notations: List<StockNotationModel>)

    fun <T> trackViewSellPage(analyticsModel : T)

    fun stockAlertAndFinish(message: String, buttonPositive: Int)

    fun stockAlertOrBack(message: String, buttonPositive: Int, onPositive: () -> Unit)

    fun backToPreviousPageMode()

    fun finish()

    fun finishAffinity()

    fun switchFragmentPage(selectedPageType: StockBuySellOrderType)

    fun showTradeTooltip()

    fun getRightIconView(): ImageView

    fun showRightIcon(@DrawableRes imageRes: Int, onClick: ((View) -> Unit)? = null)
}
