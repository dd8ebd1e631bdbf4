/*
 * Declares what a trading screen's host activity exposes to its pages: switching order-type pages,
 * selecting the buy or sell tab, setting the header title, subtitle and right icon, and showing
 * alerts that either go back or finish. Only getRightIconView returns a value; every other method
 * returns Unit.
 */
package id.co.brasaren.base.layout.stock.helper.trading

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

interface BaseTradingActivityAction {
    fun switchFragmentOrderType(selectedPageType: StockBuySellOrderType)
    fun selectSellTab()
    /**
     * onClick defaults to null, so the icon can be shown without a click handler.
     */
    fun showRightIcon(imageRes: Int, onClick: ((View) -> Unit)? = null)
    fun showAlertOrBack(message: String, buttonPositive: Int, onPositive: () -> Unit)
    fun getRightIconView(): ImageView
    fun setHeaderSubTitle(subTitle: SpannableStringBuilder)
    fun setHeaderTitle(message: String)
    fun selectBuyTab()
    fun showAlertAndFinish(message: String, buttonPositive: Int)
    fun getMarketOrderAdoptionBottomSheet(onShowTradeTypeSelection: () -> Unit)
    fun setSpecialNotations(items: List<StockNotationModel>? = null)
    fun setAutoOrderFlag(isAutoOrderPageActive: Boolean)
    /**
     * isFailure is a nullable Boolean defaulting to null, so an implementation gets three cases:
     * unspecified, true and false.
     */
    fun stopPerfTracer(isFailure: Boolean? = null)
    fun finish()
    fun finishAffinity()
}
