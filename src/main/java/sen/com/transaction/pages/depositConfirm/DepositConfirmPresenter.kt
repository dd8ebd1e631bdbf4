/*
 * Runs the deposit confirmation screen and reports every result to the view `v`. It first checks
 * mutual-fund KYC, using the saved status when it is verified and fetching it otherwise. Then it
 * loads each deposit transaction together with the user's info. After loading, it either redirects
 * to a payment URL, uploads a proof file, opens method selection or cancels the deposit.
 * `setTransactionID` must run before `onReady`, and the click handlers read `transaction`, which
 * exists only after a load has succeeded.
 */
package sen.com.transaction.pages.depositConfirm

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.objects.ErrorBrasaren
import id.co.brasaren.base.layout.platform.model.transaction.TransactionModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.TransactionManager
import id.co.brasaren.core.fund.model.transaction.Transaction
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserDetails
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.File
import javax.inject.Inject
import sen.com.transaction.mappers.toTransactionModel
import sen.com.transaction.mappers.toTransactionPaymentModel

class DepositConfirmPresenter @Inject constructor(
  private val manager: TransactionManager,
  private val userManager: UserManager,
  private val analyticsManager: AnalyticsManager,
  private val configManager: ConfigManager
) : BasePresenter<DepositConfirmView>() {

  var type: String = ""
  /**
   * Always the first entry of `listIDs`, and the only ID used when uploading proof.
   */
  private var transactionId: String = ""
  /**
   * Every successful `getTransaction` overwrites this, so with several IDs the last response to
   * arrive wins. Reading it before any load succeeds throws.
   */
  private lateinit var transaction: TransactionModel
  /**
   * Stays uninitialized when `setTransactionID` gets an empty ID.
   */
  lateinit var listIDs: List<String>
  var hasMultipleIDs = false

  private var showPopupRating: Boolean = false

  private var firstTime: Boolean = false

  private var kycVerified: Boolean = false
  private var kycVerifying: Boolean = false
  private var emailVerified: Boolean = false
  private var invalidStatus: Boolean = false

  private var fundType: String? = null

  private var fileProof: File? = null

  fun setFirstTime(flag: Boolean) {
    firstTime = flag
  }

  /**
   * For example, "A|B" gives `listIDs` [A, B], sets `hasMultipleIDs` to true and sets
   * `transactionId` to "A".
   */
  fun setTransactionID(id: String) {
    if (id.isEmpty()) {
      v.fatalError("Invalid Transaction ID")
      return
    }
    // Several transaction IDs may be joined with "|"
    listIDs = id.split("|")
    hasMultipleIDs = listIDs.size > 1
    transactionId = listIDs[0]
  }

  /**
   * Any type outside the three known keys, including null, clears `fundType`.
   */
  fun setFundType(type: String?) {
    fundType = when (type) {
      "financialguru" -> "GURU"
      "financialplan" -> "PORTFOLIO"
      "userthemefund" -> "THEME"
      else -> null
    }
  }

  override fun onReady() {
    // Change method is offered only when the config flag is on and a fund type is known.
    v.showChangeMethod(configManager.getSavedConfig().isFasPayFlowEnabled && !fundType.isNullOrEmpty())
    v.showFirstTime(firstTime)
    checkUser()
  }

  private fun checkUser() {
    v.showLoadingData()
    // A cached verified status skips the network call. `emailVerified` is read only on this path,
    // after `loadData` has started.
    kycVerified = userManager.getSavedUserStatus().mutualFundKYCVerified
    if (kycVerified) {
      loadData()
      emailVerified = userManager.getSavedUserStatus().emailVerified
    } else {
      loadUserStatus()
    }
  }

  private fun loadUserStatus() {
    subscribe {
      userManager.getUserStatus(true)
        .mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe({

          emailVerified = it.emailVerified
          kycVerified = it.mutualFundKYCVerified
          kycVerifying = it.mutualFundKYCVerifying
          invalidStatus = it.mutualFundKYCRejected

          // Rejected takes priority over verifying, and verifying over unverified. Only a fully
          // verified user gets their data loaded.
          when {
            invalidStatus -> {
              v.showRejectedKYC()
            }
            kycVerifying -> {
              v.showKYCVerifying()
            }
            kycVerified.not() -> {
              v.showMustKYC()
            }
            else -> {
              loadData()
            }
          }
        }, {
          v.failedLoadData(it)
        })
    }
  }

  private fun loadData() {
    v.showLoadingData()
    // Each ID starts its own request. The proof section is hidden only for a single transaction.
    if (hasMultipleIDs.not()) {
      v.hideProofSection(true)
      getTransaction(transactionId)
    } else {
      v.hideProofSection(false)
      listIDs.forEach { id ->
        getTransaction(id)
      }
    }
  }

  private fun getTransaction(transactionId: String) {
    subscribe {
      // `zip` emits once both calls succeed and fails if either fails. Upload is disabled only
      // when the KYC status is exactly "NOT_READY".
      Single.zip(
        manager.getTransactionDeposit(transactionId),
        userManager.getUserInfo(),
        BiFunction { trans: Transaction, user: UserDetails ->
          trans.statusKYC = user.userInfo.statusKYC
          trans.enableUploadProof = user.userInfo.statusKYC != "NOT_READY"
          trans
        }
      ).mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe({

          transaction = it.toTransactionModel()
          // Unlike `setFundType`, an unknown server value keeps the current `fundType` instead of
          // clearing it.
          fundType = when (it.fundType) {
            "financialguru" -> "GURU"
            "financialplan" -> "PORTFOLIO"
            "userthemefund" -> "THEME"
            else -> fundType
          }
          v.showChangeMethod(configManager.getSavedConfig().isFasPayFlowEnabled && !fundType.isNullOrEmpty())

          // Any status other than "WAITING_PAYMENT" means proof was already handled. The KYC
          // warning appears only for transactions that are still waiting.
          if (it.status != "WAITING_PAYMENT") {
            v.showPaymentProofExisted(it.status)
          } else if (!it.enableUploadProof) {
            v.showKYCRequired(it.statusKYC)
          }

          showPopupRating = it.transactionCount == 0
          // Tells the view whether a proof file was already picked before this load finished.
          v.successLoadData(fileProof != null)

          v.showPaymentProofLink(it.paymentProofUrl)
          v.showPaymentUsingVA(it.payment != null)
          v.showVADetails(it.payment?.let { payment -> payment.toTransactionPaymentModel() })
          v.showData(transaction)
        }, {
          v.failedLoadData(it)
        })
    }
  }

  fun onPaymentProofUpdated(file: File?) {
    this.fileProof = file
    analyticsManager.recordMixpanelEvent("click_upload_payment_proof")
  }

  fun onConfirmClicked() {
    // Virtual-account payments go to the redirect URL and need no proof file.
    if (transaction.payment != null) {
      v.toPaymentURL(transaction.payment?.redirectUrl)
      return
    }

    if (fileProof == null) {
      v.showErrorProofRequired()
      return
    }

    v.showSubmittingPaymentProof()

    subscribe {
      // `fileProof` was checked for null above.
      manager.uploadPaymentProof(transactionId, fileProof!!)
        .mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe({

          v.successSubmitPaymentProof()
          analyticsManager.recordCleverTapEvent(
            "deposit_upload_proof",
            mapOf(
              "fund_bundle_name" to (transaction.fund.fundBundleName ?: ""),
              "fund_name" to transaction.fund.name
            )
          )
          analyticsManager.recordAppFlyerEvent("af_purchase_upload_proof")
          analyticsManager.recordMixpanelEvent(
            "deposit_submit", mapOf(
              "fund name" to transaction.fund.name,
              "fund id" to transaction.fund.id,
              "payment method" to (transaction.paymentMethod?.pgName ?: "")
            )
          )
          // The rating popup appears only when the user had zero transactions at load time.
          if (showPopupRating) {
            v.showPopupRating()
          } else {
            v.showPaymentCompleted()
          }
        }, {
          v.failedSubmitPaymentProof(it)
        })
    }
  }

  fun onChangeMethodClicked() {
    // A missing amount is sent as 0.0, and a missing related ID as `Int.MAX_VALUE`.
    v.toSelectMethodPage(
      fundType.orEmpty(),
      transaction.orderId,
      transaction.amount ?: 0.0,
      transaction.fund.id,
      transaction.relatedID ?: Int.MAX_VALUE,
      "001",
    )
  }

  fun onCancelClicked() {
    analyticsManager.recordCleverTapEvent("transaction_cancel")
    analyticsManager.recordMixpanelEvent("transaction_cancelled", "transaction", "deposit")
    v.showConfirmCancel()
  }

  fun onCancelConfirmed() {
    v.showFullLoading()
    subscribe {
      // Cancels by the order ID of the most recently loaded transaction.
      manager.cancelDeposit(transaction.orderId)
        .mapNetworkErrors()
        .mapDefaultThreading()
        .subscribe({
          hasMultipleIDs = true
          v.hideFullLoading()
          v.successCancel()
        }, {
          v.hideFullLoading()
          // Server errors surface their `nonField_2` message. Any other error shows its localized
          // message, or an empty string.
          NetworkErrorHandler(it)
            .whenBrasarenNetworkError { _, error: ErrorBrasaren -> run { v.failedCancel(error.nonField_2) } }
            .whenOtherError { v.failedCancel(it.localizedMessage.orEmpty()) }
            .execute()
        })
    }
  }
}
