/*
 * Lists report attachments by name and reports a tap on a row to onAttachmentClicked, along with
 * that row's attachment.
 */
package sen.com.discovery.pages.stockCalendar

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.discovery.model.ReportAttachment
import sen.com.discovery.R

class AdaReportAttachment : BaseAdapter2<ReportAttachment>(R.layout.cell_report_attachment) {
    /**
     * Read at tap time, so it can be set after rows are bound. While it is null, taps are ignored.
     */
    var onAttachmentClicked: ((ReportAttachment) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: ReportAttachment, pos: Int) {
        holder.v.findTextView(R.id.tvTitle)?.text = item.name
        holder.v.findView(R.id.vParent)?.onClick {
            onAttachmentClicked?.invoke(item)
        }
    }
}
