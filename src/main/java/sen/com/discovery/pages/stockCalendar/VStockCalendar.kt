/*
 * Contract the stock calendar view model drives. It has setup calls for the month, the selected
 * date and the filter options, plus loading, success and failure callbacks for the month grid and
 * for the day's event lists, and a show call for each tapped event type.
 */
package sen.com.discovery.pages.stockCalendar

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.CalendarEventDividend
import id.co.brasaren.core.discovery.model.CalendarEventIPO
import id.co.brasaren.core.discovery.model.CalendarEventRUPS
import id.co.brasaren.core.discovery.model.CalendarEventReport
import id.co.brasaren.core.discovery.model.StockCalendar
import org.joda.time.DateTime

interface VStockCalendar: BaseView {

    fun setupMonth(activeMonth: DateTime)

    fun setupSelectedDate(selectedDate: DateTime)

    /**
     * actions are the CalType title resources in enum order; selected is the index of the active
     * type.
     */
    fun setupAction(actions: List<Int>, selected: Int)

    fun showLoadingCalendar()

    fun showLoadingDetails()

    /**
     * data is keyed by each day's date string in yyyy-MM-dd form, with counts already filtered to
     * the active type.
     */
    fun successLoadCalendar(month: DateTime, data: Map<String, StockCalendar>)

    fun failedLoadCalendar(error: Throwable)

    /**
     * The error is nullable here, while failedLoadCalendar always receives one.
     */
    fun failedLoadDetails(error: Throwable?)

    fun successLoadDetails(
        dividends: List<CalendarEventDividend>,
        rups: List<CalendarEventRUPS>,
        ipos: List<CalendarEventIPO>,
        reports: List<CalendarEventReport>
    )

    fun showEventDividend(event: CalendarEventDividend)

    fun showEventRUPS(event: CalendarEventRUPS)

    fun showEventIPO(event: CalendarEventIPO)

    fun showEventFinance(event: CalendarEventReport?)

}
