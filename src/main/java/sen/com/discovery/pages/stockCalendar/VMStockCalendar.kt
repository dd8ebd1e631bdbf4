/*
 * Runs a stock calendar screen that is locked behind stock KYC verification. onReady loads the KYC
 * summary, and only a VERIFIED status pushes the month, filter and selected date into the view and
 * starts both fetches: per-day counts for the month and the event lists for the selected day.
 * Month, date and filter changes each re-run the fetch they affect. Each fetch takes a fresh
 * request number, so only the newest response of its kind reaches the view. The selected CalType
 * then zeroes the counts, or empties the event lists, of every other type before the data is
 * delivered.
 */
package sen.com.discovery.pages.stockCalendar

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.CalType
import id.co.brasaren.core.discovery.model.CalendarEvent
import id.co.brasaren.core.discovery.model.CalendarEventDividend
import id.co.brasaren.core.discovery.model.CalendarEventIPO
import id.co.brasaren.core.discovery.model.CalendarEventRUPS
import id.co.brasaren.core.discovery.model.CalendarEventReport
import id.co.brasaren.core.discovery.model.StockCalendar
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusInterface
import id.co.brasaren.core.kyc.utils.KYCStatusType
import javax.inject.Inject
import org.joda.time.DateTime

class VMStockCalendar : BaseViewModel<VStockCalendar>() {

