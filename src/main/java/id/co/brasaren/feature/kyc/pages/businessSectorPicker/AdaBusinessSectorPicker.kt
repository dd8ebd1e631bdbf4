/*
 * Adapter that renders two row kinds in one list: section headers and tappable sector rows.
 * getItemViewType marks an item as a header when its type equals SECTION; getItemLayout and
 * onCreateViewHolder then inflate the section layout into a VHSection. Other view types are
 * created and bound through BaseAdapter, with createView giving a VH and onBindView filling it. A
 * tap on a sector row is passed on through onItemClick with the item and position.
 */
package id.co.brasaren.feature.kyc.pages.businessSectorPicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.model.response.ResponseBusinessSector
import id.co.brasaren.feature.kyc.pages.businessSectorPicker.ABusinessSectorPicker.Companion.SECTION

class AdaBusinessSectorPicker :
    BaseAdapter<ResponseBusinessSector, AdaBusinessSectorPicker.VH>(R.layout.simple_string_list_item_with_divider) {

    override fun getItemLayout(viewType: Int): Int {
        return if (viewType == TYPE_SECTION) {
            R.layout.simple_string_section_item
        } else {
            super.getItemLayout(viewType)
        }
    }
    override fun getItemViewType(position: Int): Int {
        // A null item at a position falls back to the base view type instead of being treated as a
        // header.
        return if (getItem(position) != null) {
            if (getItem(position)?.type == SECTION) {
                TYPE_SECTION
            } else {
                super.getItemViewType(position)
            }
        } else {
            super.getItemViewType(position)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only header rows are inflated here; all other types use BaseAdapter's creation path.
        if (viewType == TYPE_SECTION) {
            val view = LayoutInflater.from(parent.context)
                .inflate(getItemLayout(viewType), parent, false)
            return VHSection(
                view
            )
        } else {
            return super.onCreateViewHolder(parent, viewType)
        }
    }

    class VHSection(v: View) : RecyclerView.ViewHolder(v) {
        private val vParent: LinearLayout = v.findViewById(R.id.vParent)
        private val tvItem: TextView = v.findViewById(R.id.tvItem)
        /**
         * The layout params from the inflated XML are kept so they can be restored when the holder
         * is recycled.
         */
        private val defaultParams: ViewGroup.LayoutParams = vParent.layoutParams

        fun bind(title: String, position: Int) {
            // The header at position 0 gets zero margins so it sits flush at the top of the list.
            // Any other position restores the saved params, so a recycled holder does not keep the
            // zero margins.
            if (position == 0) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 0, 0, 0)
                vParent.layoutParams = params
            } else {
                vParent.layoutParams = defaultParams
            }

            tvItem.text = title
        }
    }

    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VHSection -> holder.bind(items[position]?.economySectorName.orEmpty(), position)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindView(holder: VH, item: ResponseBusinessSector, pos: Int) {
        // The listener is set again on every bind, so a recycled row reports its current item and
        // position.
        holder.vParent.onClick {
            onItemClick?.invoke(item, pos)
        }

        holder.tvItem.text = item.economySectorName
        // The sub-item line is hidden on every sector row.
        ViewUtils.gone(holder.tvSubItem)
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvItem: TextView = v.findViewById(R.id.tvItem)
        val tvSubItem: TextView = v.findViewById(R.id.tvSubItem)
    }

    companion object {
        /**
         * View-type id for header rows, compared in getItemLayout, getItemViewType and
         * onCreateViewHolder.
         */
        private const val TYPE_SECTION = 0xc0
    }
}
