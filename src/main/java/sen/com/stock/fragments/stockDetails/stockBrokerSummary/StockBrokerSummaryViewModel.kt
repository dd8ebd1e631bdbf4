/*
 * Fetches a broker summary for one stock code, using a net toggle and a start/end date window that
 * both default to now. onReady checks the code and calls loadData. loadData publishes the date
 * pair to dateRange, shows loading, and requests the summary with default threading and
 * network-error mapping. It passes the ranked brokers, the overview and the buy and sell
 * aggregates to the view, or passes the error to the failure callback. The date and net handlers
 * record an analytics event and then re-enter onReady, so setCode must be called before any of
 * them.
 */
package sen.com.stock.fragments.stockDetails.stockBrokerSummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject
import org.joda.time.DateTime

class StockBrokerSummaryViewModel : BaseViewModel<StockBrokerSummaryView>() {

    @Inject
    lateinit var manager: StockManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var netActive: Boolean = false
    /**
     * Both ends start at the same instant, so the first request covers a single day, with both
     * sides formatted using DATE_FORMAT.
     */
    private var dateStart = DateTime.now()

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }

    private var dateEnd = DateTime.now()
    private val _dateRange = MutableLiveData<Pair<DateTime, DateTime>>()
    val dateRange: LiveData<Pair<DateTime, DateTime>> = _dateRange

    private var code: String? = null

    fun setCode(code: String) {
        this.code = code
    }

    override fun onReady() {
        super.onReady()
        // A null or empty code stops here through the view's fatalError, so no request is made.
        if (code.isNullOrEmpty()) return v.fatalError("Code Required")
        loadData()
    }

    fun loadData() {
        if (code.isNullOrEmpty()) return v.fatalError("Code Required")
        // The window is published before the request, so observers see the dates being queried
        // even if the load then fails.
        _dateRange.value = Pair(dateStart, dateEnd)

        subscribe {
            v.showLoadingBrokerSummary()
            manager.getStockBrokerSummary(
                code!!,
                netActive,
                dateStart!!.toString(DATE_FORMAT), dateEnd!!.toString(DATE_FORMAT)
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { summary ->
                        v.successLoadBrokerSummary(
                            summary.generateRank(),
                            summary.overview,
                            summary.buyAgg,
                            summary.sellAgg
                        )
                    },
                    { err -> v.failedLoadBrokerSummary(err) }
                )
        }
    }

    fun onDateStartUpdated(value: String, format: String) {
        // The new start replaces the old one without any comparison to dateEnd, and the range is
        // republished before the reload.
        this.dateStart = parseDate(value, format)
        _dateRange.value = Pair(dateStart, dateEnd)
        analyticsManager.recordCleverTapEvent("broker_summary_date",
            Pair("final_start_date", dateStart?.toString(DATE_FORMAT) ?: ""),
            Pair("final_end_date", dateEnd?.toString(DATE_FORMAT) ?: "")
        )
        // Going through onReady rather than loadData also reruns the base class's onReady and the
        // code check.
        onReady()
    }

    fun onDateEndUpdated(value: String, format: String) {
        this.dateEnd = parseDate(value, format)
        _dateRange.value = Pair(dateStart, dateEnd)
        analyticsManager.recordCleverTapEvent("broker_summary_date",
            Pair("final_start_date", dateStart?.toString(DATE_FORMAT) ?: ""),
            Pair("final_end_date", dateEnd?.toString(DATE_FORMAT) ?: "")
        )
        onReady()
    }

    fun onNetUpdated(active: Boolean) {
        // Reselecting the current state returns early, so it causes no duplicate event and no
        // reload.
        if (netActive == active) return
        analyticsManager.recordCleverTapEvent("broker_summary_net",
            Pair("Stock", code.orEmpty()),
            Pair("final", active)
        )
        this.netActive = active
        onReady()
    }

    fun onBrokerListClicked() {
        analyticsManager.recordCleverTapEvent("broker_detail",
            Pair("Stock", code.orEmpty()))
        v.toBrokerListPage()
    }

    /**
     * The tooltip type is sent as a single key-value property on the event.
     */
    fun recordTooltipEvent(type: String) {
        analyticsManager.recordCleverTapEvent("broker_summary_tooltip", "type", type)
    }
}
