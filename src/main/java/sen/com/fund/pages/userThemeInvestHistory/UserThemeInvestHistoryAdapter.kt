/*
 * Fills one history row per entry. The row shows a transaction label coloured by type and status,
 * a date and a time shifted from UTC to UTC+7, the NAB and amount as rupiah, and the unit count. A
 * tap on the row calls whatever onItemClick the hosting screen assigned.
 */
package sen.com.fund.pages.userThemeInvestHistory

import android.widget.TextView

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.fund.model.fund.UserThemeInvestHistory

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import sen.com.fund.R

class UserThemeInvestHistoryAdapter : BaseAdapter2<UserThemeInvestHistory>(R.layout.cell_user_invest_history) {
    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: UserThemeInvestHistory, pos: Int) {
        holder.v.apply {
            // The whole row is the tap target, and the tap does nothing until a host sets
            // onItemClick.
            findView(R.id.vParent)?.onClick { onItemClick?.invoke(item, pos) }
            // A null status becomes an empty string, which matches no confirmed status and so
            // gives the pending label.
            findTextView(R.id.tvType)?.generateTransType(item.type, item.statusTransaction ?: "")
            // Dates are stored in UTC and shown in UTC+7
            val time = DateTime(item.date, DateTimeZone.UTC).plusHours(7)
            // Date and time both come from the shifted value, so an entry at 20:00 UTC on the 1st
            // shows as the 2nd at 03:00.
            findTextView(R.id.tvDate)?.let { view ->
                view.text = time.toString("dd MMMM YYYY")
            }
            findTextView(R.id.tvTime)?.let { view ->
                view.text = time.toString("HH:mm")
            }
            findTextView(R.id.tvNAB)?.text = item.nab.toRupiah()
            findTextView(R.id.tvAmount)?.text = item.amount.toRupiah()
            // The unit is shown with plain toString and no number formatting.
            findTextView(R.id.tvUnit)?.text = item.unit.toString()
        }
    }

    /**
     * Matching is exact and case-sensitive. A deposit counts as done on "CONFIRMED" or "RECEIVED",
     * but a withdrawal counts as done only on "CONFIRMED". Done entries get the secondary text
     * colour, and pending ones get blue or yellow. Any other type empties the text.
     */
    private fun TextView.generateTransType(type: String?, status: String) {
        when (type) {
            "deposit" -> {
                if (status == "CONFIRMED" || status == "RECEIVED") {
                    text = context.getString(R.string.THEME_INVEST_HISTORY_TYPE_DEPOSIT_CONFIRMED)
                    updateTextColor(R.color.v3_text_secondary)
                } else {
                    text = context.getString(R.string.THEME_INVEST_HISTORY_TYPE_DEPOSIT)
                    updateTextColor(R.color.v3_decorative_blue)
                }
            }
            "withdraw" -> {
                if (status == "CONFIRMED") {
                    text = context.getString(R.string.THEME_INVEST_HISTORY_TYPE_WITHDRAW_CONFIRMED)
                    updateTextColor(R.color.v3_text_secondary)
                } else {
                    text = context.getString(R.string.THEME_INVEST_HISTORY_TYPE_WITHDRAW)
                    updateTextColor(R.color.v3_decorative_yellow)
                }
            }
            else -> text = ""
        }
    }
}