    companion object {
        private const val DEFAULT_DATE_PATTERN = "yyyy-MM-dd"
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var kycManager: KYCManager

    @Inject
    lateinit var manager: DiscoveryManager

    var stockKYC: KYCStatusInterface? = null

    /**
     * All three start at the current month: activeMonth is its first day, and startDate and
     * endDate are its first and last day (day 1 to day 30 in a 30-day month). onMonthChanged
     * recomputes them together.
     */
    private var activeMonth: DateTime = DateTime.now().withDayOfMonth(1)
    private var startDate: DateTime = activeMonth.dayOfMonth().withMinimumValue()
    private var endDate: DateTime = activeMonth.dayOfMonth().withMaximumValue()

    private val types = CalType.values()
    /**
     * Titles stay in the same order as types, so the position the view reports back to
     * onTypeUpdated indexes types directly.
     */
    private val typesTitleRes = types.map { it.titleRes }

    private var selectedTypes = CalType.ALL
    private var selectedDate: DateTime = DateTime.now()
    /**
     * Counters for the latest detail and calendar requests. Each load increments one and captures
     * the new value, and any emission carrying an older value is ignored.
     */
    private var detailRequest = 0
    private var calendarRequest = 0

    override fun onReady() {
        // stockKYC must be assigned before onReady runs, or this throws.
        stockKYC ?: throw IllegalArgumentException("KYC not implemented")
        loadUserDetails()
    }

    private fun loadUserDetails() {
        stockKYC?.onKYCStatusLoading()
        subscribe {
            kycManager.getKYCSummary()
                .mapNonFieldError()
                .mapDefaultThreading()
                .subscribe({
                    // The view hears about any non-null status, but the calendar is set up only
                    // for VERIFIED.
                    it.stockKYCStatusType?.let { type -> stockKYC?.onKYCStatusUpdated(type) }
                    if (it.stockKYCStatusType == KYCStatusType.VERIFIED) {
                        setupData()
                    }
                }, { stockKYC?.onKYCStatusFailed(it) })
        }
    }

    private fun setupData() {
        with(v) {
            setupMonth(activeMonth)
            setupAction(typesTitleRes, CalType.values().indexOf(selectedTypes))
            setupSelectedDate(selectedDate)
            loadDetail(selectedDate)
            loadData(activeMonth)
        }
    }

    /**
     * The request range comes from the startDate and endDate fields. The parameter is only handed
     * back to successLoadCalendar.
     */
    private fun loadData(activeMonth: DateTime) {
        val startString = startDate.toString(DEFAULT_DATE_PATTERN)
        val endString = endDate.toString(DEFAULT_DATE_PATTERN)
        // If the month or filter changes while a request is in flight, calendarRequest moves on
        // and the older observer drops its results.
        val request = ++calendarRequest
        manager.getDiscoveryCalendar(startString, endString, selectedTypes)
            .observe(lifecycle) { resource ->
                if (request != calendarRequest) return@observe
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Days are keyed by their date string, so a repeated date keeps the entry
                        // that came last.
                        val map = mutableMapOf<String, StockCalendar>()
                        resource.data?.forEach { calendar ->
                            map[calendar.date] = filterCalendar(calendar)
                        }
                        v.successLoadCalendar(activeMonth, map)
                    }
                    Status.ERROR -> v.failedLoadCalendar(resource.error!!)
                    Status.LOADING -> v.showLoadingCalendar()
                    else -> {
                    }
                }
            }
    }

    /**
     * ALL keeps every count. A single type keeps only its own count and sets the other three to 0;
     * for example, IPO keeps countIPO and zeroes countDividend, countFinanceReport and countRUPS.
     */
    private fun filterCalendar(calendar: StockCalendar) = StockCalendar(
        date = calendar.date,
        countDividend = if (selectedTypes == CalType.ALL || selectedTypes == CalType.DIVIDEND) {
            calendar.countDividend
        } else {
            0
        },
        countFinanceReport = if (selectedTypes == CalType.ALL || selectedTypes == CalType.FINANCE) {
            calendar.countFinanceReport
        } else {
            0
        },
        countIPO = if (selectedTypes == CalType.ALL || selectedTypes == CalType.IPO) {
            calendar.countIPO
        } else {
            0
        },
        countRUPS = if (selectedTypes == CalType.ALL || selectedTypes == CalType.RUPS) {
            calendar.countRUPS
        } else {
            0
        }
    )

    fun onMonthChanged(month: DateTime) {
        v.setupMonth(month)
        // Work held in disposable is dropped before reloading. Stale calendar observers are
        // filtered out by calendarRequest instead.
        disposable.clear()

        activeMonth = month
        startDate = activeMonth.dayOfMonth().withMinimumValue()
        endDate = activeMonth.dayOfMonth().withMaximumValue()
        loadData(activeMonth)
    }

    fun onDateSelected(date: DateTime) {
        selectedDate = date
        v.setupSelectedDate(selectedDate)
        loadDetail(selectedDate)
    }

    fun onTypeUpdated(pos: Int, title: String) {
        // Picking the type that is already active does nothing, so no reload happens.
        if (types[pos] == selectedTypes) return
        v.setupAction(typesTitleRes, pos)
        selectedTypes = types[pos]
        disposable.clear()
        loadData(activeMonth)
        loadDetail(selectedDate)
        // A pick at position 0 is not recorded as a filter event.
        if (pos > 0) {
            recordClevertapCalendarFilter(title)
        }
    }

    private fun recordClevertapCalendarFilter(type: String) {
        analyticsManager.recordCleverTapEvent(
            "tap_calendar_filter",
            "type",
            type
        )
    }

    private fun loadDetail(date: DateTime) {
        val dateString = date.toString(DEFAULT_DATE_PATTERN)
        // Works like calendarRequest: rapid date taps only ever show the last date's events.
        val request = ++detailRequest
        manager.getCalendarEvent(dateString).observe(lifecycle) { resource ->
            if (request != detailRequest) return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    val event = filterEvent(resource.data!!)
                    v.successLoadDetails(
                        event.dividends, event.rups, event.ipos, event.finance
                    )
                }
                Status.ERROR -> v.failedLoadDetails(resource.error)
                Status.LOADING -> v.showLoadingDetails()
                else -> {
                }
            }
        }
    }

    /**
     * Arguments are positional in the order dividends, rups, ipos, finance. A type that is
     * filtered out gets an empty list rather than null.
     */
    private fun filterEvent(event: CalendarEvent) = CalendarEvent(
        if (selectedTypes == CalType.ALL || selectedTypes == CalType.DIVIDEND) {
            event.dividends
        } else {
            listOf()
        },
        if (selectedTypes == CalType.ALL || selectedTypes == CalType.RUPS) {
            event.rups
        } else {
            listOf()
        },
        if (selectedTypes == CalType.ALL || selectedTypes == CalType.IPO) {
            event.ipos
        } else {
            listOf()
        },
        if (selectedTypes == CalType.ALL || selectedTypes == CalType.FINANCE) {
            event.finance
        } else {
            listOf()
        }
    )

    /**
     * The event click handlers pass the tapped item straight to the view's matching show method.
     */
    fun onEventDividendClicked(event: CalendarEventDividend) {
        v.showEventDividend(event)
    }

    fun onEventIPOClicked(event: CalendarEventIPO) {
        v.showEventIPO(event)
    }

    fun onEventRUPSClicked(event: CalendarEventRUPS) {
        v.showEventRUPS(event)
    }

    fun onEventFinanceClicked(event: CalendarEventReport) {
        v.showEventFinance(event)
    }
}
