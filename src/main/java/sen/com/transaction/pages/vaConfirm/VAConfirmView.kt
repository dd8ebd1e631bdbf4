/*
 * Declares the screen actions the VA confirmation presenter calls: loading and error states,
 * payment details, status screens, cancel confirmation and its result, clipboard copying, and
 * navigation.
 */
package sen.com.transaction.pages.vaConfirm

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.fund.Fund

interface VAConfirmView: BaseView {
    fun showChangePayment(show:Boolean)
    fun setupVAMode(vaMode:Boolean)
    fun showLoadingOrder()
    fun successLoadOrder()
    fun failedLoadOrder(message:String)
    fun showManualMethod()
    fun showPaymentMethod(logo:String,name:String)
    fun showPaymentLimit(date:String)
    fun showPaymentInProgress()
    fun showPaymentConfirmed()
    fun showPaymentCanceled()
    fun showVANumber(transactionID:String?)
    fun showTotalAmount(amount:Double)
    fun showFee(fee:Double)
    fun showTransactionDetails(deposit:List<Fund>)
    fun showHowToPay(steps:List<String>)
    fun showFullLoading()
    fun hideFullLoading()
    fun showConfirmCancel()
    fun successCancel()
    fun failedCancel(message: String)
    fun clipboard(text: String)
    fun toPaymentURL(url: String)
    /**
     * fundID is null unless the order holds exactly one fund.
     */
    fun toSelectPaymentPage(orderID: String?, type: String, amount: Double, relatedId: Int?, fundID: Int?, pgCode: String?)
}
