/*
 * Loads the regular profit-and-loss dashboard: a realized total for a chosen period, a paged
 * monthly list, and daily rows for each month on request. onReady starts the first list page, the
 * stored period and the config check together. The chosen period is kept in one field and also
 * saved through StockManager. That field sets which total is fetched and what each analytics event
 * reports, with DEFAULT_PERIOD used while it is null. Every request is placed under subscribe or
 * subscribePagination from the base presenter.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.regular

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.utils.PNLEnum.PNLRange
import id.co.brasaren.core.stock.utils.PNLEnum.PNLType

import io.reactivex.Single

import javax.inject.Inject

import sen.com.stock.fragments.profitAndLost.mappers.toListPNLDailyDetailsModel
import sen.com.stock.fragments.profitAndLost.mappers.toListPNLMonthlyDetailsModel

class PNLRegularPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticManager: StockAnalyticManager,
    private val configManager: ConfigManager): BasePaginationPresenter<PNLRegularView>() {

    companion object {
        val DEFAULT_PERIOD = PNLRange.LAST_WEEK
    }

    /**
     * This stays null until a stored value is read or the user picks a period, and readers fall
     * back to DEFAULT_PERIOD.
     */
    private var period: PNLRange? = null


    private val type = PNLType.REGULAR

    override fun onReady() {
        loadPaginationData()
        loadLocalTotalRealizedPeriod()
        checkPNLConfigs()
    }

    private fun checkPNLConfigs() {
        subscribe {
            Single.just(configManager.getProfitAndLossConfigs()).subscribe({
                // A missing config or flag leaves the details page action shown.
                v.setupDetailsPageAction(it?.isDetailPageHidden ?: false)
            }, {})
        }
    }

    fun loadLocalTotalRealizedPeriod(){
        subscribe {
            manager.getPNLTotalRealizedPeriod().subscribe({ period ->
                if (!period.isNullOrEmpty()) handleLocalPeriod(period)
                else handleLocalPeriod(DEFAULT_PERIOD.name)
            }, { })
        }
    }

    private fun handleLocalPeriod(period: String){
        // valueOf throws IllegalArgumentException if the stored name matches no PNLRange constant.
        val selectedPeriod = PNLRange.valueOf(period)
        // Since onResume calls this each time, the title and total are only fetched again when the
        // stored period differs from the one in memory.
        if(selectedPeriod == this.period) return
        this.period = selectedPeriod
        updateTotalRealizedRangePeriod()
    }

    private fun updateTotalRealizedRangePeriod() {
        v.updateTotalRealizedPeriodTitle(period?.title ?: "")
        getTotalRealized()
    }

    private fun getTotalRealized() {
        v.showLoadingGetTotalRealized()
        subscribe {
            manager.getPNLTotalRealized(type, period ?: DEFAULT_PERIOD)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    response.result?.let {
                        // A null amount is shown as zero, and a response with no result leaves the
                        // total view unchanged.
                        v.successGetTotalRealized(it.amount.orZero(), it.dateRange ?: "Unknown Data")
                    }
                }, { t ->
                    v.failedGetTotalRealized(t.localizedMessage ?: "")
                })
        }
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingGetMonthlyRealizedList()
        // The page and size come from the base pagination presenter and the fragment. Calling
        // onLoadingFailed lets loadPaginationData retry the same page.
        subscribePagination {
            manager.getPNLMonthlyRealizedList(type,page, size)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    setHasMore(!response?.next.isNullOrEmpty())
                    v.successGetMonthlyRealizedList(
                        response.results.toListPNLMonthlyDetailsModel())
                    onLoadingSuccess()
                }, { t ->
                    v.failedGetMonthlyRealizedList(t.localizedMessage ?: "", page)
                    onLoadingFailed()
                })
        }
    }

    fun loadDailyRealizedList(date: String, pos: Int){
        v.showLoadingGetDailyRealizedList(pos)
        subscribe {
            manager.getPNLDailyRealizedList(type, date)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    v.successGetDailyRealizedList(
                        pos,
                        response.results?.toListPNLDailyDetailsModel(type.name) ?: emptyList())
                }, { t ->
                    v.failedGetDailyRealizedList(pos, t.localizedMessage ?: "")
                })
        }
    }

    fun onPeriodClicked(){
        // indexOf gives -1 when period is null or not among the active values.
        v.showPeriodPickerBottomSheet(
            PNLRange.activeValues().map { it.title }, PNLRange.activeValues().indexOf(period))
        trackClickPeriodDropDownEvent()
    }

    fun onPeriodSelected(pos: Int){
        // A negative position leaves the period unchanged. A position past the end of activeValues
        // throws IndexOutOfBoundsException.
        if(pos < 0) return
        period = PNLRange.activeValues()[pos]
        updateTotalRealizedRangePeriod()
        // Saving means the next loadLocalTotalRealizedPeriod reads the same name, so its equality
        // check skips a second fetch.
        saveTotalRealizedPeriod(period ?: DEFAULT_PERIOD)
        trackClickPeriodEvent()
    }

    fun onTooltipClicked() {
        trackClickTooltipEvent()
    }

    fun onDateItemClicked(date: String) {
        trackClickDateItemEvent(date)
    }

    private fun saveTotalRealizedPeriod(period: PNLRange){
        // Save errors are ignored, so the period in memory can differ from the stored one.
        subscribe { manager.savePNLTotalRealizedPeriod(period.name).subscribe({}, {}) }
    }

    private fun trackClickPeriodDropDownEvent() {
        analyticManager.trackClickPNLPeriodDropDown(
            type.eventValue, 2,
            (period ?: DEFAULT_PERIOD).eventValue
        )
    }

    private fun trackClickPeriodEvent() {
        analyticManager.trackClickPNLPeriod(
            type.eventValue,
            (period ?: DEFAULT_PERIOD).eventValue
        )
    }

    private fun trackClickTooltipEvent() {
        analyticManager.trackClickPNLTooltip(
            "pnl page", type.eventValue,
            (period ?: DEFAULT_PERIOD).eventValue
        )
    }

    private fun trackClickDateItemEvent(date: String) {
        analyticManager.trackClickPNLDate(date, type.eventValue,
            (period ?: DEFAULT_PERIOD).eventValue
        )
    }
}
