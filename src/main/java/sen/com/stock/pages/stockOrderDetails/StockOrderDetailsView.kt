/*
 * Declares the callbacks a presenter uses to drive an order-details screen: rendering a V2 order
 * or a bonus order, toggling the cancel and amend buttons, reporting load and cancel outcomes
 * (with a message on failure), and loading the related stop-loss/take-profit orders and the
 * underlying stock's details.
 */
package sen.com.stock.pages.stockOrderDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.core.stock.model.OrderDisplay
import id.co.brasaren.core.stock.model.OrderDisplayV2

interface StockOrderDetailsView : BaseView {
    fun showOrderDetailsV2(order: OrderDisplayV2)
    fun showBonusOrderDetails(order: OrderDisplay)
    fun showCancelButton(isShow: Boolean)
    fun showAmendButton(isShow: Boolean)
    fun showCancelConfirmation()
    fun showCancelingOrder()
    fun successCancelOrder()
    fun toAmendPage(code: String, orderNo: String, bonus: Boolean, isMargin: Boolean)
    fun emptyOrderDetails()

    fun showLoadingOrderDetails()
    fun successLoadOrderDetails()
    fun failedLoadOrderDetails(message: String)
    fun failedCancelOrder(message: String)

    fun showRejectReason(reason: String)
    /**
     * Both IDs are nullable, so an implementation must cope with an order that lacks either one.
     */
    fun showOrderIDs(orderNo: String?, idxID: String?)

    fun loadOrderRelatedTransaction(params: StockSLTPRelatedOrderModel)

    // stock details
    fun showLoadingStockDetails()
    fun successLoadStockDetails()
    fun failedLoadStockDetails(message: String)
    fun goToStockDetail(code: String)
    fun showStockDetail(tickerCode: String, name: String)

    fun setupBonus(bonus: Boolean)
}
