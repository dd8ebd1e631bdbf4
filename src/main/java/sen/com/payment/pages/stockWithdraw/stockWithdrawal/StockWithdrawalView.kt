package sen.com.payment.pages.stockWithdraw.stockWithdrawal

import id.co.brasaren.base.android.base.BaseView
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData

/**
 * The presenter's onReady calls showLoadingUserBankInfo, then showRulesInfo (with showMaintenance
 * inside the closing window), then setupMinAmount. The balance and bank info arrive together only
 * after both requests succeed; otherwise failedLoadUserData is called. showWithdrawError receives
 * null to clear the error. toTransferMethod receives null if the data never loaded.
 */
interface StockWithdrawalView : BaseView {
    /**
     * Show loading when calling user bank account(s) info endpoint
     */
    fun showLoadingUserBankInfo()

    /**
     * Failed while loading user bank info form API endpoint
     */
    fun failedLoadUserData(errorMessage: String)

    /**
     * Show user bank account related information, i.e.
     * - Bank Name
     * - Account Number
     * - Account Name
     * This data should be fetched from List of User Bank Account API Endpoint
     * Note: will show user active bank account
     */
    fun showUserBankInfo(bankName: String, accountNumber: String, accountName: String)

    /**
     * Show withdrawal balance available
     * Note: this will be called in the end of get user bank account(s) info endpoint
     */
    fun showWithdrawalBalanceAvailable(availableBalance: Double)

    /**
     * Update withdraw amount value with withdrawal balance available
     * when `Withdraw all?` toggle button is checked
     * Note: input amount will be sent using `Stock Withdrawal Data`
     */
    fun updateWithdrawAmount(amount: Double)

    /**
     * Update toggle button value
     */
    fun updateWithdrawAll(withdrawAll: Boolean)

    /**
     * Show error below input text when withdrawal amount is below minimal allowed amount
     * or above withdrawal balance available
     */
    fun showWithdrawError(errorMessage: String?)

    /**
     * Shows rules information used as reference notes for user to withdraw their money
     */
    fun showRulesInfo(rules: Array<String>)

    /**
     * Route to transfer method with data payload needed
     */
    fun toTransferMethod(data: StockWithdrawalData?)


    /**
     * Show maintenance information during withdrawal closing hours
     */
    fun showMaintenance(message: String)

    /**
     * Show balance management details
     */
    fun showBalanceDetails(cashAvailable: Double, cashAvailableRaw: Double, totalPendingPositiveSettlement: Double, cashLog: String)

    /**
     * Set up minimal amount requirement
     */
    fun setupMinAmount(minAmount: Double)

    /**
     * Show error when getting exceed withdrawal error
     */
    fun showWithdrawalExceedLimitError(time : String)

    /**
     * Show error when getting suspended withdrawal error
     */
    fun showWithdrawalSuspendedError()

    /**
     * Show error when getting suspended withdrawal error (global)
     */
    fun showWithdrawalGlobalSuspendedError()

    /**
     * Used for when fail can not be determined
     */
    fun showWithdrawGeneralError(errorMessage : String)
}
