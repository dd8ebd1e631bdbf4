/*
 * Binds each StockSLHistoryModel to one list row: the parent order's action badge, ticker, rupiah
 * price, lot count, date and status, then optional stop-loss and take-profit panels that appear
 * only when the model holds that order. The row layout and a loading shimmer layout are handed to
 * BaseAdapter, and this class supplies createView and onBindView. Taps go out through three
 * nullable callbacks that the host assigns, and each callback receives the parent item and its
 * bound position.
 */
package sen.com.stock.fragments.atoHistory.sltpHistory

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.capitalizeWords
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.base.style.utils.updateStyle
import sen.com.stock.R
import sen.com.stock.R.id as ViewIds

class SLTPHistoryAdapter :
    BaseAdapter<StockSLHistoryModel, SLTPHistoryAdapter.VH>(R.layout.sltp_history_item) {
    /**
     * Read inside the click lambda when the tap happens, so it may be assigned after rows are
     * bound; while it is null, taps do nothing.
     */
    var onParentClick: ((StockSLHistoryModel, Int) -> Unit)? = null
    /**
     * Fired only from the stop-loss panel, which is only shown when item.stopLoss is non-null; it
     * gets the parent item, not the sub-order.
     */
    var onStopLossClick: ((StockSLHistoryModel, Int) -> Unit)? = null
    var onTakeProfitClick: ((StockSLHistoryModel, Int) -> Unit)? = null

    /**
     * While loading, the placeholder is this shimmer layout, and loadingItemCount below asks for
     * exactly one copy of it.
     */
    override fun loadingLayout(): Int? {
        return R.layout.sltp_history_item_shimmer
    }

    override fun loadingItemCount(): Int {
        return 1
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockSLHistoryModel, pos: Int) {
        // Reassigned on every bind so a recycled holder does not keep the listener of the item it
        // showed before.
        holder.v.onClick {
            onParentClick?.invoke(item, pos)
        }
        holder.v.findViewById<TextView>(ViewIds.tvTransactionType).apply {
            text = context.getString(item.getAction().stringId)
            updateStyle(item.getAction().actionStyle)
            updateBackgroundDrawable(item.getAction().actionBackground)
        }
        holder.v.findViewById<TextView>(ViewIds.tvTicker).text = item.code
        holder.v.findViewById<TextView>(ViewIds.tvPrice).text = item.price.toRupiah()
        holder.v.findViewById<TextView>(ViewIds.tvLot).text =
            holder.v.context.getString(R.string.N_LOT, item.lot)
        // An empty dateStatus leaves the date blank; otherwise dateStatusFormatted is printed as
        // day, short month, year, hours and minutes.
        holder.v.findViewById<TextView>(ViewIds.tvDate).text =
            if (item.dateStatus.isEmpty()) "" else item.dateStatusFormatted.toString("dd MMM yyyy HH:mm")
        holder.v.findViewById<TextView>(ViewIds.tvStatus).text =
            item.orderStatus.capitalizeWords()

        // The panel is made visible here and hidden in the else branch on every bind, because a
        // recycled row could otherwise keep the previous item's panel. The next-arrow shows only
        // when checkActionableItem() is true.
        item.stopLoss?.also { order ->
            ViewUtils.visible(holder.v.findViewById<ConstraintLayout>(ViewIds.vStopLoss))
            ViewUtils.visibleOrGone(
                order.checkActionableItem(),
                holder.v.findViewById<AppCompatImageView>(ViewIds.ivStopLossNext)
            )
            holder.v.findViewById<TextView>(ViewIds.tvStopLossBadge1).text =
                holder.v.context.getString(order.getAction().stringId)
            holder.v.findViewById<TextView>(ViewIds.tvStopLossBadge2).text =
                holder.v.context.getString(order.getTypeStringId())
            holder.v.findViewById<TextView>(ViewIds.tvStopLossPrice).text =
                order.price.toRupiah()
            // Only the end date carries the year, giving text shaped like "dd MMM - dd MMM yyyy".
            holder.v.findViewById<TextView>(ViewIds.tvStopLossDate).text =
                "${order.startDateFormatted.toString("dd MMM")} - ${
                    order.endDateFormatted.toString(
                        "dd MMM yyyy"
                    )
                }"
            // The label text, its color and the icon tint below all come from the same order
            // status, so they change together.
            holder.v.findViewById<TextView>(ViewIds.tvStopLossStatus).apply {
                text = context.getString(order.getOrderStatusStringId())
                updateTextColor(order.getOrderStatusColorId())
            }
            holder.v.findViewById<AppCompatImageView>(ViewIds.ivStopLossIcon).apply {
                load(order.getOrderStatusIconId())
                updateTint(order.getOrderStatusColorId())
            }
            holder.v.findViewById<ConstraintLayout>(ViewIds.vStopLoss).onClick {
                onStopLossClick?.invoke(item, pos)
            }
        } ?: kotlin.run {
            ViewUtils.gone(holder.v.findViewById<ConstraintLayout>(ViewIds.vStopLoss))
        }
        // Mirrors the stop-loss block field for field, but uses the take-profit views and
        // onTakeProfitClick; a change to one block usually needs repeating in the other.
        item.takeProfit?.also { order ->
            ViewUtils.visible(holder.v.findViewById<ConstraintLayout>(ViewIds.vTakeProfit))
            ViewUtils.visibleOrGone(
                order.checkActionableItem(),
                holder.v.findViewById<AppCompatImageView>(ViewIds.ivTakeProfitNext)
            )
            holder.v.findViewById<TextView>(ViewIds.tvTakeProfitBadge1).text =
                holder.v.context.getString(order.getAction().stringId)
            holder.v.findViewById<TextView>(ViewIds.tvTakeProfitBadge2).text =
                holder.v.context.getString(order.getTypeStringId())
            holder.v.findViewById<TextView>(ViewIds.tvTakeProfitPrice).text =
                order.price.toRupiah()
            holder.v.findViewById<TextView>(ViewIds.tvTakeProfitDate).text =
                "${order.startDateFormatted.toString("dd MMM")} - ${
                    order.endDateFormatted.toString(
                        "dd MMM yyyy"
                    )
                }"
            holder.v.findViewById<TextView>(ViewIds.tvTakeProfitStatus).apply {
                text = context.getString(order.getOrderStatusStringId())
                updateTextColor(order.getOrderStatusColorId())
            }
            holder.v.findViewById<AppCompatImageView>(ViewIds.ivTakeProfitIcon).apply {
                load(order.getOrderStatusIconId())
                updateTint(order.getOrderStatusColorId())
            }
            holder.v.findViewById<ConstraintLayout>(ViewIds.vTakeProfit).onClick {
                onTakeProfitClick?.invoke(item, pos)
            }
        } ?: kotlin.run {
            ViewUtils.gone(holder.v.findViewById<ConstraintLayout>(ViewIds.vTakeProfit))
        }
        // The text is the localized prefix with the adapter position appended as a number, so pos
        // 3 ends in "3".
        holder.v.rootView?.apply {
            contentDescription = context.getString(R.string.STOCK_AUTOMATION_LIST_ITEM_SLTP_) + pos
        }
    }

    /**
     * Holds only the inflated row; child views are looked up with findViewById on every bind
     * rather than cached here.
     */
    class VH(val v: View) : RecyclerView.ViewHolder(v) {
    }
}
