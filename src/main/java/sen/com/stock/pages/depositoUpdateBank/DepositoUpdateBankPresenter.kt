/*
 * Drives a screen that changes a user's bank account, branching on a type string. For "mf" it asks
 * UserManager whether the user may change accounts; for any other type it loads the current
 * account from BankAccountManager to compare against. Edits arrive through onBankNumberChanged and
 * onBankUpdated, which store the pending values and call validateChanges to toggle the button.
 * onSubmitClicked sends them to StockManager, or to UserManager for "mf". The setters are meant to
 * run before onReady, which shows the preset values.
 */
package sen.com.stock.pages.depositoUpdateBank

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.extentions.mapAndrewError
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.payment.manager.BankAccountManager
import id.co.brasaren.core.payment.model.bankAccount.UserBankAccount
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class DepositoUpdateBankPresenter @Inject constructor(
    private val manager: StockManager,
    private val userManager: UserManager,
    private val bankAccountManager: BankAccountManager
) : BasePresenter<DepositoUpdateBankView>() {
    private val view: DepositoUpdateBankView get() = v

    private var bankName: String? = null
    private var bankAccount: String? = null
    private var bankCode: String? = null
    /**
     * Set only by loadData; while it is null, validateChanges never toggles the button for non-MF
     * types.
     */
    private var userBankAccount: UserBankAccount? = null
    private var bankId: Int? = null
    /**
     * Defaults to "stock", and setType maps an empty string back to it, so onReady and
     * onBankNameClicked never see an empty type.
     */
    private var type: String = "stock"

    fun setBankName(bankName: String) {
        this.bankName = bankName
    }

    fun setBankAccount(bankAccount: String) {
        this.bankAccount = bankAccount
    }

    fun setType(type: String) {
        this.type = if (type.isEmpty()) {
            "stock"
        } else {
            type
        }
    }

    override fun onReady() {
        view.setBankDetails(bankName ?: "", bankAccount ?: "")
        if (type == "mf") {
            view.setupMF()
            checkUserEligibleChangeBankAccount()
        } else {
            loadData()
        }
    }

    private fun checkUserEligibleChangeBankAccount() {
        view.showLoadingDetails()
        subscribe {
            userManager.getUserInfo(false)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ userDetail ->
                    view.successLoadDetails(null, null)
                    // Details are reported as loaded either way; the popup only adds a notice when
                    // the account cannot be changed.
                    if (!userDetail.canChangeBankAccount) {
                        view.showContactCSPopup()
                    }
                }, { err ->
                    view.failedLoadDetails(err)
                })
        }
    }

    private fun loadData() {
        view.showLoadingDetails()
        subscribe {
            bankAccountManager.getUserBankAccount()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ userBankAccountList ->
                    userBankAccount = userBankAccountList.firstOrNull()
                    bankCode = userBankAccount?.swiftCode
                    val bankName = userBankAccount?.bankName ?: ""
                    val bankAccountNumber = userBankAccount?.accountNumber ?: ""
                    view.successLoadDetails(bankName, bankAccountNumber)
                }, { err ->
                    view.failedLoadDetails(err)
                })
        }
    }

    fun onBankNumberChanged(bankAccount: String) {
        this.bankAccount = bankAccount
        // Clearing the field shows the error at once, before validation runs.
        view.showErrorBankNumber(this.bankAccount.isNullOrEmpty())
        validateChanges()
    }

    fun onBankNameClicked() {
        view.toBankPickerPage(
            when (type) {
                "stock" -> "RDN"
                "mf" -> "MF"
                else -> "UNDEFINE"
            }
        )
    }

    /**
     * A null or empty name is ignored entirely, keeping the previous bank, id and code.
     */
    fun onBankUpdated(bankId: Int?, name: String?, code: String?) {
        if (name.isNullOrEmpty()) return
        this.bankName = name
        this.bankCode = code
        this.bankId = bankId
        view.setBankDetails(name, bankAccount ?: "")
        validateChanges()
    }

    /**
     * For "mf" both fields just need to be filled. For other types the button is enabled only when
     * either field differs from the loaded account. For example, with a loaded number "123",
     * typing "124" enables it, and typing "123" again with the same name disables it.
     */
    private fun validateChanges() {
        if (type == "mf") {
            view.toggleButton(!(this.bankName.isNullOrEmpty() || this.bankAccount.isNullOrEmpty()))
        } else {
            userBankAccount?.let {
                view.toggleButton(
                    it.accountNumber != this.bankAccount || it.bankName != this.bankName
                )
            }
        }
    }

    fun onSubmitClicked() {
        if (this.bankAccount.isNullOrEmpty()) {
            view.showErrorBankNumber(true)
            return
        }
        if (type == "mf") {
            // With no bank picked, bankId falls back to 0, and other types send an empty bank
            // code.
            updateMFBankAccount(bankId ?: 0, this.bankAccount ?: "")
        } else {
            updateRDNBankAccount(this.bankCode ?: "", this.bankAccount ?: "")
        }
    }

    private fun updateRDNBankAccount(bankCode: String, bankNumber: String) {
        view.showUpdatingBankAccount()
        subscribe {
            manager.updateRDNBankAccount(bankNumber, bankCode)
                .mapDefaultThreading()
                .mapAndrewError()
                .mapNetworkErrors()
                .subscribe({
                    view.successUpdateBankAccount()
                }, { err ->
                    view.failedUpdateBankAccount(err.localizedMessage ?: "")
                })
        }
    }

    private fun updateMFBankAccount(bankId: Int, bankNumber: String) {
        view.showUpdatingBankAccount()
        subscribe {
            // On failure the message comes from the whenBrasarenNetworkError branch: nonField
            // entries joined by newlines, or an empty string when nonField is null.
            userManager.changeBankAccount(bankId, bankNumber)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    view.successUpdateBankAccount()
                }, { err ->
                    NetworkErrorHandler(err)
                        .whenBrasarenNetworkError { _, errorData ->
                            view.failedUpdateBankAccount(errorData.nonField?.joinToString("\n") ?: "")
                        }
                        .execute()
                })
        }
    }

}
