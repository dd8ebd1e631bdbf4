/*
 * Runs a withdrawal screen for the coin balance. It loads the user's payout accounts and
 * withdrawable balance, checks the typed amount against a minimum and that balance, fetches the
 * fee, and submits the withdrawal, reporting each step to the view and to analytics. The minimum
 * and balance loaded in loadData are kept in fields, and validate reads them on every amount
 * update, submit and withdrawal. onWithdrawConfirmed only sends the view to the PIN page.
 * doWithdraw is a separate entry point that validates again before calling the server, and
 * extractFailedResponse turns its error bodies into specific view messages when an error code
 * matches.
 */
package id.co.brasaren.coin.feature.payment.pages.withdraw

import android.content.Context
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.core.coin.manager.CoinPaymentManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody
import id.co.brasaren.core.coin.model.CoinWithdrawResult
import id.co.brasaren.core.coin.model.FeeAmount
import id.co.brasaren.core.payment.manager.BankAccountManager
import id.co.brasaren.core.payment.model.CoinWithdrawalAccount
import javax.inject.Inject
import kotlin.math.floor
import okhttp3.ResponseBody
import timber.log.Timber

class CoinPaymentCoinWithdrawPresenter @Inject constructor(
    private val context: Context,
    private val coinTradingManager: CoinTradingManager,
    private val coinPaymentManager: CoinPaymentManager,
    private val bankAccountManager: BankAccountManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<CoinPaymentCoinWithdrawView>() {

    /**
     * Withdrawable balance, rounded down to a whole number in loadData; validate uses it as the
     * upper bound, and it stays 0 until loading succeeds.
     */
    private var availableAmount: Double = .0
    /**
     * Lowest accepted amount, rounded down like the balance; it is 0 until loadData succeeds, so
     * the first rule text shows a minimum of 0.
     */
    private var minAmount: Double = .0
    /**
     * Set from outside this class. Its type picks the fee type and the withdrawal target, and its
     * bank name and number feed the edit page; with no selection, empty strings are sent.
     */
    var selectedCoinWithdrawalAccount: CoinWithdrawalAccount? = null
    /**
     * Referrer sent with every analytics event; null is recorded as an empty string.
     */
    var source: String? = null
    /**
     * Last amount from onWithdrawAmountUpdated (or read from the view in loadData); validate, the
     * fee request and doWithdraw all use this value.
     */
    private var withdrawAmount: Double = .0
    var coinWithdrawalAccountList = ArrayList<CoinWithdrawalAccount>()

    /**
     * Rules are shown at once with the current minimum, and loadData shows them again once the
     * real minimum is known.
     */
    override fun onReady() {
        getRules(minAmount)

        trackingCoinWithdrawBalance()

        loadData()
    }

    /**
     * Loads the withdrawal bank account and the withdrawable figures together as one pair; first
     * holds the accounts and second holds the amounts.
     */
    private fun loadData() {
        v.showLoadingBalance()
        subscribe {
            bankAccountManager
                .getUserWithdrawalBankAccount()
                .pairWith(coinTradingManager.getCoinUserWithdrawable())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Only the first bank account returned is offered as a withdrawal target.
                    if (!it.first.bankAccounts.isNullOrEmpty()) {
                        it.first.bankAccounts?.get(0)?.let { account ->
                            coinWithdrawalAccountList.add(
                                CoinWithdrawalAccount(
                                    R.string.CRYPTO_WITHDRAW_ACCOUNT_BOS_BANK,
                                    account.bankName,
                                    account.accountNumber,
                                    account.accountName,
                                    "BANK",
                                    false
                                )
                            )
                        }
                    }
                    if (it.first.userRdn?.eligible == true) {
                        // The RDN account is always listed first
                        coinWithdrawalAccountList.add(
                            0,
                            CoinWithdrawalAccount(
                                R.string.CRYPTO_WITHDRAW_ACCOUNT_BOS_RDN,
                                it.first.userRdn?.rdnBankName,
                                it.first.userRdn?.rdnNumber,
                                it.first.userRdn?.rdnName,
                                "RDN",
                                true
                            )
                        )
                    }
                    // The view gets the account list only when at least one account exists; the
                    // balance and minimum below are shown either way.
                    if (coinWithdrawalAccountList.size > 0) {
                        v.successLoadBalance(coinWithdrawalAccountList)
                    }
                    // floor drops fractions, e.g. a withdrawable of 150000.75 becomes 150000.0; a
                    // null value becomes 0.
                    availableAmount = floor(it.second.withdrawable.orZero())
                    minAmount = floor(it.second.minAmount.orZero())
                    v.showCashAvailable(availableAmount)
                    v.setMinAmount(minAmount)
                    // Repeats the rules so the minimum-amount rule shows the loaded value instead
                    // of the 0 shown from onReady.
                    getRules(minAmount)

                    // Reads whatever amount the view holds now, so the logged amount matches the
                    // input at load time.
                    withdrawAmount = v.getWithdrawAmount()
                    analyticsManager.recordMixpanelEvent(
                        "crypto_withdraw_get_user_amount",
                        "available_amount" to availableAmount,
                        "min_amount" to minAmount,
                        "withdraw_amount" to withdrawAmount,
                        "hash_code" to hashCode()
                    )
                }, {
                    // A failure in either request of the pair ends here; an empty string is passed
                    // when the error has no localized message.
                    v.failedLoadBalance(it.localizedMessage ?: "")
                })
        }
    }

    /**
     * The minAmount parameter shadows the field; callers pass the value to format into the first
     * rule.
     */
    private fun getRules(minAmount: Double) {
        v.showWithdrawRules(arrayOf(
            context.getString(R.string.CRYPTO_WITHDRAW_RULE_0, minAmount.toRupiah()),
            context.getString(R.string.CRYPTO_WITHDRAW_RULE_1),
            context.getString(R.string.CRYPTO_WITHDRAW_RULE_2)
        ))
    }

    /**
     * With isValidate false, any error is cleared and the withdrawal is marked invalid without
     * checking limits, so the amount is stored but cannot be submitted yet.
     */
    fun onWithdrawAmountUpdated(amount: Double, isValidate: Boolean = true) {
        withdrawAmount = amount
        if (isValidate) {
            validate()
        } else {
            v.showError(false)
            v.updateWithdrawValid(false)
        }
    }

    /**
     * Checks the minimum before the maximum, so an amount that fails both shows only the minimum
     * error. Example with min 50000 and balance 200000: 0 or 30000 gives the minimum error, 250000
     * gives the maximum error, 100000 is valid. The view's valid flag is updated in every case.
     */
    private fun validate(): Boolean {
        val isValid: Boolean
        when {
            withdrawAmount == .0 || withdrawAmount < minAmount -> {
                v.showError(
                    true,
                    context.getString(
                        R.string.CRYPTO_WITHDRAW_ERROR_INVALID_MIN_AMOUNT,
                        minAmount.toRupiah()
                    )
                )
                isValid = false
            }
            withdrawAmount > availableAmount -> {
                v.showError(
                    true,
                    context.getString(R.string.CRYPTO_WITHDRAW_ERROR_INVALID_MAX_AMOUNT)
                )
                isValid = false
            }
            else -> {
                v.showError(false)
                isValid = true
            }
        }
        v.updateWithdrawValid(isValid)
        return isValid
    }

    fun onWithdrawConfirmed() {
        v.toVerifyPINPage()
    }

    /**
     * Validates again because the amount or balance may have changed since the confirm step; a
     * failed check is logged and the request is not sent.
     */
    fun doWithdraw() {
        if (!validate()) {
            analyticsManager.recordMixpanelEvent(
                "crypto_withdraw_failed_submit",
                "available_amount" to availableAmount,
                "min_amount" to minAmount,
                "withdraw_amount" to withdrawAmount,
                "hash_code" to hashCode()
            )
            v.showInvalidSubmit()
            return
        }

        v.showWithdrawing()
        subscribe {
            // The withdrawal target is the selected account's type; with no selection an empty
            // type is sent.
            coinTradingManager.createCoinWithdraw(withdrawAmount, selectedCoinWithdrawalAccount?.type ?: "")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    if (response.result != null) {
                        v.successWithdraw()
                        trackWithdraw(true, "")
                    }
                }, {
                    trackWithdraw(false, it.localizedMessage ?: "")
                    // If commonNetworkErrorHandled returns false, the raw error message goes to
                    // failedWithdraw. The lambda it receives passes the error body to
                    // extractFailedResponse.
                    if (!it.commonNetworkErrorHandled { _, body ->
                            extractFailedResponse(it.message ?: "", body)
                        }) {
                        v.failedWithdraw(it.message ?: "")
                    }
                    val logMessage = cleanPercentageToEscapeFormatter(null)
                    // Logs under the shared tag when one has been set, otherwise under Timber's
                    // default tag.
                    with(LogWrapper) {
                        if (hasSetTag()) {
                            Timber.tag(TAG).e(it, logMessage)
                        } else {
                            Timber.e(it, logMessage)
                        }
                    }
                })
        }
    }

    private fun trackWithdraw(isSuccess: Boolean, message: String) {
        analyticsManager.recordMixpanelEvent(
            "crypto_withdraw_balance_success",
            "referrer" to (source ?: ""),
            "amount" to withdrawAmount,
            "is_successful" to isSuccess,
            "error_message" to message,
            "hash_code" to hashCode()
        )
    }

    /**
     * Parse error of CoinResponse
     */
    internal fun extractFailedResponse(message: String, responseBody: ResponseBody?) {
        // string() reads the whole body, and an OkHttp body can be read only once, so it is read
        // here a single time and then parsed.
        val errorBody = responseBody?.string()
        // Any parse failure yields null, which falls through to failedWithdraw with the plain
        // message.
        val errorResponse = try {
            GsonUtils.gson.fromJson<BaseResponse<CoinWithdrawResult>>(
                errorBody,
                object : TypeToken<BaseResponse<CoinWithdrawResult>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        errorResponse?.let {
            // Three error codes go to showWithdrawError; the third also passes limitInterval (0
            // when missing). Any other code shows the server's errMessage, or an empty string.
            when (it.errCode) {
                "EC0007009" -> {
                    v.showWithdrawError("EC0007009")
                }
                "EC0007010" -> {
                    v.showWithdrawError("EC0007010")
                }
                "EC0007011" -> {
                    val interval = it.result?.limitInterval.orZero()
                    v.showWithdrawError(
                        "EC0007011",
                        interval
                    )
                }
                else -> v.failedWithdraw(errorResponse.errMessage ?: "")
            }
        } ?: v.failedWithdraw(message)
    }

    /**
     * Sends the selected account's bank name and number to the edit page, with empty strings when
     * nothing is selected.
     */
    fun onEditClicked() {
        v.toEditPage(
            selectedCoinWithdrawalAccount?.bankName ?: "",
            selectedCoinWithdrawalAccount?.accountNumber ?: ""
        )
    }

    /**
     * Check minimum amount and availability of balance
     */
    fun onSubmitClicked() {
        // The fee is requested only for a valid, nonzero amount; otherwise the view is told the
        // submit was invalid.
        if (validate() && withdrawAmount != .0) {
            v.showLoadingFee()
            subscribe {
                // An account for which isWithdrawRdn() returns true asks for the WITHDRAW_RDN fee;
                // every other account, or no selection, asks for the WITHDRAW fee.
                coinPaymentManager.getFeeAmount(if (selectedCoinWithdrawalAccount?.isWithdrawRdn() == true) FeeAmount.Type.WITHDRAW_RDN else FeeAmount.Type.WITHDRAW, withdrawAmount).mapNetworkErrors().mapDefaultThreading().subscribe({
                    trackingBalanceConfirmation(true, "")
                    // The confirm dialog receives the amount, the fee returned by the server and
                    // the selected account.
                    v.showConfirmWithdraw(withdrawAmount, it.feeAmount, selectedCoinWithdrawalAccount)
                }, {
                    trackingBalanceConfirmation(false, it.localizedMessage ?: "")
                    v.failedToLoadFee(it)
                })
            }
        } else {
            v.showInvalidSubmit()
        }
    }

    private fun trackingBalanceConfirmation(isSuccess: Boolean, message: String) {
        analyticsManager.recordMixpanelEvent(
            "crypto_withdraw_balance_confirmation",
            "referrer" to (source ?: ""),
            "amount" to withdrawAmount,
            "is_successful" to isSuccess,
            "error_message" to message,
            "hash_code" to hashCode()
        )
    }

    private fun trackingCoinWithdrawBalance() {
        analyticsManager.recordMixpanelEvent(
            "crypto_withdraw_balance",
            "referrer" to (source ?: "")
        )
    }

    /**
     * Saves the confirmation checkbox as the string "true" or "false" under a fixed state key.
     */
    fun onClickConfirmButton(isChecked: Boolean) {
        val userStateBody = CoinUserStateBody(
            listOf(CoinUserState("TRANSACTION_CONFIRMATION_CHECK_BOX", isChecked.toString()))
        )
        subscribe {
            coinTradingManager.saveCoinUserState(userStateBody)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({

                }, {
                })
        }
        // The click event is recorded right away, without waiting for the save to finish.
        analyticsManager.recordMixpanelEvent(
            "crypto_withdraw_balance_confirmation_click",
            "referrer" to (source ?: "")
        )
    }
}
