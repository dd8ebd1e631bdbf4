/*
 * Drives a transaction-progress screen for one deposit or withdrawal. Callers set the type and id
 * through setType and setID before onReady, which validates them, picks the layout and starts
 * loadData. loadData fetches the transaction together with the user info, then distributeData
 * pushes the fund, bank, amount, timeline and cancel-button state. distributeData also stores
 * orderId, which onCancelWithdrawConfirmed sends before reloading, so cancelling needs a prior
 * successful load.
 */
package sen.com.transaction.pages.transactionProgress

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.TransactionManager
import id.co.brasaren.core.fund.model.transaction.Transaction
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserDetails
import io.reactivex.functions.BiFunction
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.transaction.mappers.toListOfTransactionUpdateModel
import javax.inject.Inject

class TransactionProgressPresenter @Inject constructor(
    private val manager: TransactionManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<TransactionProgressView>() {

    /**
     * Set as a side effect of the zip in loadData; withdrawal bank details are shown only once it
     * is set.
     */
    private var userDetails: UserDetails? = null

    private var transactionId: String = ""
    /**
     * Copied from the loaded transaction and used as the cancel key; it stays empty until a load
     * succeeds.
     */
    private var orderId: String = ""
    private var type: String = ""

    /**
     * A null argument is ignored, so the earlier value is kept.
     */
    fun setType(type: String?) {
        type?.let { this.type = it }
    }

    fun setID(transactionId: String?) {
        transactionId?.let { this.transactionId = transactionId }
    }

    fun setName(name: String?) {
        v.setName(name ?: "")
    }

    override fun onReady() {
        if (type.isEmpty() || transactionId.isEmpty()) {
            v.fatalError("Missing Value")
            return
        }

        // Only the exact lowercase strings match, so "Deposit" reaches the else branch.
        when (type) {
            "deposit" -> {
                v.showDeposit()
                v.showBadgeType(type.equals("deposit", true))
                loadData()
            }
            "withdraw", "withdrawal" -> {
                v.showWithdrawal()
                // Here type is withdraw or withdrawal, so this always passes false.
                v.showBadgeType(type.equals("deposit", true))
                loadData()
            }
            else -> {
                log("Incorrect Type $type")
                v.fatalError("Incorrect Type")
            }
        }
    }


    private fun loadData() {
        v.showLoadingData()

        subscribe {
            // Both requests must succeed: the zip keeps only the transaction and records the user
            // details, and an error from either goes to failedLoadData.
            manager.getTransactionDetails(type, transactionId)
                .zipWith(
                    userManager.getUserInfo(),
                    BiFunction<Transaction, UserDetails, Transaction> { t, u ->
                        userDetails = u
                        return@BiFunction t
                    }).mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    v.successLoadData()
                    distributeData(it)
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    private fun distributeData(transaction: Transaction) {
        orderId = transaction.orderId
        v.showFundType(transaction.fund.type)

        if (type == "deposit") {
            v.showBankDetails(
                refCode = transaction.refCode,
                transferBankName = transaction.fund.transferBankName,
                bankAccountHolder = transaction.fund.beneficiaryName,
                bankAccountNo = transaction.fund.bankAccountNo
            )
        } else {
            if (userDetails != null) {
                v.showBankDetails(
                    refCode = transaction.refCode,
                    transferBankName = transaction.destination?.bankName,
                    bankAccountHolder = transaction.destination?.accountName,
                    bankAccountNo = transaction.destination?.accountNumber
                )
            }
        }

        // createdAt is read as UTC and shifted by a fixed seven hours, so a UTC time of 17:30
        // shows as 00:30 on the next day.
        val date = DateTime(transaction.createdAt, DateTimeZone.UTC).plusHours(7).toString("dd MMM YYYY, HH:mm")
        // A missing amount shows as 0.0; a price string that does not parse becomes null.
        val currency = transaction.amount ?: 0.0
        val unit = transaction.unit
        val nabPerUnit = transaction.fund.latestPrice?.value?.toDoubleOrNull()

        v.showTransactionDetails(date, currency, unit, nabPerUnit)

        // Each update with status CANCELED marks the unit status canceled and receives the
        // transaction's cancellation reason, or an empty string, before mapping.
        transaction.transactionUpdates.forEach { t ->
            if (t.status == "CANCELED" || t.status == "CANCELED") {
                v.setUnitStatusCanceled()

                val reason = transaction.cancellationStatus?.reason ?: ""
                t.cancelledReason = reason
            }
        }

        v.showTransactionUpdates(transaction.transactionUpdates.toListOfTransactionUpdateModel())

        // show cancel button for withdraw only
        if (type == "withdraw" || type == "withdrawal") {
            // The button appears only while the deadline is still ahead and the transaction is not
            // CANCELED, labelled with the deadline in the same shifted HH:mm.
            val dateExpire = DateTime(transaction.expiredCancelTime, DateTimeZone.UTC)
            if (dateExpire.isAfterNow && transaction.status != "CANCELED") {
                v.showCancelButton(dateExpire.plusHours(7).toString("HH:mm"))
            }
        } else {
            v.hideCancelButton()
        }
    }

    /**
     * Only asks for confirmation; the cancel request is sent from onCancelWithdrawConfirmed.
     */
    fun onCancelWithdrawClicked() {
        analyticsManager.recordCleverTapEvent("transaction_cancel")
        analyticsManager.recordMixpanelEvent("transaction_cancelled", "transaction", type)

        v.showConfirmWithdrawCancel()
    }

    fun onCancelWithdrawConfirmed() {
        v.showFullLoading()
        subscribe {
            manager.cancelDeposit(orderId)
                .mapNetworkErrors()
                .mapDefaultThreading().subscribe({
                    v.hideFullLoading()
                    // Reloading refreshes the timeline and cancel button with the new status.
                    loadData()
                    v.successCancel()
                }, {
                    v.hideFullLoading()
                    // Errors that NetworkErrorHandler recognises as backend network errors show
                    // nonField_2; any other error shows its localized message or an empty string.
                    NetworkErrorHandler(it)
                        .whenBrasarenNetworkError { code, error ->
                            v.failedCancel(error.nonField_2)
                        }
                        .whenOtherError {
                            v.failedCancel(it.localizedMessage ?: "")
                        }.execute()
                })
        }
    }
}
