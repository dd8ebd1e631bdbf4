/*
 * Callbacks the payment picker presenter drives: list loading states, an unselected-payment error
 * and the confirmed channel; defaultPos defaults to -1 when omitted.
 */
package sen.com.payment.fragments.paymentPickerBts

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel

interface VPaymentPickerBoS : BaseView {
    fun showLoadingPaymentList()
    fun successLoadPaymentList(channels: List<PaymentChannelModel>, defaultPos: Int = -1)
    fun failedLoadPaymentList(message: String)
    fun showErrorUnselectedPayment()
    fun onPaymentChannelConfirm(channel: PaymentChannelModel)
}
