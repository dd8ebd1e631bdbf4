/*
 * Binds RUPS calendar events into the same calendar-event cell layout as the IPO list, showing
 * each item's code and address. A gold, RUPS-titled header view is shown only on the first row,
 * and a tap is forwarded to onItemClick.
 */
package sen.com.discovery.pages.stockCalendar

import android.view.Gravity
import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.discovery.model.CalendarEventRUPS
import sen.com.discovery.R

class AdaCalendarEventRUPS : BaseAdapter2<CalendarEventRUPS>(R.layout.cell_calendar_event) {

    override var setupHeader: (View) -> Unit = {
        it.findImageView(R.id.ivIcon)?.load(R.drawable.ic_rups)
        it.findTextView(R.id.tvTitle)?.setText(R.string.STOCK_CALENDAR_RUPS)
        it.findView(R.id.vHeader)?.updateBackgroundDrawable(R.drawable.bg_gold_primary_10_pct_rounded_8)
    }

    override fun headerLayout(): Int? {
        return R.layout.header_calendar_event
    }

    override fun onBindView(holder: BaseViewHolder, item: CalendarEventRUPS, pos: Int) {
        holder.v.findTextView(R.id.tvCode)?.text = item.code
        val vValue = holder.v.findTextView(R.id.tvValue)
        vValue?.text = item.address
        // Gravity is set on every bind, so each recycled row start-aligns the address whatever the
        // layout's own default is.
        vValue?.gravity = Gravity.START

        ViewUtils.visibleOrGone(pos == 0, holder.v.findView(R.id.vHeader))
        // The comparison pos != itemCount - 1 hides the divider only under the final row. With
        // five items, only row 4 has no divider.
        ViewUtils.visibleOrGone(pos != itemCount - 1, holder.v.findView(R.id.vDivider))
        // A tap passes the bound item and its position to onItemClick when one is set.
        holder.v.findView(R.id.vContent)?.onClick {
            onItemClick?.invoke(item, pos)
        }
    }
}
