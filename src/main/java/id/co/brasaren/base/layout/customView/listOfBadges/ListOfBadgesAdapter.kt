/*
 * Binds each BadgeModel into a badge cell. The theme sets the background and text color, the icon
 * shows only when one is given, and tapping the background reports the item and its position.
 * Settings that apply to every cell, a title text style and a square icon size, are applied when a
 * view is created, not when it is bound.
 */
package id.co.brasaren.base.layout.customView.listOfBadges

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateStyle

class ListOfBadgesAdapter(
    var titleTextStyle: Int = 0,
    var iconSize: Float = 0f
) : BaseAdapter2<BadgeModel>(
    R.layout.cell_list_of_badge_layout
) {

    override fun onBindView(holder: BaseViewHolder, item: BadgeModel, pos: Int) {
        val v = holder.v

        v.findView(R.id.vBadgeBackground)?.let {
            it.setBackgroundResource(item.theme.background)

            // The listener is set again on every bind, so a reused cell reports the item and
            // position it was last bound with.
            it.onClick {
                onItemClick?.invoke(item, pos)
            }
        }

        v.findTextView(R.id.tvBadgeTitle)?.apply {
            text = item.title
            updateTextColor(item.theme.textColor)
        }

        v.findImageView(R.id.ivBadge)?.apply {
            visibility = if (item.icon != null) View.VISIBLE else View.GONE
            setImageResource(item.icon.orZero())
            updateTint(item.theme.textColor)
        }
    }

    override fun createView(view: View, viewType: Int): BaseViewHolder {
        if (titleTextStyle > 0) {
            view.findTextView(R.id.tvBadgeTitle)?.updateStyle(titleTextStyle)
        }

        // The size is truncated to whole pixels; for example, 24.5f gives 24 for both height and
        // width.
        if (iconSize > 0) {
            view.findImageView(R.id.ivBadge)?.apply {
                layoutParams.height = iconSize.toInt()
                layoutParams.width = iconSize.toInt()
            }
        }

        return BaseViewHolder(view)
    }
}
