/*
 * Fills one menu row of a bottom sheet from a BottomSheetMenuItem, giving the icon and label the
 * item's colour and passing row taps to onItemClick.
 */
package id.co.brasaren.base.layout.customView.bottomSheet

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView

class AdaBottomSheetMenu : BaseAdapter2<BottomSheetMenuItem>(R.layout.cell_bottomsheet_menu_item) {

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: BottomSheetMenuItem, pos: Int) {
        // If the cell has no ivIcon view, the icon setup is skipped.
        holder.v.findImageView(R.id.ivIcon)?.run {
            setImageResource(item.menuIcon)
            // SRC_ATOP paints the colour only over the icon's visible pixels, so the icon keeps
            // its shape.
            setColorFilter(
                ContextCompat.getColor(context, item.menuColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        holder.v.findTextView(R.id.tvLabel)?.run {
            setTextColor(ContextCompat.getColor(context, item.menuColor))
            text = item.menuLabel
        }
        holder.itemView.onClick {
            // Passes the item and its position; nothing happens while onItemClick is null.
            onItemClick?.invoke(item, pos)
        }
    }
}
