/*
 * Declares the display callbacks an EIPO order form screen must provide: order totals and fees,
 * lot and price values, buying power, header and payment mode, terms checkbox state, submit button
 * state, info and confirmation bottom sheets, loading overlay, and navigation to a success page.
 */
package sen.com.stock.pages.stockEIPOForms

import id.co.brasaren.base.android.base.BaseView

interface StockEIPOFormView : BaseView {

    /**
     * transactionFee is nullable while the other two amounts are not, so implementations must
     * handle an absent fee.
     */
    fun setTotalAmount(totalOrder: Double, orderFee: Double, transactionFee: Double?)

    fun setLot(lot: Int)
    fun setBookBuildingPrice(priceStart: Double, priceEnd: Double)
    fun setOfferingPrice(price: Double)
    fun setBuyingPower(buyingPower: Double)
    fun showOutOfRangeAlert()
    fun resetPercentage()
    fun setOfferingHeader(code: String?)
    fun setBookBuildingHeader(code: String?)
    fun setPaymentMode(isRDNEnabled: Boolean, isOfferingPhase: Boolean)
    fun enableTNCCheckBox()
    fun disableTNCCheckBox()
    fun unCheckedTNC()
    /**
     * spanClick defaults to null, so callers of this interface may leave it out.
     */
    fun showBottomSheetInfo(title: String, desc: String, spanClick: String? = null)
    fun showBottomSheetConfirmation(data: StockEIPOFormViewParams)
    fun showInsufficientBP(lackOfMoney: Double)
    fun hideInsufficientBP()
    fun updateSubmitButtonState(isActive: Boolean)
    fun openSuccessPage(phaseCode: String, tickerCode: String, isRDNEnabled: Boolean)
    fun failedLoadData(message: String)
    fun showFullLoading()
    fun hideFullLoading()
}
