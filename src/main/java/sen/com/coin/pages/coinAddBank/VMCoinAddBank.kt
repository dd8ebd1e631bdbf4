/*
 * Runs a screen where the user picks a bank from a popular-banks list, enters an account number,
 * has the account checked by the coin backend and then registers it as a withdrawal account. On
 * ready it loads the saved user and starts the bank-list request. Picking a bank by name sets the
 * swift code used later. Both backend calls send the holder name from the user's info, which is
 * fetched again when empty. Their results, including parsed error bodies of HTTP failures, go
 * through an error-code dispatcher that calls the view and records analytics.
 */
package sen.com.coin.pages.coinAddBank

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.AnalyticsCoinPaymentManager
import id.co.brasaren.core.coin.manager.CoinManager
import id.co.brasaren.core.coin.model.CoinAddBankAccount
import id.co.brasaren.core.coin.model.CoinValidateBankAccountResponse
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.model.PopularBank
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.utils.UserInfoType
import javax.inject.Inject
import retrofit2.HttpException

class VMCoinAddBank : BaseViewModel<VCoinAddBank>() {

    @Inject lateinit var manager: CoinManager
    @Inject lateinit var configManager: ConfigManager
    @Inject lateinit var analyticsCoinPaymentManager: AnalyticsCoinPaymentManager
    @Inject lateinit var userManager: UserManager

    /**
     * Loaded from the saved user in onReady. A successful getUserInfo replaces its userInfo. Its
     * id and userInfo name are sent to both backend calls.
     */
    var userDetails: UserDetails? = null

    /**
     * Stays null until loadBanks succeeds, so a bank selected before that resolves to no swift
     * code.
     */
    private var popularBanks: List<PopularBank>? = null

    /**
     * Starts at 0 and changes only through setBankId. None of the backend calls here read it.
     */
    private var bankId: Int? = 0
    private var bankSwiftCode: String? = null
    private var bankName: String? = null
    /**
     * Set from the backend result when validation is approved, and cleared at the start of every
     * validation. addBank does not send it; it sends the user's own name instead.
     */
    private var accountName: String? = null
    private var accountNumber: String? = null

    fun getBankId() = bankId

    fun setBankId(bankId: Int?) {
        this.bankId = bankId
    }

    fun getBankSwiftCode() = bankSwiftCode

    fun setBankSwiftCode(bankSwiftCode: String?) {
        this.bankSwiftCode = bankSwiftCode
    }

    fun getBankName() = bankName

    fun setBankName(bankName: String?) {
        this.bankName = bankName
    }

    fun getAccountName() = accountName

    fun setAccountName(accountName: String?) {
        this.accountName = accountName
    }

    fun getAccountNumber() = accountNumber

    fun setAccountNumber(accountNumber: String?) {
        this.accountNumber = accountNumber
    }

    /**
     * The saved user is read before loadBanks so that userDetails exists for later calls; the bank
     * list arrives asynchronously through the view.
     */
    override fun onReady() {
        userDetails = userManager.getSavedUser()
        loadBanks()
        super.onReady()
    }

