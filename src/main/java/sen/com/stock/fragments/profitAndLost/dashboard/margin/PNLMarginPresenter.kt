/*
 * Runs the margin tab of the profit-and-loss dashboard. onReady loads the paged monthly realized
 * list, restores the saved total-realized period and applies the config flag for the details page.
 * The shared `period` field controls which range the total-realized request uses. It is set either
 * from the stored value or from the picker, and a picker choice is saved back so it can be
 * restored later. checkEligibility decides whether any loading starts. clickMTActivation records
 * eligibility in analytics before it opens the activation screen.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.margin

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.mt.manager.CoreMTManager
import id.co.brasaren.core.mt.repository.model.CoreMTEligibility
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.utils.PNLEnum
import io.reactivex.Single
import javax.inject.Inject
import sen.com.stock.fragments.profitAndLost.mappers.toListPNLDailyDetailsModel
import sen.com.stock.fragments.profitAndLost.mappers.toListPNLMonthlyDetailsModel

class PNLMarginPresenter @Inject constructor(
    private val manager: StockManager,
    private val mtManager: CoreMTManager,
    private val analyticManager: StockAnalyticManager,
    private val configManager: ConfigManager
) : BasePaginationPresenter<PNLMarginView>() {
    /**
     * Null until a stored or picked range is applied. Every reader falls back to DEFAULT_PERIOD,
     * so requests and analytics before that use LAST_WEEK.
     */
    private var period: PNLEnum.PNLRange? = null
    /**
     * Fixed to MARGIN. It is passed to every manager request and serves as the analytics tab value
     * and as the type name in the daily-details mapping.
     */
    private val type: PNLEnum.PNLType = PNLEnum.PNLType.MARGIN

    companion object {
        val DEFAULT_PERIOD: PNLEnum.PNLRange = PNLEnum.PNLRange.LAST_WEEK
    }

    /**
     * Reached through checkEligibility only when margin is active.
     */
    override fun onReady() {
        loadPaginationData()
        loadLocalTotalRealizedPeriod()
        checkPNLConfigs()
    }

    private fun checkPNLConfigs() {
        subscribe {
            // Single.just calls getProfitAndLossConfigs at once, before subscribing. A null config
            // gives false, so the details page action is not hidden, and errors are ignored.
            Single.just(configManager.getProfitAndLossConfigs())
                .subscribe({ configs ->
                    v.setupDetailsPageAction(configs?.isDetailPageHidden ?: false)
                }, {})
        }
    }

    fun loadLocalTotalRealizedPeriod() {
        subscribe {
            manager.getPNLTotalRealizedPeriod()
                .subscribe({ period ->
                    if (period.isNullOrEmpty()) {
                        handleLocalPeriod(DEFAULT_PERIOD.name)
                    } else {
                        handleLocalPeriod(period)
                    }
                }, {})
        }
    }

    private fun handleLocalPeriod(period: String) {
        // The stored string must exactly match a constant name, which holds for values written by
        // saveTotalRealizedPeriod through range.name.
        val range = PNLEnum.PNLRange.valueOf(period)
        // Skips the title update and the request when the range is unchanged. For example, a
        // second checkEligibility(true) reads the same stored name and makes no second total
        // request.
        if (range == this.period) return

        this.period = range
        updateTotalRealizedRangePeriod()
    }

    private fun updateTotalRealizedRangePeriod() {
        v.updateTotalRealizedPeriodTitle(period?.title.orEmpty())
        getTotalRealized()
    }

    private fun getTotalRealized() {
        v.showLoadingGetTotalRealized()
        subscribe {
            manager.getPNLTotalRealized(type, period ?: DEFAULT_PERIOD)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A response with a null result calls neither the success nor the failure
                    // callback.
                    it.result?.let { result ->
                        v.successGetTotalRealized(
                            result.amount.orZero(),
                            result.dateRange ?: "Unknown Data"
                        )
                    }
                }) { err ->
                    v.failedGetTotalRealized(err.localizedMessage.orEmpty())
                }
        }
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingGetMonthlyRealizedList()
        subscribePagination {
            manager.getPNLMonthlyRealizedList(type, page, size)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // There are more pages only when the response's next value is non-empty.
                    setHasMore(!it?.next.isNullOrEmpty())
                    v.successGetMonthlyRealizedList(it.results.toListPNLMonthlyDetailsModel())
                    onLoadingSuccess()
                }) { err ->
                    v.failedGetMonthlyRealizedList(err.localizedMessage.orEmpty(), page)
                    onLoadingFailed()
                }
        }
    }

    /**
     * pos is passed back in every callback, so each result is matched to the row that asked for
     * it.
     */
    fun loadDailyRealizedList(date: String, pos: Int) {
        v.showLoadingGetDailyRealizedList(pos)
        subscribe {
            manager.getPNLDailyRealizedList(type, date)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    v.successGetDailyRealizedList(
                        pos,
                        response.results?.toListPNLDailyDetailsModel(type.name).orEmpty()
                    )
                }) { err ->
                    v.failedGetDailyRealizedList(pos, err.localizedMessage.orEmpty())
                }
        }
    }

    /**
     * When inactive, none of the onReady loads start.
     */
    fun checkEligibility(marginStatusActive: Boolean) {
        if (marginStatusActive) {
            v.hideActivationState()
            onReady()
        } else {
            v.showActivationState()
        }
    }

    fun onPeriodClicked() {
        // indexOf returns -1 when period is still null or not among the active values.
        v.showPeriodPickerBottomSheet(
            PNLEnum.PNLRange.activeValues().map { it.title },
            PNLEnum.PNLRange.activeValues().indexOf(period)
        )
        // The event records the period as it was before a new choice.
        trackClickPeriodDropDownEvent()
    }

    fun onPeriodSelected(pos: Int) {
        // A negative position is ignored. A position at or beyond the size of activeValues would
        // throw.
        if (pos >= 0) {
            // Unlike handleLocalPeriod, there is no equality check, so picking the same range
            // again refetches and saves again.
            period = PNLEnum.PNLRange.activeValues()[pos]
            updateTotalRealizedRangePeriod()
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

    private fun saveTotalRealizedPeriod(range: PNLEnum.PNLRange) {
        subscribe {
            manager.savePNLTotalRealizedPeriod(range.name)
                .subscribe({}, {})
        }
    }

    private fun trackClickPeriodDropDownEvent() {
        analyticManager.trackClickPNLPeriodDropDown(
            tab = type.eventValue,
            sectionPos = 2,
            timePeriod = (period ?: DEFAULT_PERIOD).eventValue
        )
    }

    private fun trackClickPeriodEvent() {
        analyticManager.trackClickPNLPeriod(
            tab = type.eventValue,
            timePeriod = (period ?: DEFAULT_PERIOD).eventValue
        )
    }

    private fun trackClickTooltipEvent() {
        analyticManager.trackClickPNLTooltip(
            pageName = "pnl page",
            tab = type.eventValue,
            timePeriod = (period ?: DEFAULT_PERIOD).eventValue
        )
    }

    private fun trackClickDateItemEvent(date: String) {
        analyticManager.trackClickPNLDate(
            date = date,
            tab = type.eventValue,
            timePeriod = (period ?: DEFAULT_PERIOD).eventValue
        )
    }

    fun clickMTActivation() {
        v.showFullLoading()
        subscribe {
            mtManager.getEligibility()
                // A failed eligibility check counts as not eligible
                .onErrorResumeNext {
                    Single.just(CoreMTEligibility(false))
                }
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    // Because errors resume as not eligible, this path runs either way. The
                    // activation screen opens whatever the result, and only the tracked value
                    // differs.
                    v.hideFullLoading()
                    trackMTActivationEvent(it.isMTEligible)
                    v.openMTActivationUSP()
                }) {
                }
        }
    }

    private fun trackMTActivationEvent(isMTEligible: Boolean) {
        analyticManager.trackMTActivationPNLPage(isMTEligible = isMTEligible)
    }
}
