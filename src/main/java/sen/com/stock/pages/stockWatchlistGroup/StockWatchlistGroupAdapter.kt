/*
 * Binds a watchlist's stocks to rows in either ARRANGE or DELETE mode. In ARRANGE mode with
 * dragable set, each row shows up, down and drag handles. Pressing the drag handle asks
 * dragListener to start a drag. ItemMoveCallback then reorders items through onItemMoved and ends
 * the drag with onRowClear, which passes the new order to onDragComplete. In DELETE mode each row
 * shows a checkbox bound to item.selected, and each toggle is reported through onCheckedChanged.
 */
package sen.com.stock.pages.stockWatchlistGroup

import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.interfaces.StartDragListener
import id.co.brasaren.base.android.utils.ItemMoveCallback
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import java.util.ArrayList
import java.util.Collections
import sen.com.stock.R
import sen.com.stock.utils.Mode

class StockWatchlistGroupAdapter :
    BaseAdapter2<StockWatchlist>(R.layout.cell_stock_watchlist_arrange),
    ItemMoveCallback.ItemTouchHelperContract {

    /**
     * Must be true for any reorder control to appear, even in ARRANGE mode.
     */
    var dragable: Boolean = false
    var dragListener: StartDragListener? = null
    var onDragComplete: ((ArrayList<StockWatchlist?>) -> Unit)? = null
    var onCheckedChanged: ((StockWatchlist, isChecked: Boolean) -> Unit)? = null
    var onMoveUpClicked: (() -> Unit)? = null
    var onMoveDownClicked: (() -> Unit)? = null
    private var mode: Mode = Mode.ARRANGE
    /**
     * Rebinds every row only when the mode actually changes.
     */
    fun changeMode(mode: Mode) {
        if (this.mode != mode) {
            this.mode = mode
            notifyDataSetChanged()
        }
    }

    /**
     * Null entries are skipped, and every other stock gets the same selected value.
     */
    fun setChecked(isChecked: Boolean) {
        items.forEach {
            it ?: return@forEach
            it.selected = isChecked
        }
        notifyConfigChanged()
    }

    override fun onBindView(holder: BaseViewHolder, item: StockWatchlist, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvCode)?.text = item.code

        val ivDrag = holder.v.findViewById<ImageView>(R.id.ivDrag)
        // Returning false leaves the touch unconsumed. A press starts dragging this row.
        ivDrag?.setOnTouchListener { v, event ->
            v.performClick()
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragListener?.requestDrag(holder)
            }
            false
        }

        holder.v.translationZ = 0f

        // First shows or hides all three handles together. The next two lines then hide up on the
        // first row and down on the last row.
        ViewUtils.visibleOrGone(
            dragable && mode == Mode.ARRANGE,
            holder.v.findViewById<ImageView>(R.id.ivUp),
            holder.v.findViewById<ImageView>(R.id.ivDown),
            holder.v.findViewById<ImageView>(R.id.ivDrag)
        )
        ViewUtils.visibleOrGone(pos != 0 && dragable && mode == Mode.ARRANGE, holder.v.findViewById<ImageView>(R.id.ivUp))
        ViewUtils.visibleOrGone(pos != itemCount - 1 && dragable && mode == Mode.ARRANGE, holder.v.findViewById<ImageView>(R.id.ivDown))
        // Moves the item to the top by swapping it step by step with each row above. For example,
        // pos 3 swaps 3↔2, 2↔1, then 1↔0, and the rows above shift down by one. pos is the
        // position captured at bind time, so a full rebind is needed afterwards.
        holder.v.findViewById<ImageView>(R.id.ivUp)?.onClick {
            for (i in pos downTo 1) {
                Collections.swap(items, i, i - 1)
                notifyItemMoved(i, i - 1)
            }
            notifyDataSetChanged()
            onMoveUpClicked?.invoke()
        }
        // Moves the item to the bottom in the same way. For example, with 5 items and pos 1, it
        // swaps 1↔2, 2↔3, then 3↔4.
        holder.v.findViewById<ImageView>(R.id.ivDown)?.onClick {
            for (i in pos until itemCount - 1) {
                Collections.swap(items, i, i + 1)
                notifyItemMoved(i, i + 1)
            }
            notifyDataSetChanged()
            onMoveDownClicked?.invoke()
        }

        // The row click is cleared on every bind, so a recycled row never keeps the DELETE-mode
        // click.
        holder.v.removeOnClick()
        ViewUtils.visibleOrGone(mode == Mode.DELETE, holder.v.findViewById<CheckBox>(R.id.cbActive))

        // The listener is removed before isChecked is set, so binding a recycled row does not
        // report a false toggle.
        holder.v.findViewById<CheckBox>(R.id.cbActive).setOnCheckedChangeListener(null)
        if (mode == Mode.DELETE) {
            holder.v.findViewById<CheckBox>(R.id.cbActive).isChecked = item.selected
            // Tapping anywhere on the row toggles the checkbox.
            holder.v.setOnClickListener {
                holder.v.findViewById<CheckBox>(R.id.cbActive).performClick()
            }
            holder.v.findViewById<CheckBox>(R.id.cbActive).setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged?.invoke(item, isChecked)
            }
        }
    }

    /**
     * Adjacent swaps carry the item from fromPosition to toPosition while the rows between shift
     * by one. For example, moving 0 to 2 swaps 0↔1, then 1↔2.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(myViewHolder: RecyclerView.ViewHolder?) {
    }

    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder?) {
        // Once the drag finishes, the full reordered list is handed over. The rebind refreshes the
        // up and down visibility and the positions captured by the click closures.
        onDragComplete?.invoke(items)
        notifyDataSetChanged()
    }
}
