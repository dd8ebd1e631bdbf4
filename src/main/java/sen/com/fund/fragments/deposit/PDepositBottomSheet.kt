/*
 * Presenter for a deposit bottom sheet. It collects fund settings from setters, loads an
 * allocation preview when ready, tracks the amount the user enters, and on submit either posts the
 * deposit through the fund manager or hands off to a payment-selection page. The path depends on
 * fundType and on the saved config's FasPay flag. attachView must run before any setter that
 * touches the view. setFundType must run before setFundBundleIds, and setMaterializeHint before
 * setDefaultAmount. Every network job goes into one CompositeDisposable, which detachView
 * disposes.
 */
package sen.com.fund.fragments.deposit

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject

class PDepositBottomSheet @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager
) {

    /**
     * Any call that reaches the view before attachView throws
     * UninitializedPropertyAccessException, because this is lateinit.
     */
    private lateinit var v: VDepositBottomSheet
    /**
     * Once detachView has disposed this composite, RxJava disposes any job added later right away,
     * so the presenter cannot be reused after detaching.
     */
    private val disposable = CompositeDisposable()

    /**
     * Int.MIN_VALUE marks that no id was supplied, and it is passed unchanged to the manager
     * calls.
     */
    private var fundId: Int = Int.MIN_VALUE
    private var fundType: String = ""
    /**
     * Holds the first entry of the bundle list. It stays 0 for PORTFOLIO funds, whose bundle ids
     * are ignored.
     */
    private var fundBundleId: Int = 0
    private var fundBundleIds: ArrayList<Int> = arrayListOf()
    /**
     * The preset amounts filled in by onReady. onAmountUpdated compares typed amounts against them
     * to keep or clear the chip highlight.
     */
    private val listMoney: ArrayList<Double> = arrayListOf()
    private var depositAmount: Double = 0.0
    private var minAmount: Double = 0.0
    private var promoCode: String? = null
    private var returns: Double = 0.0
    /**
     * Defaults to on, so a deposit asks for a reminder unless the user unchecks it.
     */
    private var remind: Boolean = true
    private var insuranceChecked = true
    private var disclaimerChecked = false
    private var hasInsurance = false
    private var isQuickTopUp = false
    private var materializeHint: Boolean = false
    private var themeName: String? = null

    fun attachView(v: VDepositBottomSheet) {
        this.v = v
    }

    /**
     * The job runs immediately, so the request starts here. Tracking its Disposable lets
     * detachView cancel it.
     */
    private fun subscribe(job: () -> Disposable) {
        disposable.add(job())
    }

    fun detachView() {
        disposable.dispose()
    }

    fun setFundId(fundId: Int?) {
        this.fundId = fundId ?: Int.MIN_VALUE
    }

    fun setFundType(fundType: String?) {
        this.fundType = fundType ?: ""
    }

    fun isFromQuickTopUp(fromQuickTopUp: Boolean) {
        this.isQuickTopUp = fromQuickTopUp
    }

    fun hasInsurance(showInsurance: Boolean) {
        this.hasInsurance = showInsurance
    }

    fun setMaterializeHint(materializeHintAmount: Boolean) {
        this.materializeHint = materializeHintAmount
    }

    /**
     * Reads fundType, so it gives the right result only after setFundType. For non-portfolio
     * funds, a null or empty list reports an invalid fund and leaves the previous ids in place.
     */
    fun setFundBundleIds(fundBundleIds: ArrayList<Int>?) {
        if (fundType == "PORTFOLIO") return

        if (fundBundleIds.isNullOrEmpty()) {
            v.errorInvalidFundId()
            return
        }

        this.fundBundleIds = fundBundleIds
        this.fundBundleId = fundBundleIds[0]
    }

    /**
     * With materializeHint the default becomes the real amount, so a null default yields 500,000
     * both shown and stored. Without it, only a hint is shown, and depositAmount stays 0 until the
     * user acts.
     */
    fun setDefaultAmount(defaultAmount: Double?) {
        if (materializeHint) {
            v.showDepositAmount(defaultAmount ?: 500_000.0)
            depositAmount = defaultAmount ?: 500_000.0
        } else {
            v.showDepositHint(defaultAmount ?: 500_000.0)
        }
    }

    /**
     * A null minimum becomes 0. onDepositClicked then skips its minimum check, because that check
     * also requires minAmount > 0.
     */
    fun setMinAmount(minAmount: Double?) {
        this.minAmount = minAmount ?: 0.0
        v.showMinimumAmount(this.minAmount)
    }

    /**
     * Used as a multiplier on the amount. For example, 0.08 with 1,000,000 shows 80,000. A value
     * of 0 or less hides returns entirely.
     */
    fun setReturns(returns: Double?) {
        this.returns = returns ?: 0.0
    }

    /**
     * Fills the six preset chips, then loads an allocation only for PORTFOLIO, THEME or GURU. Any
     * other type shows chips without an allocation.
     */
    fun onReady() {
        listMoney.add(500_000.0)
        listMoney.add(1_000_000.0)
        listMoney.add(1_500_000.0)
        listMoney.add(2_000_000.0)
        listMoney.add(2_500_000.0)
        listMoney.add(3_000_000.0)

        v.showListMoney(listMoney)

        when (fundType) {
            "PORTFOLIO"  -> loadPortfolioMainFund()
            "THEME", "GURU" -> loadThemeFund()
        }
    }

    /**
     * Fetches the allocation by fundId. After the response arrives, it re-applies the current
     * depositAmount so an amount entered while loading is still reflected.
     */
    fun loadPortfolioMainFund() {
        v.showReminder(true)
        v.showLoadingAllocation()

        subscribe {
            manager.getDepositAllocations(fundId)
                .mapDefaultThreading()
                .subscribe({ resp ->
                    v.successLoadAllocation(resp)
                    v.updateAllocation(depositAmount)
                }, {
                    v.failedLoadAllocation(it.localizedMessage ?: "")
                })
        }
    }

    /**
     * Looks up the fund bundle by fundBundleId and shows a single row for its first fund at 100%.
     * It also stores the bundle name that the analytics events later use.
     */
    private fun loadThemeFund() {
        v.showLoadingAllocation(false)

        subscribe {
            manager.getThemeFundById(fundBundleId)
                .mapDefaultThreading()
                .subscribe({ fundTheme ->

                    themeName = fundTheme.name

                    val fundsAllocation = DetailsAllocation().apply {
                        name = fundTheme.fund[0].name
                        allocated = 100.0
                        percentage = 100.0
                        typeName = fundTheme.fund[0].type
                    }

                    val fundsAllocationList = listOf(fundsAllocation)

                    v.successLoadAllocation(fundsAllocationList, false)
                    v.updateAllocation(depositAmount)
                    v.showReminder(true)

                }, {
                    v.failedLoadAllocation(it.localizedMessage ?: "")
                })
        }
    }

    fun onRemindUpdated(checked: Boolean) {
        this.remind = checked
    }

    /**
     * Called with each typed amount. The chip highlight survives only when the amount exactly
     * equals a preset. For example, 1,000,000.0 keeps it and 1,000,001.0 clears it.
     */
    fun onAmountUpdated(amount: Double) {
        this.depositAmount = amount

        if (!listMoney.contains(amount)) {
            v.clearSelectedListMoney()
        }

        // The error flag is recomputed on every change, so it disappears as soon as the amount
        // reaches the minimum.
        v.showErrorMinimumAmount(amount < minAmount, minAmount)

        if (returns > 0) {
            v.showReturns(returns * this.depositAmount, this.depositAmount)
        }

        // Here only portfolio allocations follow typed amounts, whereas chip selection below
        // updates the allocation for every type.
        if (fundType == "PORTFOLIO") {
            v.updateAllocation(amount)
        }
    }

    fun onPromoCodeUpdated(code: String) {
        this.promoCode = code
    }

    /**
     * A chip tap sets both the stored and displayed amount, then refreshes returns and allocation
     * like a typed change.
     */
    fun onListMoneySelected(value: Double, pos: Int) {
        this.depositAmount = value
        v.showDepositAmount(depositAmount)

        if (returns > 0) {
            v.showReturns(returns * depositAmount, depositAmount)
        }
        v.updateAllocation(depositAmount)
    }

    /**
     * Validation runs in order: non-positive, at least one trillion, then below a positive
     * minimum. For example, minAmount 100,000 with 50,000 shows a minimum-deposit alert formatted
     * by toRupiah.
     */
    fun onDepositClicked() {
        if (depositAmount <= 0) {
            v.errorInvalidDepositAmount()
            return
        }

        if (depositAmount >= 1_000_000_000_000.0) {
            v.errorInvalidDepositAmount()
            return
        }

        if (depositAmount < minAmount && minAmount > 0) {
            v.showAlert("Minimum deposit ${minAmount.toRupiah()}")
            return
        }

        // Without the FasPay flow the deposit is submitted directly; otherwise the user picks a payment method first
        if (fundType == "THEME" && !configManager.getSavedConfig().isFasPayFlowEnabled) {
            doThemeDeposit()
        } else if (fundType == "PORTFOLIO" && !configManager.getSavedConfig().isFasPayFlowEnabled) {
            doPortfolioDeposit()
        } else if (fundType == "GURU" && !configManager.getSavedConfig().isFasPayFlowEnabled) {
            doGuruDeposit()
        } else if (fundType == "THEME") {
            v.toSelectPaymentPage(fundType, depositAmount, remind, promoCode, fundId, fundBundleId, null)
        } else if (fundType == "PORTFOLIO") {
            v.toSelectPaymentPage(fundType, depositAmount, remind, promoCode, null, null, fundId)
        } else if (fundType == "GURU") {
            v.toSelectPaymentPage(fundType, depositAmount, remind, promoCode, null, null, fundBundleId)
        }

        // Recorded whenever validation passes, whichever branch ran and before any submission
        // finishes. fund_name is empty for PORTFOLIO, since only loadThemeFund sets themeName.
        analyticsManager.recordCleverTapEvent("All_deposit_creation", mapOf("fund_name" to (themeName ?: "")))
    }


    /**
     * Records the creation event, shows progress, and submits. An empty promo code is sent as null
     * here, while the portfolio and guru paths pass promoCode as is.
     */
    private fun doThemeDeposit() {
        analyticsManager.recordCleverTapEvent("themebase_deposit_create", "amount", depositAmount)

        v.showSubmittingDeposit()

        subscribe {
            manager.submitThemeDeposit(depositAmount, fundId, fundBundleId, if (promoCode.isNullOrEmpty()) null else promoCode, remind)
                .mapDefaultThreading()
                .subscribe({ depositResponse ->

                    analyticsManager.recordAppFlyerEvent("af_purchase", mapOf("Amount" to depositAmount))

                    if (remind) {
                        // The reminder event needs a bundle name, so it is skipped if the bundle
                        // load has not succeeded.
                        if (!themeName.isNullOrEmpty()) {
                            analyticsManager.recordCleverTapEvent("reminder_button_on", "theme_name" to (themeName ?: ""), "auto_invest" to false)
                        }
                    }

                    if (isQuickTopUp) {
                        analyticsManager.recordCleverTapEvent("quicktopup_deposit")
                    }

                    // The last argument tells the view whether a promo code was entered.
                    v.successSubmitDeposit(listOf(depositResponse.id), fundType.lowercase(Locale.getDefault()), !promoCode.isNullOrEmpty())
                }, {
                    handleDepositError(it)
                })
        }
    }

    private fun doPortfolioDeposit() {
        analyticsManager.recordCleverTapEvent("themebase_deposit_create", "amount", depositAmount)

        v.showSubmittingDeposit()

        subscribe {
            manager.submitPortfolioDeposit(depositAmount, fundId, promoCode, remind)
                .mapDefaultThreading()
                .subscribe({ portfolioDepositResponse ->

                    analyticsManager.recordAppFlyerEvent("af_purchase", mapOf("Amount" to depositAmount))

                    // A portfolio deposit returns several deposits. Their ids are collected in
                    // response order and passed to the view together.
                    val depositIds = arrayListOf<String>()
                    portfolioDepositResponse.forEach {
                        depositIds.add(it.id)
                    }

                    if (remind) {
                        // This portfolio path tags the reminder with auto_invest true and does not
                        // require a theme name.
                        analyticsManager.recordCleverTapEvent("reminder_button_on", "theme_name" to (themeName ?: ""), "auto_invest" to true)
                    }

                    v.successSubmitDeposit(depositIds.toList(), fundType.lowercase(Locale.getDefault()), !promoCode.isNullOrEmpty())

                }, {
                    handleDepositError(it)
                })
        }
    }

    /**
     * Submits by bundle id and records no creation event. A response without data still reaches
     * the view, with an empty id.
     */
    private fun doGuruDeposit() {
        v.showSubmittingDeposit()

        subscribe {
            manager.submitGuruDeposit(depositAmount, fundBundleId, promoCode, remind)
                .mapDefaultThreading()
                .subscribe({ guruDeposit ->

                    analyticsManager.recordAppFlyerEvent("af_purchase", mapOf("Amount" to depositAmount))

                    if (remind) {
                        if (!themeName.isNullOrEmpty()) {
                            analyticsManager.recordCleverTapEvent("reminder_button_on", "theme_name" to (themeName ?: ""), "auto_invest" to false)
                        }
                    }

                    if (isQuickTopUp) {
                        analyticsManager.recordCleverTapEvent("quicktopup_deposit")
                    }

                    // Falls back to an empty id when the response has no data.
                    v.successSubmitDeposit(listOf(guruDeposit.data?.id ?: ""), fundType.lowercase(Locale.getDefault()), !promoCode.isNullOrEmpty())

                }, {
                    handleDepositError(it)
                })
        }
    }

    /**
     * For server errors, the nonField, kyc and amount messages are joined one per line. For
     * example, nonField ["A"] and amount ["B"] give "A\nB". Other failures show their localized
     * message, or "Error" if there is none.
     */
    private fun handleDepositError(throwable: Throwable) {
        NetworkErrorHandler(throwable)
            .whenBrasarenNetworkError { _, errorBrasaren ->
                v.failedSubmitDeposit((errorBrasaren.nonField.orEmpty() + errorBrasaren.kyc.orEmpty() + errorBrasaren.amount.orEmpty()).joinToString("\n"))
            }
            .whenOtherError {
                v.failedSubmitDeposit(it.localizedMessage ?: "Error")
            }
            .execute()
    }

    fun onInsuranceDisclaimerUpdated(checked: Boolean) {
        this.insuranceChecked = checked
    }

    /**
     * A config without an insurance PDF URL opens an empty string.
     */
    fun onDisclaimerClicked() {
        v.openPDF(configManager.getSavedConfig().getInsurancePDFUrl().orEmpty())
    }

    fun onDisclaimerUpdated(checked: Boolean) {
        disclaimerChecked = checked
    }

}