    /**
     * A local lookup whose name is empty retries once as realtime. A realtime lookup with an empty
     * name, or one that fails, reports failure. A failed local lookup still reports success and
     * leaves userDetails unchanged.
     */
    fun getUserInfo(isRemote: Boolean = false) {
        subscribe {
            userManager
                .getNewUserInfo(
                    if (isRemote) UserInfoType.REALTIME else UserInfoType.LOCAL
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        if (it.name.isNullOrEmpty()) {
                            // A local lookup without a name falls back to a realtime one
                            if (isRemote) {
                                getV().onFailedGetUserInfo()
                            } else {
                                getUserInfo(true)
                            }
                        } else {
                            // When there is no saved user, userDetails is null and the fetched
                            // info is dropped, but success is still reported.
                            userDetails?.userInfo = it
                            getV().onSuccessGetUserInfo()
                        }
                    },
                    {
                        if (isRemote) {
                            getV().onFailedGetUserInfo()
                        } else {
                            getV().onSuccessGetUserInfo()
                        }
                    }
                )
        }
    }

    /**
     * Without a known holder name, this only triggers a realtime user-info fetch and returns;
     * validation runs on a later call once the name is present.
     */
    fun validateAddBank(accountNumber: String) {
        if (userDetails?.userInfo?.name.isNullOrEmpty()) {
            getUserInfo(isRemote = true)
            return
        }

        // Clears the name from any earlier approval, so a failed validation cannot leave a stale
        // name behind.
        removeData()

        // Kept so that addBank sends the same number that was validated.
        this.accountNumber = accountNumber

        getV().showLoading(true)
        subscribe {
            // The swift code is null when no bank, or an unknown name, was selected; it is then
            // sent as an empty string.
            manager
                .validateAddBank(
                    brasarenId = userDetails?.id?.toLong().orZero(),
                    bankSwiftCode = bankSwiftCode ?: "",
                    accountName = userDetails?.userInfo?.name ?: "",
                    accountNumber = accountNumber
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        getV().showLoading(false)
                        checkValidateBankErrorCode(it)
                    },
                    {
                        getV().showLoading(false)
                        // Only HTTP errors carry a body worth parsing. Any other failure goes
                        // straight to the general failure callback.
                        when (it) {
                            is HttpException -> {
                                // The error body carries the same response shape with an error code
                                val errorResponse =
                                    it.response()?.errorBody()?.string()
                                val gson = Gson()
                                // An error body that is missing or won't parse gives null here.
                                // The view then gets the general failure callback.
                                val response = try {
                                    // The anonymous TypeToken keeps the generic type for Gson. The
                                    // as? cast turns anything that is not a BaseResponse into
                                    // null.
                                    gson.fromJson(errorResponse, object : TypeToken<BaseResponse<CoinValidateBankAccountResponse>>() {}.type)
                                } catch (exception: Exception) {
                                    null
                                } as? BaseResponse<CoinValidateBankAccountResponse>
                                response?.let { response ->
                                    checkValidateBankErrorCode(response)
                                } ?: getV().showFailedGeneral(null)
                            }
                            else -> {
                                getV().showFailedGeneral(null)
                            }
                        }
                    }
                )
        }
    }

    /**
     * Only records a failed create event labelled as a wrong PIN; no request is made.
     */
    fun wrongPin() {
        analyticsCoinPaymentManager.paymentClickCreateWithdrawalBank(
            status = false,
            error_type = "wrong pin"
        )
    }

    fun changeWithdrawBank() {
        analyticsCoinPaymentManager.paymentClickChangeWithdrawalBank()
    }

    fun callCS() {
        analyticsCoinPaymentManager.paymentClickContactCS()
    }

    /**
     * Unlike validateAddBank, there is no holder-name check here. It sends the stored account
     * number, or an empty string when none was stored by validateAddBank or setAccountNumber.
     */
    fun addBank() {
        getV().showLoading(true)
        subscribe {
            manager
                .addBank(
                    brasarenId = userDetails?.id?.toLong().orZero(),
                    bankSwiftCode = bankSwiftCode ?: "",
                    accountName = userDetails?.userInfo?.name ?: "",
                    accountNumber = accountNumber ?: ""
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        getV().showLoading(false)
                        checkAddBankAccountErrorCode(it)
                    },
                    {
                        getV().showLoading(false)
                        when (it) {
                            is HttpException -> {
                                // The error body carries the same response shape with an error code
                                val errorResponse =
                                    it.response()?.errorBody()?.string()
                                val gson = Gson()
                                val response = try {
                                    // Parsed the same way as in validateAddBank; a missing or
                                    // unparsable body ends in showFailedGeneral.
                                    gson.fromJson(errorResponse, object : TypeToken<BaseResponse<CoinAddBankAccount>>() {}.type)
                                } catch (exception: Exception) {
                                    null
                                } as? BaseResponse<CoinAddBankAccount>
                                response?.let { response ->
                                    checkAddBankAccountErrorCode(response)
                                } ?: getV().showFailedGeneral(null)
                            }
                            else -> {
                                getV().showFailedGeneral(null)
                            }
                        }
                    }
                )
        }
    }

    /**
     * Maps errCode to a view callback and logs one verify event per response. For example,
     * ERROR_CODE_BLOCKED is shown and logged exactly like ERROR_CODE_BANK_NOT_VALID. Unknown codes
     * go to the general failure callback with the backend message.
     */
    private fun checkValidateBankErrorCode(
        response: BaseResponse<CoinValidateBankAccountResponse>
    ) {
        when (response.errCode) {
            ERROR_CODE_SYSTEM_ERROR -> {
                analyticsCoinPaymentManager.paymentClickVerifyWithdrawalBank(
                    status = false,
                    error_type = "bank system error"
                )
                getV().showFailedSystemError(response.errMessage)
            }
            ERROR_CODE_BANK_NOT_VALID -> {
                analyticsCoinPaymentManager.paymentClickVerifyWithdrawalBank(
                    status = false,
                    error_type = "invalid bank account"
                )
                getV().showFailedNotValid(response.errMessage)
            }
            ERROR_CODE_DIFFERENT_NAME -> {
                analyticsCoinPaymentManager.paymentClickVerifyWithdrawalBank(
                    status = false,
                    error_type = "different name"
                )
                getV().showFailedDifferentName(response.errMessage)
            }
            ERROR_CODE_APPROVED -> {
                analyticsCoinPaymentManager.paymentClickVerifyWithdrawalBank(
                    status = true,
                    error_type = "default"
                )
                // When the result is null on approval, success is still logged but the view gets
                // no callback; loading has already been hidden.
                response.result?.let {
                    accountName = it.accountName
                    getV().onSuccessValidateBank(it)
                }
            }
            ERROR_CODE_BLOCKED -> {
                analyticsCoinPaymentManager.paymentClickVerifyWithdrawalBank(
                    status = false,
                    error_type = "invalid bank account"
                )
                getV().showFailedNotValid(response.errMessage)
            }
            else -> {
                analyticsCoinPaymentManager.paymentClickVerifyWithdrawalBank(
                    status = false,
                    error_type = "bank system error"
                )
                getV().showFailedGeneral(response.errMessage)
            }
        }
    }

    /**
     * Same code mapping as for validation, but analytics are recorded only for an approved
     * response that has a result.
     */
    private fun checkAddBankAccountErrorCode(
        response: BaseResponse<CoinAddBankAccount>
    ) {
        when (response.errCode) {
            ERROR_CODE_SYSTEM_ERROR -> {
                getV().showFailedSystemError(response.errMessage)
            }
            ERROR_CODE_BANK_NOT_VALID -> {
                getV().showFailedNotValid(response.errMessage)
            }
            ERROR_CODE_DIFFERENT_NAME -> {
                getV().showFailedDifferentName(response.errMessage)
            }
            ERROR_CODE_APPROVED -> {
                response.result?.let {
                    analyticsCoinPaymentManager.paymentClickCreateWithdrawalBank(
                        status = true,
                        error_type = "default"
                    )
                    getV().onSuccessAddBankAccount(it)
                }
            }
            ERROR_CODE_BLOCKED -> {
                getV().showFailedNotValid(response.errMessage)
            }
            else -> {
                getV().showFailedGeneral(response.errMessage)
            }
        }
    }

    /**
     * Unlike the other calls, this one skips mapNetworkErrors, so the view receives the error as
     * it arrives.
     */
    private fun loadBanks() {
        subscribe {
            configManager.getPopularBanks()
                .mapDefaultThreading()
                .subscribe(
                    {
                        popularBanks = it
                        getV().onSuccessGetBanks(it)
                    },
                    {
                        getV().onFailedGetBanks(it)
                    }
                )
        }
    }

    /**
     * Matches on exact name and takes the first hit. An unmatched name sets both fields to null,
     * which clears any earlier selection, and validation then sends an empty swift code.
     */
    fun onBankSelected(name: String) {
        bankSwiftCode = popularBanks?.find { it.name == name }?.swiftCode
        bankName = popularBanks?.find { it.name == name }?.name
    }

    /**
     * Checks length only: "12345" is reported invalid and "123456" valid. Digits are not checked.
     */
    fun validateAccountNumber(accountNumber: String) {
        if (accountNumber.length < 6) {
            getV().onAccountNumberInvalid()
        } else {
            getV().onAccountNumberValid()
        }
    }

    /**
     * Clears only the validated account name; the bank and account number stay as they are.
     */
    fun removeData() {
        accountName = null
    }

    /**
     * Compared against response.errCode by both dispatchers; any other code takes their else
     * branch.
     */
    companion object {

        private const val ERROR_CODE_SYSTEM_ERROR = "EC0100001"
        private const val ERROR_CODE_BANK_NOT_VALID = "EC0007003"
        private const val ERROR_CODE_DIFFERENT_NAME = "EC0007002"
        private const val ERROR_CODE_APPROVED = "EC0000000"
        private const val ERROR_CODE_BLOCKED = "EC0007001"
    }
}
