/*
 * Runs the screen that changes a user's withdrawal bank account. On ready it configures the view
 * and loads the user's RDN bank. Bank and account-number edits update the shared `data` and
 * re-gate the submit button against the baseline that setupData stored. Submit either validates
 * the account remotely or, once confirmed, opens the terms page. A failed validation is sorted
 * first by exception type, then by the error code in the parsed body, then by HTTP status, into a
 * network error, a validation message or a bank-down popup.
 */
package id.co.brasaren.feature.kyc.pages.updateBankAccount

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.isLengthLessThan
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.utils.KYCBankResponseCode
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.payment.manager.BankAccountManager
import id.co.brasaren.core.payment.model.bankAccount.RequestBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.ResponseBankAccountValidation
import id.co.brasaren.core.user.model.UserUpdateBankAccount
import id.co.brasaren.feature.kyc.R
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.HttpException

class PUpdateBankAccount @Inject constructor(
    private val bankAccountManager: BankAccountManager,
    private val kycAnalyticManager: KYCAnalyticManager,
    private val autPreference: AuthPreference
) : BasePresenter<VUpdateBankAccount>() {

    companion object {
        /**
         * Example: "12345" has 5 characters and gets the length error, while "123456" passes.
         */
        private const val MIN_ACCOUNT_NUMBER_LENGTH = 6
    }

    /**
     * Baseline set only by setupData; until then both values are null, so any non-null bank id or
     * number counts as a change in validateData.
     */
    private var prevBankId: Int? = null
    private var prevAccountNumber: String? = null
    /**
     * Replaced by setupData or setBankData; edited in place by onBankSelected and onAccountNumber,
     * and read to build the validation request.
     */
    var data: UserUpdateBankAccount = UserUpdateBankAccount()
    /**
     * Counts validation requests sent from this presenter and is reported to analytics with each
     * one; nothing here resets it.
     */
    private var bankVerifyAttempt = 0
    /**
     * Account holder name from the last validation that returned one; onBankConfirmed copies it
     * into data.accountName.
     */
    var accountHolderConfirm: String? = null
    /**
     * Each bank or number edit sets this back to false, so onBtnSubmitClicked validates again
     * instead of going straight to the terms page.
     */
    var isBankAccountConfirmed = false

    override fun onReady() {
        v.setupComponent(KYCConfig.config.isKYCCoin)
        getRDNProfile()
    }

    private fun getRDNProfile() {
        v.showLoading()
        subscribe {
            bankAccountManager.getUserWithdrawalBankAccount()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ result ->
                    v.hideLoading()
                    // The view hears of a profile only when both userRdn and its bank name are
                    // present; a missing eligible flag counts as false.
                    result.userRdn?.let { userRdn ->
                        userRdn.rdnBankName?.let {
                            v.successRDNProfile(it, userRdn.eligible ?: false)
                        }
                    }
                }, { error ->
                    v.failedRDNProfile(error.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi.")
                })
        }
    }

    /**
     * Unlike setBankData, this also records the baseline that validateData compares against.
     */
    fun setupData(userUpdateBankAccount: UserUpdateBankAccount) {
        data = userUpdateBankAccount
        prevAccountNumber = userUpdateBankAccount.accountNumber
        prevBankId = userUpdateBankAccount.bankId
    }

    fun setBankData(userUpdateBankAccount: UserUpdateBankAccount) {
        // A bank id of -1 is rejected with a fatal error, and the current data stays as it was.
        if (userUpdateBankAccount.bankId == -1) {
            v.fatalError(v.currentContext?.getString(R.string.UPDATE_BANK_ACCOUNT_ID_REQUIRED).orEmpty())
            return
        }
        data = userUpdateBankAccount
        v.setBankData(data)
    }

    fun onBankSelected(bankId: Int?, bankName: String?, swiftCode: String?) {
        data.also {
            // A null bank id becomes 0, which verifyBankAccount treats as no bank selected.
            it.bankId = bankId.orZero()
            it.bankName = bankName.orEmpty()
            it.swiftCode = swiftCode.orEmpty()
        }
        isBankAccountConfirmed = false
        v.updateBankName(bankName)
    }

    fun onAccountNumber(number: String) {
        data.accountNumber = number
        isBankAccountConfirmed = false
        validateData()
    }

    private fun validateData() {
        // Example: baseline bank 5 and number "123456"; typing "1234567" counts as changed and
        // valid, so submit is enabled, and typing "123456" again disables it.
        val isDataChanged = prevBankId != data.bankId ||
            prevAccountNumber != data.accountNumber
        v.enableBtnSubmit(isDataChanged && validateAccountNumber())
    }

    /**
     * Returns true only when no error is found. An empty number returns false before the view's
     * error list is touched. Example: "12a4" gets both errors, not numeric and shorter than 6.
     */
    fun validateAccountNumber(): Boolean {
        val listResErrorMessage = arrayListOf<Int>()
        val number = data.accountNumber

        if (number.isEmpty()) {
            return false
        }

        if (!TextUtils.isDigitsOnly(number))
            listResErrorMessage.add(R.string.KYC_DUCK_DOC_ERROR_ACCOUNT_NUMBER_NOT_NUMERIC)

        if (number.isLengthLessThan(MIN_ACCOUNT_NUMBER_LENGTH))
            listResErrorMessage.add(R.string.KYC_DUCK_DOC_ERROR_ACCOUNT_NUMBER_INVALID_LENGTH)

        // An empty list is passed on too, which lets the view clear the errors it showed before.
        v.setAccountNumberError(listResErrorMessage)
        return listResErrorMessage.isEmpty()
    }

    private fun verifyBankAccount() {
        // Needs a non-empty number and a bank id that is neither null nor zero; otherwise a fatal
        // "required" error is shown and nothing is sent.
        if (data.accountNumber.isNotEmpty() && !isNullOrZero(data.bankId)) {
            // Counted before the request, so failed attempts are included.
            bankVerifyAttempt++
            kycAnalyticManager.sendKYCClickRequestBankAccountEvent(
                bankName = data.bankName,
                bankVerifyAttempt = bankVerifyAttempt
            )
            v.showLoading()
            subscribe {
                bankAccountManager.validateBankAccount(
                    RequestBankAccountValidation(
                        brasarenId = autPreference.userId,
                        accountName = data.customerName,
                        accountNumber = data.accountNumber,
                        bankSwiftCode = data.swiftCode
                    )
                )
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        // A null or empty name in the response keeps any earlier
                        // accountHolderConfirm.
                        if (!it.result?.accountName.isNullOrEmpty()) {
                            accountHolderConfirm = it.result?.accountName
                        }
                        v.successVerifyBankAccount()
                    }, {
                        v.hideLoading()
                        handleValidateBankError(it)
                    })
            }
        } else {
            v.fatalError(v.currentContext?.getString(R.string.required).orEmpty())
        }
    }

    /**
     * An HttpException has its error body parsed. A host or I/O failure shows its own message, or
     * the common error text when that is null, and any other error shows the bank-down popup.
     */
    private fun handleValidateBankError(throwable: Throwable) {
        if (throwable is HttpException) {
            handleValidateBankResponse(throwable.code(), throwable.response()?.errorBody())
        } else if (throwable is UnknownHostException || throwable is IOException) {
            v.onNetworkError(
                message = throwable.message
                    ?: v.currentContext?.getString(R.string.ERROR_COMMON).orEmpty()
            )
        } else {
            handleApiDown()
        }
    }

    private fun handleValidateBankResponse(code: Int, responseBody: ResponseBody?) {
        // The error body is read once here as a string. A missing or unparsable body leaves
        // bodyResponse null, so the HTTP status decides.
        val json = responseBody?.string()
        val bodyResponse: BaseResponse<ResponseBankAccountValidation>? = try {
            GsonUtils.gson.fromJson(
                json,
                object : TypeToken<BaseResponse<ResponseBankAccountValidation>>() {}.type
            )
        } catch (e: Exception) {
            null
        }

        // EC0007001, EC0007003 and EC0007005 show the server's errMessage. EC0007002 counts as
        // verified, while EC0007006 and EC0100001 show the bank-down popup. Any other code, or no
        // body, falls back to the HTTP status.
        when (bodyResponse?.errCode) {
            "EC0007001" -> {
                handleValidateBankAccountError(bodyResponse?.errMessage)
            }
            "EC0007002" -> {
                // The account name delivered with this code still counts as a verified account
                try {
                    // A blank trimmed name is ignored, and a thrown exception is only reported, so
                    // the success call below still runs.
                    bodyResponse?.result?.accountName?.trim()?.let {
                        if (it.isNotEmpty()) accountHolderConfirm = it
                    }
                } catch (e: Exception) {
                    kycAnalyticManager.sendKYCException(e)
                }
                v.successVerifyBankAccount()
            }
            "EC0007003" -> {
                handleValidateBankAccountError(bodyResponse?.errMessage)
            }
            "EC0007005" -> {
                handleValidateBankAccountError(bodyResponse?.errMessage)
            }
            "EC0007006", "EC0100001" -> {
                handleApiDown()
            }
            else -> {
                handleHttpException(code)
            }
        }
    }

    private fun handleHttpException(code: Int) {
        // Only 404 shows a validation message, with fixed text; 400 and every other status, for
        // example 500, show the bank-down popup.
        when (code) {
            KYCBankResponseCode.HTTP_400 -> {
                handleApiDown()
            }
            KYCBankResponseCode.HTTP_404 -> {
                handleValidateBankAccountError("Ada yang salah, cobalah beberapa saat lagi.")
            }
            else -> {
                handleApiDown()
            }
        }
    }

    private fun handleApiDown() {
        v.showPopupVerifyBankDown()
    }

    private fun handleValidateBankAccountError(errorMessage: String?) {
        v.showValidateBankError(errorMessage)
    }

    fun onBtnSubmitClicked() {
        // Until the account is confirmed, submit triggers remote validation instead of moving on.
        if (!isBankAccountConfirmed) {
            verifyBankAccount()
        } else {
            v.toUpdateBankAccountTNC()
        }
    }

    fun onBankConfirmed() {
        // With no confirmed name, the account name becomes an empty string before the event is
        // logged and the terms page opens.
        data.accountName = accountHolderConfirm.orEmpty()
        kycAnalyticManager.sendKYCClickConfirmBankAccountEvent()
        v.toUpdateBankAccountTNC()
    }
}
