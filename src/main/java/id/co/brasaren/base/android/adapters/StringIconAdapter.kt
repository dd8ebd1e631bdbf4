/*
 * Binds StringIcon items into a row with an optional tinted icon, title, subtitle and check mark,
 * using the compact layout when the constructor flag is set. The row whose position equals
 * selected gets bold text and a visible check mark, and every other row gets regular text and a
 * hidden mark. Even rows stripe grey when alternate is on, and clicks pass item and position to
 * onItemClick.
 */
package id.co.brasaren.base.android.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextAppearance
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.objects.StringIcon
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundColor

open class StringIconAdapter(compact: Boolean = false) :
    BaseAdapter2<StringIcon>(if (compact) R.layout.simple_string_icon_list_item_compact else R.layout.simple_string_icon_list_item) {

    var gravity: Int? = null
    open var alternate = true

    open var itemClickable = true
    /**
     * The default of -1 matches no position, so no row starts selected, and nothing in this class
     * changes it.
     */
    var selected = -1

    override fun onBindView(holder: BaseViewHolder, item: StringIcon, pos: Int) {
        // The icon view is hidden when icon is null or zero.
        ViewUtils.visibleOrGone(!item.icon.isNullOrZero(), holder.v.findViewById<ImageView>(R.id.ivIcon))
        item.icon?.let {
            holder.v.findViewById<ImageView>(R.id.ivIcon)?.load(it)
        }
        item.iconTint?.let {
            holder.v.findViewById<ImageView>(R.id.ivIcon)?.updateTint(it)
        }

        gravity?.let {
            holder.v.findViewById<TextView>(R.id.tvItem)?.gravity = it
            holder.v.findViewById<TextView>(R.id.tvSubItem)?.gravity = it
        }


        holder.v.findViewById<TextView>(R.id.tvItem)?.let {
            it.text = item.title
            // Both branches set a style, so a recycled row that was once selected goes back to
            // Body.
            it.updateTextAppearance(if (selected == pos) R.style.Body_Bold else R.style.Body)
        }

        holder.v.findViewById<ImageView>(R.id.ivChecked)?.let {
            ViewUtils.visibleOrGone(selected == pos, it)
        }

        holder.v.findViewById<ConstraintLayout>(R.id.vParent)?.let { vParent ->
            vParent.onClick {
                onItemClick?.invoke(item, pos)
            }

            ViewUtils.enableIf(itemClickable, vParent)

            vParent.updateBackgroundColor(if (pos % 2 == 0 && alternate) R.color.alternate_list_grey else R.color.transparent)
        }

        // Visibility follows null-or-empty, but the text is assigned either way, so a null
        // subtitle also clears stale text.
        ViewUtils.visibleOrGone(!item.subTitle.isNullOrEmpty(), holder.v.findViewById<TextView>(R.id.tvSubItem))
        holder.v.findViewById<TextView>(R.id.tvSubItem)?.text = item.subTitle
    }
}
