/*
 * Binds each RegularATOHistoryModel to a history row showing ticker, price, lot, condition, side,
 * status icon and text, and either a note or the date range. Row taps, the overflow menu and the
 * status switch are forwarded through onItemClick, onMenuClicked and onCheckedChanged, each
 * getting the item and its position. Menu visibility and switch state follow orderStatus, and the
 * item's loading flag disables the switch. Loading rows use a separate shimmer layout.
 */
package sen.com.stock.fragments.atoHistory.autoTradeHistory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.updateTintColor
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateStyle
import id.co.brasaren.core.stock.utils.AutoTradeEnum.OrderStatus
import kotlinx.android.synthetic.main.stock_auto_trade_history_item.view.*
import sen.com.stock.R

class AutoTradeHistoryAdapter : BaseAdapter<RegularATOHistoryModel, AutoTradeHistoryAdapter.VH>(R.layout.stock_auto_trade_history_item) {
    override fun loadingLayout() = R.layout.stock_auto_trade_history_item_shimmer
    var onCheckedChanged: ((RegularATOHistoryModel, Int) -> Unit)? = null
    var onMenuClicked: ((View, RegularATOHistoryModel, Int) -> Unit)? = null
    override fun createView(view: View, viewType: Int) = VH(view)
    override fun onBindView(holder: VH, item: RegularATOHistoryModel, pos: Int) {
        val context = holder.v.context
        // The start date omits the year and the end date includes it, so the year is printed once
        // for the whole range.
        holder.v.tvDate.text = "${item.dateStart.toString("dd MMM")} - ${item.dateEnd.toString("dd MMM yyyy")}"
        val orderStatus = item.orderStatus
        // The overflow menu is visible only for OPEN, PAUSED or EXPIRED orders; any other status
        // hides it.
        ViewUtils.visibleOrGone(
            orderStatus == OrderStatus.OPEN
                    || orderStatus == OrderStatus.PAUSED || orderStatus == OrderStatus.EXPIRED,
            holder.v.ivMenu
        )
        holder.v.tvTicker.text = item.code
        holder.v.tvPrice.text = item.orderPrice.toRupiah()
        holder.v.tvLot.text = context.getString(R.string.STOCK_ATO_LOT, item.lot.orZero())
        holder.v.ivMenu.onClick { onMenuClicked?.invoke(holder.v.ivMenu, item, pos) }
        holder.v.tvStatus.text =
            context.getString(if (item.isToggleActive) R.string.ACTIVE else R.string.INACTIVE)
        holder.v.onClick { onItemClick?.invoke(item, pos) }

        holder.v.ivProgress.apply {
            updateTint(item.getOrderStatusColor())
            load(item.getOrderStatusIcon())
        }
        // This block is skipped when this row layout has no tvProgressStatus view.
        holder.v.tvProgressStatus?.run {
            updateTextColor(item.getOrderStatusColor())
            text = context.getString(item.getOrderStatusText())
        }
        // The switch follows orderStatus and is on only for OPEN, while the ACTIVE/INACTIVE label
        // above follows isToggleActive.
        holder.v.swStatus.isChecked = orderStatus == OrderStatus.OPEN
        ViewUtils.enableIf(!item.loading, holder.v.swStatus)
        // Taps pass only the item and position, not the switch's new checked state, so the
        // receiver works from the item itself.
        holder.v.swStatus.onClick { onCheckedChanged?.invoke(item, pos) }
        holder.v.tvCondition.text =
            item.criterionType.title + " " + item.comparatorType.title + " " + item.value.toRupiah()

        val sideType = item.sideType
        holder.v.tvTransactionType.run {
            text = sideType?.let { context.getString(it.text) }.orEmpty()
            sideType?.let {
                updateStyle(it.actionStyle)
                updateTintColor(it.actionBackground)
            }
        }

        // A non-empty note replaces the date; both branches set both views, so a reused row never
        // shows the note and the date together.
        if(item.note.isNotEmpty()) {
            holder.v.tvNote.run {
                text = item.note
            }
            ViewUtils.visible(holder.v.tvNote)
            ViewUtils.gone(holder.v.tvDate)
        } else {
            ViewUtils.visible(holder.v.tvDate)
            ViewUtils.gone(holder.v.tvNote)
        }

        // The accessibility label is the resource text followed by the position; position 2
        // appends "2".
        holder.v.rootView?.let {
            it.contentDescription = it.context.getString(R.string.STOCK_AUTOMATION_LIST_ITEM_ATO_) + pos.toString()
        }
    }

    /**
     * One shimmer row is shown while loading.
     */
    override fun loadingItemCount() = 1

    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
