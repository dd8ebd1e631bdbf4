/*
 * Binds IPO calendar events into rows of a shared calendar-event cell, showing each item's name
 * and formatted share count. A green, IPO-titled header view is made visible only on the first
 * row, and the divider is hidden only under the last row.
 */
package sen.com.discovery.pages.stockCalendar

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.discovery.model.CalendarEventIPO
import sen.com.discovery.R

class AdaCalendarEventIPO : BaseAdapter2<CalendarEventIPO>(R.layout.cell_calendar_event) {

    override var setupHeader: (View) -> Unit = {
        it.findImageView(R.id.ivIcon)?.load(R.drawable.ic_ipo)
        it.findTextView(R.id.tvTitle)?.setText(R.string.STOCK_CALENDAR_IPO)
        it.findView(R.id.vHeader)?.updateBackgroundDrawable(R.drawable.bg_green_primary_10_pct_rounded_8)
    }

    override fun headerLayout(): Int? {
        return R.layout.header_calendar_event
    }

    override fun onBindView(holder: BaseViewHolder, item: CalendarEventIPO, pos: Int) {
        holder.v.findTextView(R.id.tvCode)?.text = item.name
        holder.v.findTextView(R.id.tvValue)?.text = item.shares.format()

        // Header and divider visibility depend on position, not on the item. With one item, the
        // header shows and the divider hides. With three items, rows 0 and 1 show dividers and row
        // 2 does not.
        ViewUtils.visibleOrGone(pos == 0, holder.v.findView(R.id.vHeader))
        ViewUtils.visibleOrGone(pos != itemCount - 1, holder.v.findView(R.id.vDivider))
        // The listener is reattached on every bind so that a tap reports this row's item and
        // position. If onItemClick is null, taps do nothing.
        holder.v.findView(R.id.vContent)?.onClick {
            onItemClick?.invoke(item, pos)
        }
    }
}
