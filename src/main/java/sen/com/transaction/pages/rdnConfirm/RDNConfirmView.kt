/*
 * Callbacks the confirm presenter uses to update the screen: data loading, payment submission,
 * cancellation, KYC notices and the change-method option.
 */
package sen.com.transaction.pages.rdnConfirm

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.transaction.TransactionModel

interface RDNConfirmView : BaseView {

    fun showLoadingData()

    fun successLoadData(transaction: TransactionModel)

    fun failedLoadData(error: Throwable)

    fun showSubmittingPayment()

    fun successSubmitPayment()

    fun failedSubmitPayment(error: Throwable)

    fun showPaymentCompleted()

    fun showConfirmCancel()

    fun showFullLoading()

    fun hideFullLoading()

    fun successCancel()

    fun failedCancel(message: String)

    fun showMustKYC()

    fun showRejectedKYC()

    fun showKYCVerifying()

    fun showChangeMethod(show: Boolean)

    /**
     * amount and relatedID arrive already defaulted by the presenter; pgCode may be null.
     */
    fun toSelectMethodPage(type: String, orderID: String, amount: Double, fundID: Int, relatedID: Int, pgCode: String?)

}
