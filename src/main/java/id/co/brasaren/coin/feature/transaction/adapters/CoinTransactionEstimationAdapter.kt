/*
 * Binds each estimated processing step as a timeline row that shows its process name and estimated
 * date. The connector drawn beside each row depends on where the row sits in the whole item list,
 * so every bind reads the current list size. Dates are epoch-millisecond values formatted by a
 * private helper.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import android.view.View
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinEstimation
import java.text.SimpleDateFormat
import java.util.Date

class CoinTransactionEstimationAdapter : BaseAdapter2<CoinEstimation>(
    R.layout.coin_transaction_estimation_item
) {
    override fun onBindView(holder: BaseViewHolder, item: CoinEstimation, pos: Int) {

        // Rows are recycled, so all four connector views are hidden first, and whatever an earlier
        // bind showed is cleared before exactly one is shown again.
        listOf(R.id.vProgressSingle, R.id.vProgressStart, R.id.vProgressEnd, R.id.vProgressCenter).forEach {
            holder.v.findViewById<View>(it).visibility = View.GONE
        }
        // With three items, position 0 gets the start connector, 1 the centre one and 2 the end
        // one. With two items only start and end are used, and a single item gets its own
        // connector.
        if (items.size == 1) {
            ViewUtils.visible(holder.v.findViewById<View>(R.id.vProgressSingle))
        } else {
            when (pos) {
                0 -> {
                    ViewUtils.visible(holder.v.findViewById<View>(R.id.vProgressStart))
                }
                items.size-1 -> {
                    ViewUtils.visible(holder.v.findViewById<View>(R.id.vProgressEnd))
                }
                else -> {
                    ViewUtils.visible(holder.v.findViewById<View>(R.id.vProgressCenter))
                }
            }
        }

        holder.v.findViewById<TextView>(R.id.tvProcess).apply {
            text = item.processName
        }

        holder.v.findViewById<TextView>(R.id.tvDate).apply {
            // A null estimated date sets the text to null, which clears any date left from a
            // recycled row.
            text = item.estimatedDate?.let {
                getDateTime(it)
            }
        }

    }

    /**
     * The time is read as milliseconds since the epoch and formatted as dd/MM/yyyy in the device's
     * default locale and time zone.
     */
    private fun getDateTime(time: Long): String {
        return try {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            sdf.format(Date(time))
        } catch (e: Exception) {
            // On any exception, the exception's text is returned and shown in the date field.
            e.toString()
        }
    }

    override fun loadingItemCount(): Int = 3

    override fun loadingLayout(): Int? = R.layout.coin_transaction_estimation_shimmer
}
