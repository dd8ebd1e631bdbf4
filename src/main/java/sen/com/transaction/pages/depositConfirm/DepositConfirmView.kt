/*
 * Declares what the deposit confirmation screen must do for its presenter. It shows loading and
 * transaction data, routes to payment method selection or a payment URL, and confirms and reports
 * cancellation. It also handles displaying and submitting payment proof, presents KYC, email
 * verification and virtual account states, and shows completion and rating prompts. Loading, proof
 * submission and cancellation each have paired success and failure callbacks, with failures
 * carrying a Throwable or a message.
 */
package sen.com.transaction.pages.depositConfirm

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.transaction.TransactionModel
import id.co.brasaren.base.layout.platform.model.transaction.TransactionPaymentModel

interface DepositConfirmView: BaseView {
    fun toSelectMethodPage(fromMode: String, relatedOrderID: String, relatedAmount: Double, fundID: Int, relatedID: Int, pgCode: String)
    fun toPaymentURL(redirectUrl: String?)
    fun showLoadingData()
    fun showData(transactionData: TransactionModel)
    fun successLoadData(fileProofSelected: Boolean)
    fun failedLoadData(it: Throwable)
    fun showChangeMethod(show: Boolean)
    fun showConfirmCancel()
    fun successCancel()
    fun failedCancel(msg: String)
    fun showErrorProofRequired()
    fun showFirstTime(show: Boolean)
    fun showMustKYC()
    fun showPaymentProofExisted(paymentImageURL: String)
    fun showPaymentProofLink(paymentImageURL: String?)
    fun hideProofSection(hide: Boolean)
    fun showKYCVerifying()
    fun showKYCRequired(redirect: String)
    fun showRejectedKYC()
    fun showFullLoading()
    fun hideFullLoading()
    fun showSubmittingPaymentProof()
    fun successSubmitPaymentProof()
    fun failedSubmitPaymentProof(it: Throwable)
    fun clipboard(text: String)
    fun showPaymentUsingVA(paymentUsingVA: Boolean)
    fun showVerifyEmail()
    fun showVADetails(transactionPayment: TransactionPaymentModel?)
    fun showPopupRating()
    fun showPaymentCompleted()
}
