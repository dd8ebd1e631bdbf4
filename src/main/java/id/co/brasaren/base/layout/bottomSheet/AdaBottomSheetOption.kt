/*
 * Binds each option row: the row whose position equals selected is bold and shows its check, and a
 * group header appears where the group differs from the previous row. Tapping a row selects it,
 * redraws all rows, then calls onItemClick with the item and position.
 */
package id.co.brasaren.base.layout.bottomSheet

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateStyle

class AdaBottomSheetOption : BaseAdapter<BottomSheetOptionItem, AdaBottomSheetOption.VH>(
	R.layout.cell_bottomsheet_option_item
) {

	lateinit var holder: VH
	/**
	 * -1 matches no position, so no row is highlighted until a tap or the owner sets it.
	 */
	var selected = -1

	override fun createView(view: View, viewType: Int): VH = VH(view)

	override fun onBindView(holder: VH, item: BottomSheetOptionItem, pos: Int) {
		this.holder = holder

		holder.v.findViewById<TextView>(R.id.tvName).run {
			text = item.name
			updateStyle(if (pos == selected) R.style.Body_Bold else R.style.Body)
		}
		holder.v.findViewById<TextView>(R.id.tvGroupName).apply {
			text = item.group
		}.apply {
			// Show the group header only on the first item of each group
			ViewUtils.visibleOrGone(pos == 0 || getItem(pos - 1)?.group != item.group, this)
		}
		holder.v.findViewById<ImageView>(R.id.ivCheck).run {
			ViewUtils.visibleOrInvisible(pos == selected, this)
		}

		holder.v.findViewById<RelativeLayout>(R.id.vItem).apply {
			onClick {
				select(pos)
				onItemClick?.invoke(item, pos)
			}
		}
	}

	/**
	 * With an empty list nothing changes, and a negative position is stored without redrawing, so
	 * the old highlight stays until the next bind.
	 */
	private fun select(pos: Int) {
		if (itemCount == 0) return
		selected = pos
		if (pos >= 0) {
			notifyDataSetChanged()
		}
	}

	class VH(val v: View) : RecyclerView.ViewHolder(v)
}
