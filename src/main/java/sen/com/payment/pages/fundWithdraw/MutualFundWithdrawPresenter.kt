/*
 * Runs the mutual fund withdrawal screen: it keeps the fund ids, amount limits, chosen amount and
 * payout account, and reports each change to MutualFundWithdrawView through v. setData must run
 * before onReady, because onReady's estimation request sends fundId as it stands. Each amount edit
 * is clamped to the available balance, checked against the minimum amount and minimum remaining
 * balance, and then pushed back as a total. onWithdrawClicked only opens the PIN page, and
 * onConfirmed submits the withdrawal and parses any JSON error body into a message or a bank-name
 * bottom sheet.
 */
package sen.com.payment.pages.fundWithdraw

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.SerializerWrapper
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.api.FundErrorCode
import id.co.brasaren.core.fund.error.ErrorFundBrasaren
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.payment.manager.PaymentManager
import id.co.brasaren.core.payment.model.WithdrawAccount
import com.google.gson.JsonParseException
import javax.inject.Inject
import org.joda.time.DateTime

class MutualFundWithdrawPresenter @Inject constructor(
    private val manager: FundManagerImpl,
    private val paymentManager: PaymentManager,
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager,
    private val serializerWrapper: SerializerWrapper
) : BasePresenter<MutualFundWithdrawView>() {

    /**
     * Floored copy of the available balance from setData; it is both the ceiling for
     * withdrawAmount and the figure a full withdrawal sends.
     */
    private var availableAmount: Double = 0.0
    private var minAmount: Double = 0.0
    private var minBalance: Double = 0.0

    /**
     * When true, unchecking withdraw-all and submitting a partial amount are both refused with
     * showErrorOnlyWithdrawAll.
     */
    private var onlyWithdrawAll: Boolean = false
    private var unit: Double = 0.0
    private var withdrawAccount: WithdrawAccount? = null
    private var withdrawAll: Boolean = false

    private var withdrawAmount: Double = 0.0
    /**
     * Written only by validateAmount, so onWithdrawAllChecked and onCBDisclaimerChecked report
     * whatever the last amount validation decided.
     */
    private var withdrawAmountValid: Boolean = false

    /**
     * Stays Int.MIN_VALUE until setData accepts the ids; it is later sent as themeFundID.
     */
    private var userId: Int = Int.MIN_VALUE
    private var fundId: Int = Int.MIN_VALUE
    private var fundName: String = ""

    val minimumAmount: Double
        get() = minAmount

    val minimumBalance: Double
        get() = minBalance

    /**
     * Cached result of loadWithdrawAccount, searched by onPickRDNAccount.
     */
    private var listOfWithdrawAccount: List<WithdrawAccount> = listOf()

    fun setFundName(name: String?) {

        // A null name keeps the previous value, which starts empty.
        if (name != null) {
            fundName = name
        }
    }

    fun setOnlyWithdrawAll(onlyWithdrawAll: Boolean) {
        this.onlyWithdrawAll = onlyWithdrawAll
    }

    override fun onReady() {
        val today = DateTime.now()
        val yesterday = today.minusDays(1)
        // The disclaimer covers the span from this moment one day back to now.
        v.showDisclaimer(yesterday, today)
        loadWithdrawAccount()
        loadEstimationData()
    }

    fun loadWithdrawAccount() {
        v.showLoadingWithdrawAccount()
        subscribe {
            // Int.MIN_VALUE marks a fund id that has not been set
            val id = if (fundId == Int.MIN_VALUE) null else fundId
            val single = paymentManager.getWithdrawAccounts(id)
                .mapDefaultThreading()
                .mapNetworkErrors()

            single.subscribe({ listOfWithdrawAccount ->
                this.listOfWithdrawAccount = listOfWithdrawAccount
                // An empty list leaves withdrawAccount null, so a later submit sends an empty
                // accountType.
                if (listOfWithdrawAccount.isNotEmpty()) {
                    val default = listOfWithdrawAccount.first()

                    this.withdrawAccount = default
                    v.successLoadWithdrawAccount(default)
                }
            }, { error ->
                v.failedLoadWithdrawAccount(error)
            })
        }
    }

    private fun loadEstimationData() {
        subscribe {
            // No Int.MIN_VALUE check here, unlike loadWithdrawAccount.
            val single = manager.getFundWithdrawalProcess(fundId)
                .mapDefaultThreading()
                .mapNetworkErrors()

            single.subscribe({
                v.successLoadEstimationData(it.redemptionRules)
            }, {
                v.failedLoadEstimationData(it.localizedMessage.orEmpty())
            })
        }
    }

    fun setData(
        userId: Int?,
        fundId: Int?,
        minAmount: Double?,
        minBalance: Double?,
        available: Double?,
        unit: Double?
    ) {
        // Either id failing the check stops here with fatalError, before any field is changed.
        if (userId.isNullOrZero() || fundId.isNullOrZero()) {
            v.fatalError("Invalid ID")
            return
        }

        this.userId = userId!!
        this.fundId = fundId!!
        // Enforces the 10000 floor: null or 5000 becomes 10000, while 25000 stays 25000.
        this.minAmount = setMinAmount(minAmount)
        // A null minBalance keeps the earlier value, 0.0 at first.
        if (minBalance != null) {
            this.minBalance = minBalance
        }
        // Rounded down, so 15000.5 and 15000.9 both become 15000.0. The view still gets the
        // unrounded value.
        this.availableAmount = Math.floor(available ?: 0.0)
        this.unit = unit ?: 0.0
        // The view gets the floored minimum but the raw available and unit values.
        v.showData(this.minAmount, available, unit)
    }

    private fun setMinAmount(min: Double?): Double {
        if (min == null) return defaultMinAmount
        return if (min < defaultMinAmount) defaultMinAmount else min
    }

    fun onWithdrawAmountUpdated(amount: Double) {

        when {
            // Example: available 15000 and typed 20000 give withdrawAmount 15000 and withdrawAll
            // true. The field is rewritten only when the formatted values differ.
            amount > availableAmount -> {
                if (amount.toMoney() != availableAmount.toMoney()) {
                    v.updateAmount(availableAmount)
                }
                this.withdrawAmount = availableAmount
                this.withdrawAll = true
            }
            else -> {
                // Equality of the formatted amounts, not of the doubles, decides whether the typed
                // amount counts as withdraw-all.
                this.withdrawAll = amount.toMoney() == availableAmount.toMoney()
                this.withdrawAmount = amount
            }
        }

        // The raw typed amount is validated, not the clamped one, but withdrawAll being true skips
        // both limit checks.
        validateAmount(amount)
        v.updateWithdrawAll(this.withdrawAll)
        v.updateTotal(withdrawAmount, withdrawAmountValid)

    }

    private fun validateAmount(amount: Double) {
        withdrawAmountValid = false
        // Example: minAmount 10000, available 50000, minBalance 10000. Typing 8000 fails the
        // minimum first, and typing 45000 leaves 5000 and fails the balance rule.
        if (amount < minAmount && !withdrawAll) {
            v.showErrorAmount("MINIMUM_AMOUNT")
        } else if ((availableAmount - amount) < minBalance && !withdrawAll) {
            v.showErrorAmount("BALANCE_NOT_VALID")
        } else {
            v.showErrorAmount(null)
            withdrawAmountValid = true
        }
    }

    fun onContactUsClicked() {
        v.toChatPage()
    }

    fun onWithdrawAllChecked(check: Boolean) {
        if (!check && onlyWithdrawAll) {
            v.showErrorOnlyWithdrawAll()
        } else {
            withdrawAll = check
            // Unchecking resets the amount to zero instead of restoring the previous amount.
            withdrawAmount = if (withdrawAll) availableAmount else .0

            v.updateAmount(withdrawAmount)
            v.updateTotal(withdrawAmount, withdrawAmountValid)
        }
    }

    fun onCBDisclaimerChecked() {
        v.updateTotal(withdrawAmount, withdrawAmountValid)
    }

    fun onWithdrawClicked() {
        if (!withdrawAll && onlyWithdrawAll) {
            v.showErrorOnlyWithdrawAll()
            return
        }
        // Records whether this confirmation is a full withdrawal before the PIN step.
        analyticsManager.recordMixpanelEvent(
            "click_sell_mf_confirm",
            "full withdrawal",
            withdrawAll
        )
        v.toVerifyPINPage()
    }

    fun onConfirmed(
        pin: String? = null,
        pwd: String? = null
    ) {
        v.showLoadingWithdraw()

        subscribe {
            // Sends userId as themeFundID, an empty reason, and whichever of pin or pwd the caller
            // supplied.
            manager.submitThemeWithdraw(
                themeFundID = userId,
                full = withdrawAll,
                reason = "",
                amount = withdrawAmount,
                fundID = fundId,
                pin = pin,
                pwd = pwd,
                accountType = withdrawAccount?.accountType.orEmpty()
            ).mapDefaultThreading()
                .subscribe({
                    v.onSuccessWithdraw()
                    // The submit event is recorded only after a successful response.
                    recordEvent()
                }, {
                    handleErrorWithdraw(it)
                })
        }
    }

    private fun recordEvent() {
        analyticsManager.recordMixpanelEvent(
            "withdrawal_submit",
            mapOf(
                "fund id" to fundId,
                "fund name" to fundName,
                "full withdrawal" to withdrawAll
            )
        )
    }

    /**
     * The error body falls back to the throwable's message when it is blank, is not valid JSON, or
     * has an empty nonField_2. A bank-name validation code opens a bottom sheet with the hasRDN
     * flag, and any other code shows nonField_2 as the message.
     */
    private fun handleErrorWithdraw(throwable: Throwable) {
        NetworkErrorHandler(throwable)
            .whenNetworkError { _, body ->

                val errorMessage = if (body.isBlank()) null else body

                if (errorMessage == null) {
                    v.onFailedWithdraw(throwable.localizedMessage.orEmpty())
                } else {
                    val errObj = try {
                        serializerWrapper.gson.fromJson(errorMessage, ErrorFundBrasaren::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }

                    val msg = errObj?.nonField_2.orEmpty()

                    if (msg.isNotEmpty()) {
                        if (errObj?.errorCode == FundErrorCode.BANK_NAME_VALIDATION.code()) {
                            v.showErrorBottomSheet(msg, errObj?.hasRDN == true)
                        } else {
                            v.onFailedWithdraw(msg)
                        }
                    } else {
                        v.onFailedWithdraw(throwable.localizedMessage.orEmpty())
                    }
                }
            }
            .whenOtherError {
                // Non-network failures show only the throwable's message.
                v.onFailedWithdraw(it.localizedMessage.orEmpty())
            }
            .execute()
    }

    fun onBankInfoClicked() {
        showWithdrawAccountPicker()
    }

    private fun showWithdrawAccountPicker() {
        v.onShowWithdrawAccount(withdrawAccount, fundId)
    }

    fun onPickRDNAccount() {
        // Picks the first account whose display type contains "RDN". When none matches, nothing
        // changes.
        val account = listOfWithdrawAccount.find { it.accountTypeDisplay().contains("RDN") }
        if (account != null) {
            onWithdrawAccountSelected(account)
        }
    }

    fun onWithdrawAccountSelected(account: WithdrawAccount) {
        withdrawAccount = account

        v.updateWithdrawAccount(account)
    }

    fun onSendEmail() {
        // Uses the mutual-fund support address when it is configured, and the saved config's
        // general address otherwise.
        val emailSupport = configManager.getEmailSupport()?.mutualFund
            ?: configManager.getSavedConfig().getEmailCS()

        v.mailTo(emailSupport)
    }

    companion object {
        /**
         * Floor applied by setMinAmount to every minimum amount.
         */
        private const val defaultMinAmount = 10000.0
    }
}
