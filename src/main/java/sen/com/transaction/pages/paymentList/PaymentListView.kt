/*
 * Callbacks the presenter drives: showing loading, then the channel list with a preselected
 * position, then submitting a deposit and reporting either the created ids and order or a failure
 * message.
 */
package sen.com.transaction.pages.paymentList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel

interface PaymentListView : BaseView {

    fun showLoadingPaymentList()
    fun successLoadPaymentList(channels: List<PaymentChannelModel>, defaultPos: Int = -1)
    fun failedLoadPaymentList(message: String)

    fun showErrorUnselectedPayment()
    fun showSubmittingDeposit()
    fun failedSubmitDeposit(message: String)
    fun successSubmitDeposit(
        type: String,
        ids: List<String>,
        createdOrderID: String?,
        hasPromoCode: Boolean,
        channel: PaymentChannelModel?
    )
}
