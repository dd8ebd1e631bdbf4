/*
 * Binds each coin deposit history entry to a list row: title, date, signed rupiah amount and
 * status text are filled, the amount and status are colored, and row taps go to onItemClick. Type
 * and status arrive as strings and are matched by name to the CryptoDepositType and
 * CryptoDepositStatus enums. A name that matches no constant gives an empty title or a "-" status
 * instead of failing the bind.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CryptoDepositStatus
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CryptoDepositType
import id.co.brasaren.base.style.utils.DateUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinDepositHistory

class CoinTransactionCoinHistoryListAdapter :
    BaseAdapter<CoinDepositHistory, CoinTransactionCoinHistoryListAdapter.VH>(R.layout.coin_transaction_coin_history_list_item) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: CoinDepositHistory, pos: Int) {
        // The server's typeDesc wins. The type name is looked up only when typeDesc is null, and
        // the enum's title resource is then resolved through the row's context.
        holder.v.findViewById<TextView>(R.id.tvTitle)
            .text = item.typeDesc ?: item.type?.let {
            var type: CryptoDepositType? = null
            try {
                type = CryptoDepositType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                // unknown type names leave the title empty
            }
            type
        }?.let { t ->
            holder.v.context.getString(t.title)
        }

        // historyDate is read with the first pattern and written with the second, which is a
        // weekday followed by day, short month and year.
        holder.v.findViewById<TextView>(R.id.tvDate)
            .text = DateUtils.formattingDate(
            item.historyDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "EEEE, dd MMM yyyy"
        )

        holder.v.findViewById<TextView>(R.id.tvAmount)
            .text = item.amount.toRupiah(true)

        // Only a positive amount is green. Negatives and zero share the history text color, so 0.0
        // falls to the else branch.
        holder.v.findViewById<TextView>(R.id.tvAmount).updateTextColor(
            when {
                item.amount < 0.0 -> R.color.rdn_history_text
                item.amount > 0.0 -> R.color.greenPrimary
                else -> R.color.rdn_history_text
            }
        )

        // The status string is parsed here and again below. A null or unknown status gets the same
        // color as COMPLETED.
        holder.v.findViewById<TextView>(R.id.tvStatus).updateTextColor(
            when (item.status?.let {
                var status: CryptoDepositStatus? = null
                try {
                    status = CryptoDepositStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    // unknown status names fall back to the default color
                }
                status
            }) {
                CryptoDepositStatus.PENDING -> R.color.yellowPrimaryPayment
                CryptoDepositStatus.COMPLETED -> R.color.text_blue_secondary
                CryptoDepositStatus.FAILED -> R.color.redPrimaryPayment
                else -> R.color.text_blue_secondary
            }
        )

        holder.v.findViewById<TextView>(R.id.tvStatus).text =
            item.status?.let {
                var status: CryptoDepositStatus? = null
                try {
                    status = CryptoDepositStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    // unknown status names are shown as "-"
                }
                status
            }?.let { s ->
                holder.v.context.getString(s.title)
            } ?: "-"

        // onItemClick is read at tap time, so the fragment can replace it or set it to null after
        // binding.
        holder.itemView.onClick {
            onItemClick?.invoke(item, pos)
        }
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)

}
