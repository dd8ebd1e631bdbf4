/*
 * Shows money amounts as selectable cells, with at most one highlighted. selectedPos holds the
 * highlighted position, with -1 meaning none. A tap moves the highlight, rebinds the old and new
 * rows so their background and text color update, then passes the amount and position to
 * onItemClick.
 */
package id.co.brasaren.base.android.adapters

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.onClick

class MoneyPickerAdapter :
    BaseAdapter<Double, MoneyPickerAdapter.VHMoney>(R.layout.cell_money_list) {

    override fun createView(view: View, viewType: Int): VHMoney {
        return VHMoney(view)
    }

    override fun onBindView(holder: VHMoney, item: Double, pos: Int) {
        holder.btnMoney.text = item.toMoney()
        holder.tvText.text = item.toMoney()

        // The position is captured at bind time. For example, tapping row 2 while row 0 is
        // selected sets selectedPos to 2 and refreshes rows 2 and 0.
        holder.vParent.onClick {
            val oldSelected = selectedPos
            selectedPos = pos
            notifyItemChanged(selectedPos)
            if (oldSelected >= 0) {
                notifyItemChanged(oldSelected)
            }
            onItemClick?.invoke(item, pos)
        }

        // Both branches set the styling on every bind, so a recycled view never keeps an earlier
        // row's highlight.
        holder.vBackground.setBackgroundResource(
            if (pos == selectedPos) R.drawable.bg_primary_stroke_rounded
            else R.drawable.bg_gray_light_stroke_rounded
        )
        holder.tvText.updateTextColor(
            if (pos == selectedPos) R.color.colorPrimary
            else R.color.text_inactive
        )
    }

    class VHMoney(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val vBackground: View = v.findViewById(R.id.vBackground)
        val tvText: TextView = v.findViewById(R.id.tvText)
        val btnMoney: Button = v.findViewById(R.id.btnMoney)
    }

    /**
     * Can be set from outside to preselect a row, but assigning it directly notifies no rows.
     */
    var selectedPos = -1
}
