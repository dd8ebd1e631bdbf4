/*
 * Lists financial report events for a calendar day, one row per item, each showing the stock code
 * and a count of report attachments. It works like the dividend list: setupHeader styles the
 * header with the report icon, the title and a red background. Taps on a row's content area go to
 * onItemClick.
 */
package sen.com.discovery.pages.stockCalendar

import android.view.View

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.discovery.model.CalendarEventReport

import sen.com.discovery.R

class AdaCalendarEventFinancialReport :
    BaseAdapter2<CalendarEventReport>(R.layout.cell_calendar_event) {

    override fun headerLayout(): Int {
        return R.layout.header_calendar_event
    }

    override var setupHeader: (View) -> Unit = {
        it.findImageView(R.id.ivIcon)?.load(R.drawable.ic_finance_report)
        it.findTextView(R.id.tvTitle)?.setText(R.string.STOCK_CALENDAR_FINANCIAL_REPORT)
        it.findView(R.id.vHeader)?.updateBackgroundDrawable(R.drawable.bg_red_primary_10_pct_rounded_8)
    }

    override fun onBindView(holder: BaseViewHolder, item: CalendarEventReport, pos: Int) {
        holder.v.findTextView(R.id.tvCode)?.text = item.code
        // The count fills a format string; because attachments may be null, its size goes through
        // orZero before formatting.
        holder.v.findTextView(R.id.tvValue)?.let { tvValue ->
            tvValue.text = tvValue.context.getString(
                R.string.STOCK_CALENDAR_FINANCIAL_REPORT_N_REPORT,
                item.attachments?.size.orZero(),
            )
        }

        // The header shows on the first row only and the divider on all rows but the last, so a
        // single item shows the header and no divider.
        ViewUtils.visibleOrGone(pos == 0, holder.v.findView(R.id.vHeader))

        ViewUtils.visibleOrGone(pos != itemCount - 1, holder.v.findView(R.id.vDivider))

        holder.v.findView(R.id.vContent)?.onClick {
            onItemClick?.invoke(item, pos)
        }
    }
}
