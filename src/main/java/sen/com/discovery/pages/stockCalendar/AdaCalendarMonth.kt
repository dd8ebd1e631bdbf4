/*
 * Lists a window of months, each rendering its days in a seven-column grid through its own
 * AdaCalendarDay adapter. setup fills the list, and updateData caches calendar data under a
 * month-year key and pushes it into that month's day adapter if one exists. Day adapters are
 * created lazily on bind and share one view pool. A day tap is reported to onItemClick and then
 * sent to every day adapter, so all months get the same selected day.
 */
package sen.com.discovery.pages.stockCalendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockCalendar
import org.joda.time.DateTime
import org.joda.time.LocalTime
import sen.com.discovery.R

class AdaCalendarMonth :
    BaseAdapter<DateTime, AdaCalendarMonth.VH>(R.layout.cell_stock_calendar_month) {
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Keyed by getMonthYear. Entries are never removed, so rebinding a month reuses the same day
     * adapter instance.
     */
    private val dayAdapters: LinkedHashMap<String, AdaCalendarDay> = LinkedHashMap()
    private val monthData: LinkedHashMap<String, Map<String, StockCalendar>> = LinkedHashMap()
    /**
     * Computed once when the adapter is constructed and passed to each new day adapter.
     */
    private val selectedDay = DateTime.now().withTimeAtStartOfDay()

    fun setup(selectedMonth: DateTime, offset: Int): Int {
        val months = mutableListOf<DateTime>()
        var month = selectedMonth.withDayOfMonth(1).withTimeAtStartOfDay().minusMonths(offset)

        // Produces offset*2+1 consecutive months starting offset months before the selected one.
        // With offset 2 and June selected, the list runs from April to August, and the returned
        // offset is June's index.
        for (i in 0 until offset * 2 + 1) {
            months.add(month)
            month = month.plusMonths(1)
        }
        addItems(months)
        return offset
    }

    /**
     * Data is always stored; an existing day adapter for that month gets it now, a new one when created.
     */
    fun updateData(month: DateTime, data: Map<String, StockCalendar>) {
        val key = getMonthYear(month)
        monthData[key] = data
        dayAdapters[key]?.updateData(data)
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: DateTime, pos: Int) {
        holder.rvDay?.apply {
            setHasFixedSize(true)
            val key = getMonthYear(item)
            // Creates an adapter only the first time a month is bound and seeds it with any data
            // updateData already cached.
            val adapter = dayAdapters.getOrPut(key) {
                AdaCalendarDay(
                    item.toLocalDate(),
                    selectedDay.toLocalDate()
                ).also { dayAdapter -> monthData[key]?.let { dayAdapter.updateData(it) } }
            }
            // Reassigned on every bind so that pos is this month's current position. The tapped
            // day is turned into a DateTime at the current local time.
            adapter.onItemClick = { day, _ ->
                onItemClick?.invoke(day.toDateTime(LocalTime()), pos)
                dayAdapters.values.forEach {
                    it.updateSelectedDay(day)
                }
            }

            ViewUtils.setupGridRecyclerView(this, adapter, 7, 0, true)
            adapter.notifyDataSetChanged()

            // All month grids share viewPool, so day cells can be recycled across months.
            setRecycledViewPool(viewPool)
        }
    }

    /**
     * The month is not zero-padded, so keys take the form month-year with one or two month digits.
     */
    private fun getMonthYear(dateTime: DateTime): String = "${dateTime.monthOfYear}-${dateTime.year}"

    class VH(val v: View) : RecyclerView.ViewHolder(v) {
        val rvDay = v.findViewById<RecyclerView>(R.id.rvDays)
    }
}
