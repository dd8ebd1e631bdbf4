/*
 * Drives a deposit confirmation screen. The caller sets one transaction ID or several joined with
 * "|", and an optional fund type. onReady then checks the user's KYC status, asking the server
 * when the saved status is not verified, and fetches each deposit. The transaction loaded last is
 * kept and used by the confirm, change-method and cancel actions. All results go to
 * RDNConfirmView, and the change-method option is shown only when the FasPay flow is enabled and a
 * fund type is known.
 */
package sen.com.transaction.pages.rdnConfirm

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.layout.platform.model.transaction.TransactionModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.TransactionManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject
import sen.com.transaction.mappers.toTransactionModel

class RDNConfirmPresenter
@Inject
constructor(
        private val manager: TransactionManager,
        private val userManager: UserManager,
        private val analyticsManager: AnalyticsManager,
        private val configManager: ConfigManager
) : BasePresenter<RDNConfirmView>() {

    // Set by every successful getTransaction, so with several IDs the response that arrives last
    // wins. The confirm, change-method and cancel actions read it, and they throw if it is used
    // before any load has succeeded.
    private lateinit var transaction: TransactionModel
    private var transactionId: String = ""
    // Assigned only when setTransactionID gets a non-empty ID; loadData reads it only when
    // hasMultipleIDs is true.
    lateinit var listIDs: List<String>
    private var type: String = ""
    var hasMultipleIDs = false
    private var kycVerified = false
    private var kycVerifying = false
    private var invalidStatus = false
    private var emailVerified = false
    private var fundType: String? = null

    fun setType(type: String) {
        this.type = type
    }

    // Example: "A|B" gives listIDs [A, B], hasMultipleIDs true and transactionId "A". An empty ID
    // reports a fatal error and leaves all fields unchanged.
    fun setTransactionID(id: String) {
        if (id.isEmpty()) {
            v.fatalError("Invalid Transaction ID")
            return
        }
        listIDs = id.split("|")
        hasMultipleIDs = listIDs.count() > 1
        transactionId = listIDs[0]
    }

    // Unknown or null codes set fundType to null, which hides the change-method option until a
    // loaded transaction supplies a known code.
    fun setFundType(fundType: String?) {
        this.fundType = when(fundType) {
            "userthemefund" -> "THEME"
            "financialplan" -> "PORTFOLIO"
            "financialguru" -> "GURU"
            else -> null
        }
    }

    override fun onReady() {
        v.showChangeMethod(configManager.getSavedConfig().isFasPayFlowEnabled && fundType.isNullOrEmpty().not())
        checkUser()
    }

    // A user whose saved status is already KYC-verified skips the status request, and
    // emailVerified is then taken from the saved status too.
    private fun checkUser() {
        v.showLoadingData()
        kycVerified = userManager.getSavedUserStatus().mutualFundKYCVerified
        if (!kycVerified) {
            loadUserStatus()
        } else {
            loadData()
            emailVerified = userManager.getSavedUserStatus().emailVerified
        }
    }

    private fun loadUserStatus() {
        subscribe {
            // The result refreshes every KYC flag. The view notice follows this priority: rejected
            // first, then verifying, then not verified.
            userManager.getUserStatus(
                    true
            )
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        emailVerified = it.emailVerified
                        kycVerified = it.mutualFundKYCVerified
                        kycVerifying = it.mutualFundKYCVerifying
                        invalidStatus = it.mutualFundKYCRejected
                        loadData()
                        if (invalidStatus) {
                            v.showRejectedKYC()
                        } else if (kycVerifying) {
                            v.showKYCVerifying()
                        } else if (!kycVerified) {
                            v.showMustKYC()
                        } else {
                            loadData()
                        }
                    }, {
                        // A failed status request is reported as a data-load failure.
                        v.failedLoadData(it)
                    })
        }
    }

    // Each ID gets its own request, so with several IDs the view can receive several
    // successLoadData calls.
    private fun loadData() {
        v.showLoadingData()
        if (hasMultipleIDs.not()) {
            getTransaction(transactionId)
        } else {
            for (transID in listIDs) {
                getTransaction(transID)
            }
        }
    }

    private fun getTransaction(transactionId: String) {
        subscribe {
            manager.getTransactionDeposit(transactionId)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        transaction = it.toTransactionModel()

                        // A known code in the response overrides fundType. An unknown one keeps
                        // the value from setFundType or an earlier load, and the option visibility
                        // is recomputed each time.
                        fundType = when(it.fundType) {
                            "userthemefund" -> "THEME"
                            "financialplan" -> "PORTFOLIO"
                            "financialguru" -> "GURU"
                            else -> fundType
                        }

                        v.showChangeMethod(configManager.getSavedConfig().isFasPayFlowEnabled && fundType.isNullOrEmpty().not())

                        val payment = it.payment

                        v.successLoadData(
                                transaction
                        )
                    }, {
                        v.failedLoadData(it)
                    })
        }
    }

    fun onConfirmClicked() {
        // When there is no payment trxId, a message is shown and no payment request is sent.
        if (transaction.payment?.trxId == null){
            v.onMessage("Transaksi ID tidak ditemukan")
            return
        }
        v.showSubmittingPayment()
        subscribe {
            manager.payRDN(transaction.payment?.trxId!!)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                        .subscribe({
                            // On success the view is updated and CleverTap and AppsFlyer purchase
                            // events are recorded before the completed state is shown.
                            v.successSubmitPayment()
                            analyticsManager.recordCleverTapEvent(
                                    "deposit_upload_proof",
                                    mapOf(
                                            Pair("fund_bundle_name", transaction.fund.fundBundleName.orEmpty()),
                                            Pair("fund_name", transaction.fund.name)
                                    )
                            )
                            analyticsManager.recordAppFlyerEvent("af_purchase_upload_proof")
                            v.showPaymentCompleted()
                        }, { error ->
                            v.failedSubmitPayment(error)
                        })
        }
    }

    // Missing values are replaced before navigating: fundType becomes "", a null amount becomes
    // 0.0 and a null relatedID becomes Int.MAX_VALUE.
    fun onChangeMethodClicked() {
        v.toSelectMethodPage(
            fundType.orEmpty(),
            transaction.orderId,
            transaction.amount ?: 0.0,
            transaction.fund.id,
            transaction.relatedID ?: Int.MAX_VALUE,
            transaction.payment?.pgCode
        )
    }

    // Only records analytics and asks for confirmation; the deposit is cancelled in
    // onCancelConfirmed.
    fun onCancelClicked() {
        analyticsManager.recordCleverTapEvent(
            "transaction_cancel"
        )
        analyticsManager.recordMixpanelEvent(
            "transaction_cancelled",
            "transaction",
            "deposit"
        )
        v.showConfirmCancel()
    }

    fun onCancelConfirmed() {
        v.showFullLoading()
        subscribe {
            // Cancels by the stored transaction's orderId. The full-screen loading is hidden on
            // both success and failure.
            manager.cancelDeposit(transaction.orderId)
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({
                        v.hideFullLoading()
                        v.successCancel()
                    }, {
                        v.hideFullLoading()
                        // Brasaren API errors show the server's nonField_2 text. Any other error
                        // shows its localized message, or an empty string.
                        NetworkErrorHandler(it)
                                .whenBrasarenNetworkError { code, error ->
                                    v.failedCancel(error.nonField_2)
                                }
                                .whenOtherError {
                                    v.failedCancel(it.localizedMessage ?: "")
                                }
                                .execute()
                    })
        }
    }

}
