/*
 * Binds each deposit history entry to a list cell and forwards taps to onItemClick. The cell shows
 * a title, post and effective dates, a signed and coloured amount, a status label, an in-progress
 * note and a method line. Dates arrive as text in one fixed pattern and are reformatted with the
 * Indonesian locale. The type code C or D sets the amount's sign and the fallback title, and the
 * status text is mapped onto DepositUtils.DepositStatus.
 */
package sen.com.stock.pages.depositoHistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.deposito.DepositoHistory
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import sen.com.stock.R
import sen.com.stock.utils.DepositUtils

class DepositHistoryAdapter :
    BaseAdapter<DepositoHistory, DepositHistoryAdapter.VH>(R.layout.cell_deposito_history) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: DepositoHistory, pos: Int) {
        // The server's description is used first; the type code only picks the title when typeDesc
        // is null.
        holder.v.findViewById<TextView>(R.id.tvTitle).text = item.typeDesc ?: when {
            item.type == "D" -> {
                holder.v.context.getString(R.string.DEPOSITO_HISTORY_TYPE_DEBIT)
            }
            item.type == "C" -> {
                holder.v.context.getString(R.string.DEPOSITO_HISTORY_TYPE_CREDIT)
            }
            else -> {
                holder.v.context.getString(R.string.DEPOSITO_HISTORY_TYPE_UNKNOWN)
            }
        }

        // postDate and effectiveDate must both match this pattern, e.g. 2021-03-05 14:00:00.
        // DateTime.parse throws on any other text.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

        holder.v.findViewById<TextView>(R.id.tvDate).text =
            DateTime.parse(item.postDate, formatter).toString(
                "EEEE, dd MMM yyyy",
                Locale("in", "ID")
            )

        holder.v.findViewById<TextView>(R.id.tvEffective).text =
            holder.itemView.context.getString(
                R.string.DEPOSITO_HISTORY_EFFECTIVE_DATE,
                DateTime.parse(item.effectiveDate, formatter)
                    .toString("dd MMMM yyyy", Locale("in", "ID"))
            )


        // Debits are negated before formatting, e.g. type D with amount 50000 becomes -50000.
        // Credits keep their sign and use rdn_status_success, and any other type keeps its sign
        // too.
        val amount = when (item.type) {
            "C" -> {
                holder.v.findViewById<TextView>(R.id.tvAmount)
                    .updateTextColor(R.color.rdn_status_success)
                item.amount.times(1)
            }
            "D" -> {
                holder.v.findViewById<TextView>(R.id.tvAmount)
                    .updateTextColor(R.color.rdn_history_text)
                item.amount.times(-1)
            }
            else -> {
                holder.v.findViewById<TextView>(R.id.tvAmount)
                    .updateTextColor(R.color.rdn_history_text)
                item.amount.times(1)
            }
        }


        holder.v.findViewById<TextView>(R.id.tvAmount).text =
            amount.toRupiah(true)

        val status = item.status ?: ""

        // The status text must equal an enum constant name exactly. Empty text or an unknown name
        // becomes null instead of throwing.
        val depositStatus = if (status.isNotEmpty()) try {
            DepositUtils.DepositStatus.valueOf(status)
        } catch (ex: IllegalArgumentException) {
            null
        } else {
            null
        }

        // PENDING and FAILED take the colour stored on the enum, and other known statuses use the
        // plain history colour. A null status shows the missing-status text in redPrimaryLight.
        holder.v.findViewById<TextView>(R.id.tvStatus).text = when (depositStatus) {
            null -> {
                holder.v.findViewById<TextView>(R.id.tvStatus)
                    .updateTextColor(R.color.redPrimaryLight)
                holder.v.context.getString(R.string.DEPOSITO_HISTORY_STATUS_NULL)
            }
            DepositUtils.DepositStatus.PENDING -> {
                holder.v.findViewById<TextView>(R.id.tvStatus)
                    .updateTextColor(depositStatus.color)
                holder.v.context.getString(depositStatus.title)
            }
            DepositUtils.DepositStatus.FAILED -> {
                holder.v.findViewById<TextView>(R.id.tvStatus)
                    .updateTextColor(depositStatus.color)
                holder.v.context.getString(depositStatus.title)
            }
            else -> {
                holder.v.findViewById<TextView>(R.id.tvStatus)
                    .updateTextColor(R.color.rdn_history_text)
                holder.v.context.getString(depositStatus.title)
            }
        }

        // The in-progress note appears only for a pending entry whose description equals the
        // localized RDN-withdraw string. It therefore depends on the server text matching the
        // app's translation exactly.
        ViewUtils.visibleOrGone(
            depositStatus != null && depositStatus == DepositUtils.DepositStatus.PENDING &&
                    item.typeDesc == holder.itemView.context.getString(R.string.DEPOSITO_HISTORY_TRANSACTION_RDN_WITHDRAW),
            holder.v.findViewById<TextView>(R.id.tvStaticInformation)
        )

        holder.v.findViewById<TextView>(R.id.tvStaticInformation).text =
            holder.v.context.getString(R.string.DEPOSITO_HISTORY_IN_PROGRESS_INFORMATION)

        // The method line is visible only when the type is null or empty, and in those cases it
        // holds an error text. For any other type it is hidden and set to empty text.
        val type = item.type
        ViewUtils.visibleOrGone(
            type == null || type.isEmpty(),
            holder.v.findViewById<TextView>(R.id.tvMethod)
        )

        val errorMessage = when {
            item.type == null -> {
                holder.v.findViewById<TextView>(R.id.tvMethod)
                    .updateTextColor(R.color.redPrimaryLight)
                holder.v.context.getString(R.string.DEPOSITO_HISTORY_TYPE_NUL)
            }
            // Reached only with a non-null type, so this branch matches just the empty string.
            item.type.isNullOrEmpty() -> {
                holder.v.findViewById<TextView>(R.id.tvMethod)
                    .updateTextColor(R.color.redPrimaryLight)
                holder.v.context.getString(R.string.DEPOSITO_HISTORY_TYPE_INVALID)
            }
            else -> {
                holder.v.findViewById<TextView>(R.id.tvMethod)
                    .updateTextColor(R.color.text)
                ""
            }
        }

        holder.v.findViewById<TextView>(R.id.tvMethod).text = errorMessage

        // Each bind replaces the click handler so it reports this row's item and position. While
        // onItemClick is null, taps do nothing.
        holder.itemView.onClick {
            onItemClick?.invoke(item, pos)
        }

    }

    /**
     * Row ids are the positions themselves, so an entry keeps no id of its own when rows are
     * inserted or removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
