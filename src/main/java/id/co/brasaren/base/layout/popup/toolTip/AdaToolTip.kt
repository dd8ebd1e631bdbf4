/*
 * Binds each tooltip item as a section heading with a description below it, and only the row whose
 * position equals selected starts expanded. For example, with selected = 2, row 2 gets the up icon
 * and a visible description, while every other row gets the down icon and a hidden description.
 */
package id.co.brasaren.base.layout.popup.toolTip

import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.customView.TextToggleableSection
import id.co.brasaren.base.layout.enums.ToolTipItem
import id.co.brasaren.base.style.utils.ViewUtils

class AdaToolTip : BaseAdapter2<ToolTipItem>(R.layout.cell_tool_tip) {
  var selected = 0

  override fun onBindView(holder: BaseViewHolder, item: ToolTipItem, pos: Int) {
    holder.v.findViewById<TextToggleableSection>(R.id.tvSection).setText(item.title)
    // Hands the description view to the section as its toggledView.
    holder.v.findViewById<TextToggleableSection>(R.id.tvSection).toggledView = holder.v.findViewById<TextView>(R.id.tvDescription)
    holder.v.findViewById<TextToggleableSection>(R.id.tvSection).setToggleIcon(if (selected == pos) R.drawable.ic_up else R.drawable.ic_down)
    ViewUtils.visibleOrGone(selected == pos, holder.v.findViewById<TextView>(R.id.tvDescription))
    holder.v.findViewById<TextView>(R.id.tvDescription).setText(item.desc)
  }

}
