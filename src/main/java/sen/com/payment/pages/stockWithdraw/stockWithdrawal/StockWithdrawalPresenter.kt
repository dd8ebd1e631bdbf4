/*
 * Drives the stock cash withdrawal screen. onReady loads the RDN balance and the user's active
 * bank account together, shows the rules and any closing-hours notice, and reads the minimum
 * amount from config. The load fills availableAmount, rdnInfo and stockWithdrawalData, and
 * validation reads them with minAmount. Until the load succeeds, stockWithdrawalData is null, so
 * amount updates are dropped and validation treats the amount as 0.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawal

import android.content.Context
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.payment.manager.BankAccountManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.RDNBalance
import javax.inject.Inject
import kotlin.math.floor
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import sen.com.payment.R
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData

class StockWithdrawalPresenter @Inject constructor(
        private val manager: StockManager,
        private val bankAccountManager: BankAccountManager,
        private val context: Context,
        private val configManager: ConfigManager) : BasePresenter<StockWithdrawalView>() {
    /**
     * Cash available rounded down. It is 0 until the balance loads, and it serves both as the
     * upper limit in validate and as the value used for "withdraw all".
     */
    private var availableAmount: Double = 0.toDouble()
    private var rdnInfo: RDNBalance? = null
    private var stockWithdrawalData: StockWithdrawalData? = null
    /**
     * Fallback minimum, kept when the config value is null.
     */
    private var minAmount = 10000.0

    /**
     * All times are computed once, when the presenter is built, on that day in Jakarta time.
     * withTimeAtStartOfDay zeroes the seconds and milliseconds that generateTime leaves in.
     */
    private val startDayTime = generateTime(0, 0).withTimeAtStartOfDay()
    private val endDayTime = startDayTime.plusDays(1)

    private val startCloseTime = generateTime(21,30)
    /**
     * 02:00 on the same day, so it is earlier than startCloseTime. This is why the window needs
     * two intervals.
     */
    private val endCloseTime = generateTime(2,0)

    /**
     * The closing window crosses midnight, so it is split into 21:30–24:00 and 00:00–02:00. Each
     * Interval includes its start and excludes its end.
     */
    private val closeInterval = Interval(startCloseTime, endDayTime)
    private val closeInterval2 = Interval(startDayTime, endCloseTime)

    /**
     * getMinAmount runs synchronously, while the bank info arrives later through the subscription.
     */
    override fun onReady() {
        loadUserBankInfo()
        getRulesInfo()
        getMinAmount()
    }

    private fun getMinAmount() {
        minAmount = configManager.getSavedConfig().getMinRDNWithdrawValue() ?: minAmount
        v.setupMinAmount(minAmount)
    }

    private fun loadUserBankInfo() {
        v.showLoadingUserBankInfo()
        subscribe {
            // The callback receives a pair: the first value is the RDN balance and the second is
            // the list of ACTIVE bank accounts.
            val single = manager.getRDNBalance()
                    .pairWith(bankAccountManager.getUserBankAccount("ACTIVE"))
                    .mapDefaultThreading()
                    .mapNetworkErrors()
            single.subscribe(
                    { result ->
                        val userBankAccount = result.second.firstOrNull()
                        rdnInfo = result.first
                        // Example: cash of 150000.75 gives 150000, and a null cash value gives 0.
                        availableAmount = floor(rdnInfo?.cashAvailable.orZero())
                        v.showWithdrawalBalanceAvailable(availableAmount)
                        // Builds a new object, so any amount stored before this reload is
                        // discarded.
                        stockWithdrawalData = StockWithdrawalData(
                                destinationBankName = userBankAccount?.bankName.orEmpty(),
                                destinationAccountNumber = userBankAccount?.accountNumber.orEmpty(),
                                destinationAccountName = userBankAccount?.accountName.orEmpty(),
                                sourceBankName = rdnInfo?.bankNameRDN.orEmpty(),
                                sourceAccountNumber = rdnInfo?.bankCustomerAccRDN.orEmpty(),
                                sourceAccountName = rdnInfo?.bankCustomerNameRDN.orEmpty()
                        )
                        v.showUserBankInfo(stockWithdrawalData?.destinationBankName.orEmpty(), stockWithdrawalData?.destinationAccountNumber.orEmpty(), stockWithdrawalData?.destinationAccountName.orEmpty())
                    },
                    { error ->
                        v.failedLoadUserData(error.localizedMessage
                                ?: "Ada yang salah, cobalah beberapa saat lagi.")
                    }
            )
        }
    }

    fun onWithdrawAllChanged(checked: Boolean) {
        // Unchecking leaves the entered amount as it is.
        if (!checked) return
        v.updateWithdrawAmount(this.availableAmount)
    }

    fun onWithdrawAmountUpdated(amount: Double?) {
        // Skipped while stockWithdrawalData is null, in which case validate sees 0.
        stockWithdrawalData?.withdrawAmount = amount
        validate()
    }

    private fun validate() {
        // A null amount counts as 0, so it always fails the minimum check.
        val withdrawalAmount = stockWithdrawalData?.withdrawAmount.orZero()
        var withdrawError: String? = null
        // Example with min 10000 and available 150000: 5000 gives the minimum error, 200000 gives
        // the maximum error, and 150000 gives no error and turns the toggle on.
        if (withdrawalAmount < minAmount) {
            withdrawError = context.getString(R.string.STOCK_WITHDRAWAL_AMOUNT_MINIMAL_ERROR_MESSAGE,minAmount.toRupiah())
        } else if (withdrawalAmount > availableAmount) {
            withdrawError = context.getString(R.string.STOCK_WITHDRAWAL_AMOUNT_MAXIMAL_ERROR_MESSAGE)
        }
        // Exact equality only, so 149999 leaves the toggle off.
        v.updateWithdrawAll(withdrawalAmount == availableAmount)
        v.showWithdrawError(withdrawError)
    }

    private fun getRulesInfo() {
        val rules = arrayOf(
                context.getString(R.string.STOCK_WITHDRAWAL_RULES_1, startCloseTime.toString(TIME_FORMAT), endCloseTime.toString(
                        TIME_FORMAT)),
                context.getString(R.string.STOCK_WITHDRAWAL_RULES_2),
                context.getString(R.string.STOCK_WITHDRAWAL_RULES_3))
        v.showRulesInfo(rules)


        // Example: 22:00 falls in the first interval and 01:30 in the second. 02:00 falls in
        // neither, because interval ends are excluded.
        if (closeInterval.containsNow() || closeInterval2.containsNow()) {
            v.showMaintenance(context.getString(R.string.STOCK_WITHDRAWAL_ACTIVE_HOURS_INFO_TITLE,  startCloseTime.toString(TIME_FORMAT), endCloseTime.toString(
                    TIME_FORMAT)))
        }
    }

    fun onSubmitClicked() {
        v.toTransferMethod(stockWithdrawalData)
    }

    fun onBalanceInfoClicked() {
        v.showBalanceDetails(
                cashAvailable = rdnInfo?.cashAvailable.orZero(),
                cashAvailableRaw = rdnInfo?.cashAvailableRaw.orZero(),
                totalPendingPositiveSettlement = rdnInfo?.totalPendingPositiveSettlement.orZero(),
                cashLog = GsonUtils.toJson(rdnInfo?.cashLog))
    }

    private fun generateTime(hour : Int, minute: Int): DateTime{
        // The date comes from the current moment in the given zone. Only the hour and minute are
        // replaced.
        val jakartaTime = DateTime.now().withZone(DateTimeZone.forID(TIMEZONE))
        return jakartaTime.withHourOfDay(hour).withMinuteOfHour(minute)
    }

    /**
     * Maps a server error code to a specific view message. The data value is used only for the
     * limit case, and unknown codes are shown as they are.
     */
    fun validateError(error: String, data : String?) {
        when (error) {
            EXCEED_WITHDRAW_SUSPENDED -> {
                v.showWithdrawalSuspendedError()
            }
            EXCEED_WITHDRAW_GLOBAL_SUSPENDED -> {
                v.showWithdrawalGlobalSuspendedError()
            }
            EXCEED_WITHDRAW_LIMIT -> {
                v.showWithdrawalExceedLimitError(data.toString())
            }
            else -> {
                v.showWithdrawGeneralError(error)
            }
        }
    }

    companion object {
        private const val TIMEZONE = "Asia/Jakarta"
        private const val TIME_FORMAT = "HH.mm"
        private const val EXCEED_WITHDRAW_SUSPENDED = "EC0007009"
        private const val EXCEED_WITHDRAW_GLOBAL_SUSPENDED = "EC0007010"
        private const val EXCEED_WITHDRAW_LIMIT = "EC0007011"
    }
}
