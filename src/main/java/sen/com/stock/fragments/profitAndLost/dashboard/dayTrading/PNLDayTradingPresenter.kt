/*
 * Runs the day-trading profit and loss dashboard. It checks the account status first, and only an
 * active account gets views set up and onReady called. onReady loads the first monthly page, the
 * stored period (which then drives the total realized request) and the details-page config. The
 * chosen range lives in period: handleLocalPeriod and onPeriodSelected change it and refresh the
 * total, and onPeriodSelected also saves its name. Daily rows are fetched on demand per list
 * position, and every analytics call uses DEFAULT_PERIOD while period is null.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.dayTrading

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.utils.PNLEnum
import io.reactivex.Single
import sen.com.stock.fragments.profitAndLost.mappers.toListPNLDailyDetailsModel
import sen.com.stock.fragments.profitAndLost.mappers.toListPNLMonthlyDetailsModel
import javax.inject.Inject

class PNLDayTradingPresenter @Inject constructor(
    private val manager: StockManager,
    private var coreODTManager: CoreODTManager,
    private val analyticManager: StockAnalyticManager,
    private val configManager: ConfigManager
) :
    BasePaginationPresenter<PNLDayTradingView>() {

    companion object {
        /**
         * Fallback used whenever period is still null or no period name has been stored yet.
         */
        val DEFAULT_PERIOD = PNLEnum.PNLRange.LAST_WEEK
    }

    /**
     * Written by both status lookups, but only read by the when branch in
     * onActivationStateCTAClick.
     */
    private var odtStatus: String? = null
    /**
     * Stays null until a stored period is loaded or the user picks one, so every reader falls back
     * to DEFAULT_PERIOD.
     */
    private var period: PNLEnum.PNLRange? = null
    private val type = PNLEnum.PNLType.DAY_TRADING

    /**
     * Can run more than once, from checkEligibility and from the activation CTA, and each run
     * reloads the list and re-reads the stored period.
     */
    override fun onReady() {
        loadPaginationData()
        loadLocalTotalRealizedPeriod()
        checkPNLConfigs()
    }

    private fun checkPNLConfigs() {
        subscribe {
            // The config is read while the chain is built, and a null config maps to false, which
            // keeps the details page action shown.
            Single.just(configManager.getProfitAndLossConfigs())
                .subscribe(
                    {
                        v.setupDetailsPageAction(it?.isDetailPageHidden ?: false)
                    }, {

                    })
        }
    }

    fun loadLocalTotalRealizedPeriod() {
        subscribe {
            manager.getPNLTotalRealizedPeriod()
                .subscribe(
                    {
                        // A null or empty stored name is treated like the default, so the first
                        // visit shows LAST_WEEK.
                        if (!it.isNullOrEmpty()) {
                            handleLocalPeriod(it)
                        } else {
                            handleLocalPeriod(DEFAULT_PERIOD.name)
                        }
                    }, {

                    }
                )
        }
    }

    private fun handleLocalPeriod(period: String) {
        // The stored string must exactly match a PNLRange constant name, which holds for names
        // written by saveTotalRealizedPeriod through range.name.
        val newPeriod = PNLEnum.PNLRange.valueOf(period)
        // Skips the title update and the network call when a repeated onReady finds the same
        // stored period.
        if (newPeriod == this.period) return

        this.period = newPeriod
        updateTotalRealizedRangePeriod()
    }

    private fun updateTotalRealizedRangePeriod() {
        // The title is an empty string only while period is null.
        v.updateTotalRealizedPeriodTitle(period?.title ?: "")
        getTotalRealized()
    }

    private fun getTotalRealized() {
        v.showLoadingGetTotalRealized()
        subscribe {
            manager
                .getPNLTotalRealized(type, period ?: DEFAULT_PERIOD)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // A response with a null result calls neither view callback.
                        it.result?.let { totalRealizedData ->
                            v.successGetTotalRealized(
                                totalRealizedData.amount.orZero(),
                                totalRealizedData.dateRange ?: "Unknown Data"
                            )
                        }
                    }, {
                        v.failedGetTotalRealized(it.localizedMessage ?: "")
                    }
                )
        }
    }

    /**
     * page and size come from the pagination base class, and onLoadingStarted must precede the
     * request so the base tracks the load.
     */
    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingGetMonthlyRealizedList()
        subscribePagination {
            manager
                .getPNLMonthlyRealizedList(type, page, size)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // More pages exist only when next is a non-null, non-empty string, for
                        // example "" gives false.
                        this.setHasMore(it?.next?.isNotEmpty() ?: false)
                        v.successGetMonthlyRealizedList(it.results.toListPNLMonthlyDetailsModel())
                        onLoadingSuccess()
                    }, {
                        // The failed page number is passed so the view knows which page to retry.
                        v.failedGetMonthlyRealizedList(it.localizedMessage ?: "", this.page)
                        onLoadingFailed()
                    }
                )
        }
    }

    /**
     * pos is echoed back in every callback so the view updates only that row, and type.name tells
     * the mapper which PNL type the rows belong to.
     */
    fun loadDailyRealizedList(date: String, pos: Int) {
        v.showLoadingGetDailyRealizedList(pos)
        subscribe {
            manager
                .getPNLDailyRealizedList(type, date)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        v.successGetDailyRealizedList(pos, it.results?.toListPNLDailyDetailsModel(type.name) ?: emptyList())
                    }, {
                        v.failedGetDailyRealizedList(pos, it.localizedMessage ?: "")
                    }
                )
        }
    }

    fun checkEligibility() {
        subscribe {
            coreODTManager.getAccountStatus()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        odtStatus = it.odtStatus
                        // The comparison ignores case, and a failed lookup also shows the
                        // activation state.
                        if (it.odtStatus.equals(CoreODTAccountType.Active.key, true)) {
                            v.hideActivationState()
                            v.setViews()
                            onReady()
                        } else {
                            v.showActivationState()
                        }
                    }, {
                        v.showActivationState()
                    }
                )
        }
    }

    fun onPeriodClicked() {
        v.showPeriodPickerBottomSheet(
            PNLEnum.PNLRange.activeValues().map { it.title },
            PNLEnum.PNLRange.activeValues().indexOf(period)
        )
        trackClickPeriodDropDownEvent()
    }

    fun onPeriodSelected(pos: Int) {
        // Negative positions are ignored, so period and the stored value stay unchanged.
        if (pos >= 0) {
            period = PNLEnum.PNLRange.activeValues()[pos]
            updateTotalRealizedRangePeriod()
            // The saved name is what loadLocalTotalRealizedPeriod reads on the next onReady.
            saveTotalRealizedPeriod(period ?: DEFAULT_PERIOD)
            trackClickPeriodEvent()
        }
    }

    fun onTooltipClicked() {
        trackClickTooltipEvent()
    }

    fun onDateItemClicked(date: String) {
        trackClickDateItemEvent(date)
    }

    fun onActivationStateCTAClick() {
        subscribe {
            // Uses the locally cached status, and the when matches keys exactly, unlike the
            // case-insensitive check in checkEligibility.
            coreODTManager.getLocalAccountStatus()
                .mapDefaultThreading()
                .subscribe(
                    {
                        odtStatus = it.odtStatus
                        when (odtStatus) {
                            CoreODTAccountType.Active.key -> {
                                v.hideActivationState()
                                v.setViews()
                                onReady()
                            }
                            CoreODTAccountType.InProcess.key -> {
                                v.showOdtWaitingBoS()
                            }
                            else -> {
                                v.showOdtIntroBoS()
                            }
                        }
                    }, {
                    }
                )
        }
    }

    private fun saveTotalRealizedPeriod(range: PNLEnum.PNLRange) {
        subscribe {
            // Both the result and any error are discarded, so a failed save only means the old
            // period returns next time.
            manager.savePNLTotalRealizedPeriod(range.name)
                .subscribe({}, {})
        }
    }

    /**
     * For tracking purpose
     */
    private fun trackClickPeriodDropDownEvent() {
        analyticManager.trackClickPNLPeriodDropDown(type.eventValue, 2, (period ?: DEFAULT_PERIOD).eventValue)
    }

    private fun trackClickPeriodEvent() {
        analyticManager.trackClickPNLPeriod(type.eventValue, (period ?: DEFAULT_PERIOD).eventValue)
    }

    private fun trackClickTooltipEvent() {
        analyticManager.trackClickPNLTooltip("pnl page", type.eventValue, (period ?: DEFAULT_PERIOD).eventValue)
    }

    private fun trackClickDateItemEvent(date: String) {
        analyticManager.trackClickPNLDate(date, type.eventValue, (period ?: DEFAULT_PERIOD).eventValue)
    }

    fun trackOpenDtActivationInProcessBottomSheet() {
        analyticManager.trackOpenDtActivationInProcessBottomSheet()
    }
}
