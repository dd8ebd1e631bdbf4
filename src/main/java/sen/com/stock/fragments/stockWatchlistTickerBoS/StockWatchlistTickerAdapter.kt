/*
 * Shows one row per watchlist entry, with a title and a checkbox for whether the ticker is
 * subscribed to it. Tapping the row clicks the checkbox. The checkbox reports the new state
 * through onSubscribed, flips the item's subscribed flag, moves its size count by one and rebinds
 * that row. The maxItem and loading fields, set by the host, decide whether a row can be used, so
 * the host must call a notify method after changing them.
 */
package sen.com.stock.fragments.stockWatchlistTickerBoS

import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistTicker
import kotlinx.android.synthetic.main.cell_stock_watchlist_ticker.view.*
import sen.com.stock.R

class StockWatchlistTickerAdapter :
    BaseAdapter<StockWatchlistTicker, StockWatchlistTickerAdapter.VH>(
        R.layout.cell_stock_watchlist_ticker
    ) {
    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockWatchlistTicker, pos: Int) {
        holder.v.vParent.onClick {
            holder.v.cbActive.performClick()
        }

        holder.v.tvTitle.setText(item.name)
        holder.v.cbActive.isChecked = item.subscribed == true

        holder.v.cbActive.onClick {
            // The row is looked up again by its bound position, and nothing happens if getItem
            // returns null.
            val ticker = getItem(pos)

            ticker?.also {
                val value = it.subscribed == true

                // The callback gets the new state before the item itself is changed.
                onSubscribed?.invoke(item, pos, !value)

                it.subscribed = !value

                // For example, an unsubscribed item with size 19 becomes subscribed with size 20,
                // which matches the default maxItem.
                it.size += if (!value) {
                    1
                } else {
                    -1
                }

                notifyItemChanged(pos)
            }
        }

        TextViewCompat.setTextAppearance(
            holder.v.tvTitle,
            if (item.selected == true) R.style.Body_Bold else R.style.Body
        )

        // Rows are recycled, so the full label and the checkbox are reset on every bind before the
        // rules below hide or disable them.
        ViewUtils.gone(holder.v.tvFull)
        ViewUtils.visible(holder.v.cbActive)

        if (loading) {
            // While an update runs, every row is locked, whatever its subscription state.
            ViewUtils.disable(holder.v.vParent, holder.v.cbActive)
        } else {
            // List is full: unsubscribed tickers can't be added, show the "full" label instead
            if (item.size == maxItem && item.subscribed != true) {
                ViewUtils.disable(holder.v.vParent, holder.v.cbActive)
                ViewUtils.gone(holder.v.cbActive)
                ViewUtils.visible(holder.v.tvFull)
            } else {
                ViewUtils.enable(holder.v.vParent, holder.v.cbActive)
            }
        }
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    var onSubscribed: ((StockWatchlistTicker, Int, Boolean) -> Unit)? = null
    /**
     * This default of 20 applies until the fragment calls setupMaxItem.
     */
    var maxItem: Int = 20
    var loading = false
}
