/*
 * Drives the bank-account update terms screen: it holds an UpdateBankAccountStatus, stores the
 * chosen signature Uri on it, and once the PIN step completes turns that signature into a PNG
 * Base64 string, builds an UpdateBankAccountSubmit and sends it through BankAccountManager.
 * Outcomes go back through the VUpdateBankAccountTNC callbacks, with analytics events at each user
 * step. A signature Uri must be set before onPINConfirmedOrCreated, or nothing is submitted.
 */
package id.co.brasaren.feature.kyc.pages.updateBankAccountTNC

import android.graphics.Bitmap
import android.net.Uri
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.android.toBitmap
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.payment.manager.BankAccountManager
import id.co.brasaren.core.payment.model.bankAccount.UpdateBankAccountSubmit
import id.co.brasaren.core.user.model.UpdateBankAccountStatus
import id.co.brasaren.feature.kyc.R
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PUpdateBankAccountTNC @Inject constructor(
    private val bankAccountManager: BankAccountManager,
    private val kycAnalyticsManager: KYCAnalyticManager
) : BasePresenter<VUpdateBankAccountTNC>() {

    /**
     * Its fields are read only when the payload is built, so edits made before the PIN step are
     * included.
     */
    var data: UpdateBankAccountStatus = UpdateBankAccountStatus()

    private fun submitUpdateBank() {
        // Without a signature Uri the submission is skipped silently, with no message and no
        // loading state.
        data.signatureUri?.let { uri ->
            toBase64(uri) {
                generateUpdateBankPayload(it)
            }
        }
    }

    private fun toBase64(uri: Uri, function: (String) -> Unit) {
        // With no context, or a Uri that gives no bitmap, this returns without ever calling the
        // callback.
        uri.toBitmap(v.currentContext ?: return)?.let { bitmapImage ->
            subscribe {
                bitmapImage.encodeBase64(Bitmap.CompressFormat.PNG)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { encoded ->
                        function(encoded)
                    }
            }
        }
    }

    private fun generateUpdateBankPayload(signature: String) {
        val payload = UpdateBankAccountSubmit().apply {
            this.accountHolder = data.accountHolder
            this.accountNumber = data.accountNumber
            this.bankName = data.bankName
            this.signatureImage = signature
            this.swiftCode = data.swiftCode
        }
        submit(payload)
    }

    /**
     * The parameter shadows the data field, so here data is the built payload, not the stored
     * status.
     */
    private fun submit(data: UpdateBankAccountSubmit) {

        // An empty payload shows the required-field message instead of calling the network; with
        // no context that message is an empty string.
        if (data.isEmpty()) {
            v.onMessage(
                v.currentContext?.getString(R.string.UPDATE_BANK_ACCOUNT_ID_REQUIRED) ?: ""
            )
        } else {
            v.showLoadingSubmitUpdateBank()
            subscribe {
                bankAccountManager.submitUpdateBankAccount(data)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        // Analytics fire only on success, and before the view is told.
                        kycAnalyticsManager.sendKYCSubmitBankAccountSuccessEvent()
                        v.successSubmitUpdateBank()
                    }, {
                        v.failedSubmitUpdateBank(it)
                    })
            }
        }
    }

    fun setBankData(data: UpdateBankAccountStatus) {
        this.data = data
        data.signatureUri?.let {
            v.updateSignature()
        }
    }

    fun onSignatureClicked() {
        kycAnalyticsManager.sendKYCClickInputSignatureEvent()
        v.launchPickSignature()
    }

    fun onSignatureUpdated(signatureFile: Uri) {
        kycAnalyticsManager.sendKYCClickSaveSignatureEvent()
        data.signatureUri = signatureFile
        v.updateSignature()
    }

    fun onPINConfirmedOrCreated() {
        submitUpdateBank()
    }

    fun sendKYCSubmitBankAccountEvent() = kycAnalyticsManager.sendKYCClickSubmitBankAccountEvent()
}
