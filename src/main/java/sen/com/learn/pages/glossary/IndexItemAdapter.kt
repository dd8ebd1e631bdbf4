/*
 * Shows a row of index strings in which one position is highlighted. Tapping a cell moves the
 * highlight there and then reports the tap through onItemClick.
 */
package sen.com.learn.pages.glossary

import android.widget.LinearLayout
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import sen.com.learn.R

class IndexItemAdapter : BaseAdapter2<String>(R.layout.cell_index_item) {
    override fun loadingLayout(): Int? = R.layout.cell_index_item
    /**
     * Defaults to 0, so the first cell is highlighted before any tap.
     */
    var selected: Int = 0

    override fun onBindView(holder: BaseViewHolder, item: String, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvIndex).text = item

        // Both branches set both text color and background, so a recycled view never keeps styling
        // left from its previous position: the selected cell gets dark text on a white rounded
        // background, and the others get white text on a transparent one.
        if (selected == pos) {
            holder.v.findViewById<TextView>(R.id.tvIndex)?.updateTextColor(R.color.blueSecondaryDark)
            holder.v.findViewById<LinearLayout>(R.id.vParent)?.updateBackgroundDrawable(R.drawable.white_rounded_small)
        } else {
            holder.v.findViewById<TextView>(R.id.tvIndex)?.updateTextColor(R.color.white)
            holder.v.findViewById<LinearLayout>(R.id.vParent)?.updateBackgroundColor(R.color.transparent)
        }

        holder.v.findViewById<TextView>(R.id.tvIndex)?.onClick {
            // The selection changes before the listener is called, so the listener sees the new
            // selected value.
            updateSelected(pos)
            onItemClick?.invoke(item, pos)
        }
    }

    override fun loadingItemCount(): Int = 1

    /**
     * Redraws only the old and new positions, not the whole list; if the same cell is tapped
     * twice, that row is notified twice.
     */
    private fun updateSelected(pos: Int) {
        val old = selected
        selected = pos
        notifyItemChanged(old)
        notifyItemChanged(selected)
    }
}
