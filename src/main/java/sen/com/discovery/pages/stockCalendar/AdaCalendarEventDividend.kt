/*
 * Lists dividend events for a calendar day, one row per item, each showing the stock code and the
 * formatted dividend. setupHeader styles the header layout with the dividend icon, the title and a
 * blue background. Each row passes taps on its content area to onItemClick along with the item and
 * its position.
 */
package sen.com.discovery.pages.stockCalendar

import android.view.View

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.discovery.model.CalendarEventDividend

import sen.com.discovery.R

class AdaCalendarEventDividend : BaseAdapter2<CalendarEventDividend>(R.layout.cell_calendar_event) {

    override fun headerLayout(): Int? {
        return R.layout.header_calendar_event
    }

    override var setupHeader: (View) -> Unit = {
        it.findImageView(R.id.ivIcon)?.load(R.drawable.ic_dividend)
        it.findTextView(R.id.tvTitle)?.setText(R.string.STOCK_CALENDAR_DIVIDEND)
        it.findView(R.id.vHeader)?.updateBackgroundDrawable(R.drawable.bg_blue_primary_10_pct_rounded_8)
    }

    override fun onBindView(holder: BaseViewHolder, item: CalendarEventDividend, pos: Int) {
        holder.v.findTextView(R.id.tvCode)?.text = item.code
        holder.v.findTextView(R.id.tvValue)?.text = item.formattedDividend

        // Only the first row shows the header, and every row except the last shows a divider; with
        // three items, the header appears at 0 and dividers at 0 and 1.
        ViewUtils.visibleOrGone(pos == 0, holder.v.findView(R.id.vHeader))

        ViewUtils.visibleOrGone(pos != itemCount - 1, holder.v.findView(R.id.vDivider))

        holder.v.findView(R.id.vContent)?.onClick {
            onItemClick?.invoke(item, pos)
        }
    }
}
