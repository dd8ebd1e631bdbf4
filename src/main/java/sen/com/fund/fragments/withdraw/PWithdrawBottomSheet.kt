/*
 * Drives a withdrawal bottom sheet. Setters hold the plan and fund state, and onReady loads the
 * user's bank account and, for PORTFOLIO plans only, the per-fund allocations. Each change to the
 * amount recomputes the allocations. A withdrawal is validated and then submitted for the fund
 * type after a PIN or password is confirmed. attachView must be called before onReady or any
 * handler. After detachView disposes the CompositeDisposable, any later subscription is disposed
 * at once, so the instance cannot be reused.
 */
package sen.com.fund.fragments.withdraw

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.round
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation
import id.co.brasaren.core.fund.model.portfolio.FundsWithdraw
import id.co.brasaren.core.payment.manager.BankAccountManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.math.min
import org.joda.time.DateTime

class PWithdrawBottomSheet @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager,
    private val bankAccountManager: BankAccountManager
) {
    /**
     * lateinit, so any handler that reaches the view before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: VWithdrawBottomSheet
    private val disposable = CompositeDisposable()
    /**
     * Int.MIN_VALUE marks the plan as not set until setId is called, and it is sent as is if never
     * set.
     */
    private var planId = Int.MIN_VALUE
    internal var fundId = Int.MIN_VALUE
    internal var fundType = ""
    private var selectedReason = ""
    private var withdrawAmount = 0.0
    internal var pricePerUnit = 0.0
    internal var minAmount = 0.0
    /**
     * Sent to the server with every fund type. It is true when the checkbox is checked or the
     * typed amount reaches availableAmount.
     */
    private var withdrawAll = false
    internal var availableAmount = 0.0
    internal var onlyWithdrawAll = false
    /**
     * Holds the allocation items themselves. calculateAllocation and changeAllocation change them
     * in place, and the view is given the same items.
     */
    private val listAllocation = ArrayList<DetailsAllocation>()

    fun attachView(v: VWithdrawBottomSheet){
        this.view = v
    }

    private fun subscribe(job: () -> Disposable){
        disposable.add(job.invoke())
    }

    fun detachView(){
        disposable.dispose()
    }

    fun setOnlyWithdrawAll(value: Boolean){
        this.onlyWithdrawAll = value
    }

    fun setId(id: Int?){
        // A null id throws here, while setFundId simply ignores a null.
        this.planId = id!!
    }

    fun setFundId(id: Int?){
        id?.let { this.fundId = it }
    }

    fun setFundType(type: String?){
        this.fundType = type!!
    }

    fun setMinAmount(value: Double?){
        // A null minimum shows as 0.0.
        this.minAmount = value ?: 0.0
    }

    fun setAvailableAmount(value: Double?) {
        // Rounded down to a whole number so that the exact equality checks against typed amounts
        // can match and the cap never exceeds the balance, e.g. 150000.6 becomes 150000.0. A null
        // value throws.
        this.availableAmount = Math.floor(value!!)
    }

    fun onReady(){
        loadUserBankAccount()
        view.showMinimumAmount(minAmount)
        view.showAvailableAmount(availableAmount)
        view.showAmount(withdrawAmount)
        view.updateTotal(withdrawAmount)

        // The disclaimer covers one day before now up to now, and the estimate covers 4 to 10 days
        // from now.
        val now = DateTime.now()
        val start = now.minusDays(1)
        val end = now
        view.showDisclaimer(start, end)

        val estimatedStart = now.plusDays(4)
        val estimatedEnd = now.plusDays(10)
        view.showEstimated(estimatedStart, estimatedEnd)

        // Other fund types never load allocations, so listAllocation stays empty and
        // calculateAllocation emits an empty list.
        if(fundType == "PORTFOLIO"){
            loadMainFunds()
        }

        view.showOnlyWithdrawAll(onlyWithdrawAll)
    }

    private fun loadUserBankAccount(){
        view.showLoadingBankAccount()
        subscribe {
            // Both requests must succeed, or the failure callback runs. Only the first account is
            // shown, and an empty list shows three empty strings.
            bankAccountManager.getUserBankAccount()
                .pairWith(configManager.getConfig(true))
                .mapDefaultThreading().subscribe({
                val list = it.first
                val item = list.firstOrNull()
                view.successLoadBankAccount(
                    item?.accountName ?: "",
                    item?.bankName ?: "",
                    item?.accountNumber ?: "")
            },{ error ->
                view.failedLoadBankAccount(error.localizedMessage ?: "")
            })
        }
    }

    private fun loadMainFunds(){
        view.showLoadingAllocation()
        subscribe {
            manager.getWithdrawAllocations(planId).mapDefaultThreading().subscribe({
                // The list is cleared first so that a reload does not add duplicate items.
                listAllocation.clear()
                listAllocation.addAll(it)
                view.successLoadAllocation(it)
                // Applies the amount already entered to the freshly loaded items.
                calculateAllocation()
            },{
                view.failedLoadAllocation(it.localizedMessage ?: "")
            })
        }
    }

    fun onWithdrawAllChecked(isChecked: Boolean){
        // Unchecking is refused while only a full withdrawal is allowed, and no state changes.
        if(!isChecked && onlyWithdrawAll) {
            view.showErrorOnlyWithdrawAll()
            return
        }

        withdrawAll = isChecked
        // Checking the box takes the whole balance, and unchecking resets the amount to zero.
        withdrawAmount = if(isChecked) availableAmount else 0.0
        view.showAmount(withdrawAmount)
        view.updateTotal(withdrawAmount)
        updateEstimatedUnit(withdrawAmount)
        calculateAllocation()
    }

    fun onWithdrawAmountUpdated(amount: Double){
        // Uses exact equality. With an available amount of 150000.0, typing 150000.0 sets
        // withdrawAll. Typing 200000 is capped to 150000, pushed back to the view and also sets
        // withdrawAll.
        withdrawAll = amount == availableAmount
        if(amount > availableAmount){
            view.updateAmount(availableAmount)
            withdrawAmount = availableAmount
            withdrawAll = true
        }else{
            withdrawAmount = amount
        }
        updateEstimatedUnit(withdrawAmount)
        view.updateWithdrawAll(withdrawAll)
        view.updateTotal(withdrawAmount)
        calculateAllocation()
    }

    private fun updateEstimatedUnit(amount: Double){
        var estimated = 0.0
        // Avoids dividing by a zero price. For example, 100000 / 2500 gives an estimate of 40
        // units, and a zero price gives 0.
        if(pricePerUnit != 0.0){
            estimated = amount.div(pricePerUnit)
        }
        view.updateEstimatedUnit(estimated)
    }

    private fun calculateAllocation(){
        subscribe {
            Single.create<List<DetailsAllocation>> { emitter ->
                listAllocation.forEach { item ->
                    item.withdrawAmount = min(withdrawAmount.times(item.distributed), item.totalFundAmount)
                    // Units come from the latest price and never exceed the units held.
                    item.withdrawUnit = min(item.units, item.withdrawAmount.div(item.latestPrice))
                    item.afterWithdraw = item.totalFundAmount.minus(item.withdrawAmount)
                    // An item counts as valid when withdrawing everything, when the remaining
                    // balance is strictly above minimalBalance, or when nothing is being
                    // withdrawn.
                    item.validAmount = withdrawAll || (item.afterWithdraw > (item.minimalBalance ?: 0.0)) || (withdrawAmount == 0.0)
                }
                emitter.onSuccess(listAllocation)
            }.mapDefaultThreading().subscribe{ task ->
                view.updateAllocation(task ?: listOf())
            }
        }
    }

    fun onAllocationClicked(item: DetailsAllocation, pos: Int) {
        view.showPopupChangeAllocation(item, pos)
    }

    fun changeAllocation(allocation: DetailsAllocation, pos: Int){
        // pos must be a valid index, or this throws.
        listAllocation[pos] = allocation
        // A partly withdrawn fund clears withdrawAll, but a fully withdrawn fund does not set it.
        if(allocation.withdrawAmount < allocation.totalFundAmount){
            withdrawAll = false
            view.updateWithdrawAll(withdrawAll)
        }
        // The total becomes the sum of the item amounts, for example 20000 + 5000 = 25000. It is
        // not capped here; doWithdrawPortfolio checks it against availableAmount.
        // calculateAllocation is not called, so these manual edits last until the amount changes
        // again.
        withdrawAmount = 0.0
        listAllocation.forEach { eachItem ->
            withdrawAmount += eachItem.withdrawAmount
        }
        view.updateAllocation(listAllocation)
        view.updateTotal(withdrawAmount)
    }

    fun onReasonClicked() {
        view.showReasonPopup()
    }

    fun reasonSelected(reason: String) {
        selectedReason = reason
        view.showErrorReason(false)
        view.showReason(reason)
    }

    fun onWithdrawClicked() {
        // The full-withdrawal rule is checked first, then a reason is required, and only then does
        // the PIN page open.
        if(!withdrawAll && onlyWithdrawAll) {
            view.showErrorOnlyWithdrawAll()
            return
        }

        if(selectedReason.isEmpty()) {
            view.showErrorReason(true)
            return
        }

        view.toVerifyPINPage()
    }

    fun onPINConfirmed(pin: String?){
        // Any fund type other than these three does nothing.
        when {
            fundType == "PORTFOLIO" -> doWithdrawPortfolio(pin)
            fundType == "GURU" -> doWithdrawGuru(pin)
            fundType == "THEME" -> doWithdrawTheme(pin)
        }
    }

    fun onPasswordConfirmed(pwd: String?){
        when {
            fundType == "PORTFOLIO" -> doWithdrawPortfolio(null, pwd)
            fundType == "GURU" -> doWithdrawGuru(null, pwd)
            fundType == "THEME" -> doWithdrawTheme(null, pwd)
        }
    }

    /**
     * Guru withdrawals send no amount or fund id. Its reason and flag arguments come in the
     * opposite order from the theme and portfolio calls.
     */
    private fun doWithdrawGuru(pin: String? = null, pwd: String? = null) {
        view.showLoadingWithdraw()
        subscribe {
            manager.submitGuruWithdraw(
                planId,
                selectedReason,
                withdrawAll,
                pin, pwd)
                .mapDefaultThreading()
                .subscribe({
                    view.onSuccessWithdraw()
                }, { error ->
                    handleErrorWithdraw(error)
                })
        }
    }

    private fun doWithdrawTheme(pin: String? = null, pwd: String? = null){
        view.showLoadingWithdraw()
        subscribe {
            manager.submitThemeWithdraw(
                planId,
                withdrawAll,
                selectedReason,
                withdrawAmount,
                fundId,
                pin, pwd)
                .mapDefaultThreading()
                .subscribe({
                    view.onSuccessWithdraw()
                }, { error ->
                    handleErrorWithdraw(error)
                })
        }
    }

    private fun doWithdrawPortfolio(pin: String? = null, pwd: String? = null){
        val listWithdraw = ArrayList<FundsWithdraw>()
        var isValid = true
        // Only funds with a positive amount are sent, each rounded to two decimals. Here, a
        // remaining balance exactly equal to minimalBalance passes.
        listAllocation.forEach { eachItem ->
            if(eachItem.withdrawAmount > 0.0){
                if(!withdrawAll && eachItem.afterWithdraw < (eachItem.minimalBalance ?: 0.0)){
                    isValid = false
                }
                listWithdraw.add(
                    FundsWithdraw().apply {
                        amount = eachItem.withdrawAmount.round(2)
                        plan = planId
                        fund = eachItem.id
                    }
                )
            }
        }

        // The summed total must also stay within the available balance.
        isValid = isValid && (withdrawAmount <= availableAmount)
        if(!isValid){
            view.showInvalidAmount()
            return
        }else{
            // Recorded before the request is sent, so the event is logged even when the submission
            // later fails.
            analyticsManager.recordCleverTapEvent("theme_user_withdraw", "amount", withdrawAmount)
        }

        view.showLoadingWithdraw()
        subscribe {
            manager.submitPortfolioWithdraw(
                planId,
                withdrawAll,
                selectedReason,
                if(withdrawAll) null else listWithdraw,
                pin, pwd)
                .mapDefaultThreading()
                .subscribe({
                    view.onSuccessWithdraw()
                },{ error ->
                    handleErrorWithdraw(error)
                })
        }
    }

    private fun handleErrorWithdraw(error: Throwable){
        NetworkErrorHandler(error)
            .whenBrasarenNetworkError { t, er ->
                val mapError = er.nonField?.joinToString("\n") ?: ""
                if(mapError.isNotEmpty()){
                    view.onFailedWithdraw(mapError)
                }else{
                    view.onFailedWithdraw(error.localizedMessage ?: "")
                }
            }
            .whenOtherError{
                // Any other error shows its localized message, or an empty string if it has none.
                view.onFailedWithdraw(it.localizedMessage ?: "")
            }.execute()
    }

    fun onCheckBoxDisclaimerClicked() {
        // Only sends the current total to the view again; the amount itself does not change.
        view.updateTotal(withdrawAmount)
    }

    fun setPricePerUnit(amount: Double){
        // A zero price makes the estimated units show 0.
        this.pricePerUnit = amount
    }

    fun onContactUsClicked() {
        view.toChatPage()
    }

}
