/*
 * Builds a six-week grid of 42 consecutive days for one month of a stock calendar and binds each
 * day cell. The constructor fills the items and seeds an empty StockCalendar for each date key.
 * updateData later swaps in the event counts and redraws every cell. updateSelectedDay moves the
 * highlight by redrawing only the old and new cells. Days outside the month are shown disabled and
 * greyed, and no click is attached to them.
 */
package sen.com.discovery.pages.stockCalendar

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockCalendar

import java.util.Locale

import org.joda.time.LocalDate

import sen.com.discovery.R

class AdaCalendarDay(
    private val month: LocalDate,
    private var selectedDay: LocalDate,
) : BaseAdapter<LocalDate, AdaCalendarDay.VH>(R.layout.cell_stock_calendar_day) {

    private val locale: Locale by lazy { Locale("id", "ID") }

    private val today: LocalDate = LocalDate.now()

    /**
     * Grid position of the selected day, from 0 to 41, or -1 when the selected day does not fall
     * inside this month.
     */
    private var selectedDayIndex: Int = -1

    private var data: Map<String, StockCalendar> = mutableMapOf()

    /**
     * Key pattern shared by the seeded map and by lookups during binding; maps passed to
     * updateData must use the same pattern or no indicator will match.
     */
    private val FORMAT_KEY: String = "yyyy-MM-dd"

    init {
        // Joda day-of-week 1 is Monday, so the grid starts on the Monday on or before the month
        // date and runs for 42 days, which is six full weeks.
        var day = month.withDayOfWeek(1)

        for (i in 0 until 42) {
            // The index is recorded only when the matching cell lies in this month, so a selected
            // day that appears only in a neighbouring-month cell leaves it at -1.
            if (day.isSameDay(selectedDay)) {
                if (day.isThisMonth(month)) {
                    selectedDayIndex = i
                }
            }

            items.add(day)
            val dateKey = day.toString(FORMAT_KEY)
            (data as MutableMap)[dateKey] = StockCalendar(dateKey)

            day = day.plusDays(1)
        }
    }

    fun updateSelectedDay(selectedDay: LocalDate) {
        // Returns early when neither the old nor the new selection lies in this month, because no
        // cell in this grid would change.
        if (selectedDayIndex == -1 && !selectedDay.isThisMonth(month)) return

        val currentSelectedDayIndex: Int = selectedDayIndex

        // This can match a neighbouring-month cell; it returns -1 when the day is not in the grid,
        // and then only the old cell is redrawn.
        val newSelectedDayIndex: Int = items.indexOfFirst {
            it != null && it.isSameDay(selectedDay)
        }

        // The new day is stored before notifying so that the rebinds read it; for example, moving
        // from index 10 to 12 redraws exactly those two cells.
        this.selectedDay = selectedDay
        selectedDayIndex = newSelectedDayIndex

        if (currentSelectedDayIndex >= 0 && currentSelectedDayIndex < items.size) {
            notifyItemChanged(currentSelectedDayIndex)
        }

        if (newSelectedDayIndex >= 0 && newSelectedDayIndex < items.size) {
            notifyItemChanged(newSelectedDayIndex)
        }
    }

    /**
     * Update with indicator data
     */
    fun updateData(data: Map<String, StockCalendar>) {
        this.data = data
        // Replaces the whole map, so dates missing from the new data show no indicators after the
        // redraw.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: LocalDate, pos: Int) {
        val isToday = item.isToday(today)
        val isThisMonth = item.isThisMonth(month)
        val isSelectedDay = item.isSameDay(selectedDay)

        ViewUtils.enableIf(isThisMonth, holder.vParent)

        /**
         * Handle date click
         */
        if (isThisMonth) {
            holder.vParent?.onClick {
                onItemClick?.invoke(item, pos)
            }
        }

        // Pattern d gives the day number without zero padding.
        holder.tvDate?.text = item.toString("d", locale)

        // A selected in-month day takes the white text over the plain in-month colour, and
        // neighbouring-month days always get the inactive colour.
        holder.tvDate?.updateTextColor(
            when {
                isSelectedDay && isThisMonth -> R.color.white
                item.isThisMonth(month) -> R.color.text
                else -> R.color.text_inactive
            }
        )

        // For the background, selection takes precedence over today.
        when {
            isSelectedDay && isThisMonth -> {
                holder.tvDate?.setBackgroundResource(R.drawable.bg_primary_round)
                holder.tvDate?.elevation = 2f
            }

            isToday && isThisMonth -> {
                holder.tvDate?.setBackgroundResource(R.drawable.bg_blue_soft_round)
                holder.tvDate?.elevation = 0f
            }

            else -> {
                holder.tvDate?.background = null
            }
        }

        // Every indicator is hidden first so that a reused holder never keeps the previous date's
        // dots; each one reappears only when its count is above zero.
        ViewUtils.gone(
            holder.vDividend,
            holder.vRUPS,
            holder.vReport,
            holder.vIPO,
        )

        data[item.toString(FORMAT_KEY)]?.let { stockCalendar ->
            ViewUtils.visibleOrGone(stockCalendar.countDividend > 0, holder.vDividend)
            ViewUtils.visibleOrGone(stockCalendar.countFinanceReport > 0, holder.vReport)
            ViewUtils.visibleOrGone(stockCalendar.countIPO > 0, holder.vIPO)
            ViewUtils.visibleOrGone(stockCalendar.countRUPS > 0, holder.vRUPS)
        }
    }

    private fun LocalDate.isThisMonth(date: LocalDate): Boolean {
        return this.isSameMonth(date)
    }

    private fun LocalDate.isToday(today: LocalDate): Boolean {
        return this.isSameDay(today)
    }

    /**
     * Compares the day, then the month, then the year fields.
     */
    private fun LocalDate.isSameDay(date: LocalDate): Boolean {
        return this.dayOfMonth == date.dayOfMonth && this.isSameMonth(date)
    }

    private fun LocalDate.isSameMonth(date: LocalDate): Boolean {
        return this.monthOfYear == date.monthOfYear && this.isSameYear(date)
    }

    private fun LocalDate.isSameYear(date: LocalDate): Boolean {
        return this.year == date.year
    }

    /**
     * Views are looked up once per holder and are nullable, so every bind reaches them through
     * safe calls.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View? = v.findViewById(R.id.vParent)
        val tvDate: TextView? = v.findViewById(R.id.tvDate)
        val vDividend: View? = v.findViewById(R.id.vDividend)
        val vReport: View? = v.findViewById(R.id.vReport)
        val vIPO: View? = v.findViewById(R.id.vIPO)
        val vRUPS: View? = v.findViewById(R.id.vRUPS)
    }
}
