/*
 * Binds each String item into a row that shows the text, an optional subtitle from subTitle at the
 * same position, optional gravity on both text views and a grey stripe on even rows when alternate
 * is set; clicks pass item and position to onItemClick.
 */
package id.co.brasaren.base.android.adapters

import android.widget.LinearLayout
import android.widget.TextView
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundColor

open class StringAdapter : BaseAdapter2<String>(R.layout.simple_string_list_item) {

    var gravity: Int? = null
    /**
     * Read by position alongside the items; a missing or empty entry hides the subtitle.
     */
    var subTitle: ArrayList<String> = arrayListOf()

    open var alternate = true
    open var itemClickable = true

    override fun onBindView(holder: BaseViewHolder, item: String, pos: Int) {

        val isClickable = itemClickable

        ViewUtils.enableIf(isClickable, holder.v.findViewById<LinearLayout>(R.id.vParent))

        holder.v.findViewById<LinearLayout>(R.id.vParent)?.onClick {
            onItemClick?.invoke(item, pos)
        }

        gravity?.let {
            holder.v.findViewById<TextView>(R.id.tvItem)?.gravity = it
            holder.v.findViewById<TextView>(R.id.tvSubItem)?.gravity = it
        }

        holder.v.findViewById<TextView>(R.id.tvItem)?.text = item

        // With alternate on, positions 0, 2 and 4 get grey and odd ones stay transparent.
        holder.v.findViewById<LinearLayout>(R.id.vParent)
            ?.updateBackgroundColor(if (pos % 2 == 0 && alternate) R.color.alternate_list_grey else R.color.transparent)

        // The size check guards the index: with three subtitles, pos 3 needs size 4, so
        // subTitle[pos] is never read.
        val containSubText = (subTitle.size >= pos + 1 && subTitle[pos].isNotEmpty())
        ViewUtils.visibleOrGone(containSubText, holder.v.findViewById<TextView>(R.id.tvSubItem))

        if (containSubText) {
            holder.v.findViewById<TextView>(R.id.tvSubItem)?.text = subTitle[pos]
        }
    }


}
