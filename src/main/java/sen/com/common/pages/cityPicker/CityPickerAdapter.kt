/*
 * Shows City items in a RecyclerView, where rows whose type is "Section" act as headers. Those
 * headers get their own layout and holder, VHSection. All other rows go through BaseAdapter, which
 * builds them with createView and fills them with onBindView. Only ordinary rows report clicks,
 * through onItemClick.
 */
package sen.com.common.pages.cityPicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.core.config.model.City

class CityPickerAdapter : BaseAdapter<City, CityPickerAdapter.VH>(R.layout.simple_string_list_item_with_divider) {

    override fun getItemLayout(viewType: Int): Int {
        if (viewType == TYPE_SECTION) {
            return R.layout.simple_string_section_item
        }
        return super.getItemLayout(viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // The item is checked for null first; a null item falls back to the base view type.
        if (getItem(position) != null) {
            val item = getItem(position)
            if (item?.type == "Section") //NON-NLS
                return TYPE_SECTION
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Section headers are inflated here directly. The base class never sees them, so it never
        // builds a VH for a header.
        return if (viewType == TYPE_SECTION) {
            val v = LayoutInflater.from(parent.context)
                .inflate(getItemLayout(viewType), parent, false)
            VHSection(v)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Section holders are bound here and skip onBindView. A null name shows as an empty
        // header.
        if (holder is VHSection) {
            holder.bind(items[position]?.name ?: "", position)
        } else super.onBindViewHolder(holder, position)
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: City, pos: Int) {
        // The listener is set on each bind, so a recycled row reports its current item and
        // position.
        holder.vParent.onClick { onItemClick?.invoke(item, pos) }
        holder.tvItem.text = item.name
        // The second line of the shared row layout is never used for cities.
        holder.tvSubItem.gone()
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvItem: TextView = v.findViewById(R.id.tvItem)
        val tvSubItem : TextView = v.findViewById(R.id.tvSubItem)
    }

    class VHSection(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: LinearLayout = v.findViewById(R.id.vParent)
        val tvItem: TextView = v.findViewById(R.id.tvItem)
        /**
         * Holds the layout's original params so a recycled holder can restore them after it has
         * been the first row.
         */
        private val defaultParams: ViewGroup.LayoutParams = vParent.layoutParams

        fun bind(title: String, position: Int) {
            // Only a header at position 0 drops its margins, e.g. a header at the top of the list.
            // Headers at any later position get the saved params back.
            if (position == 0){
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, 0, 0, 0)
                vParent.layoutParams = layoutParams
            } else {
                vParent.layoutParams = defaultParams
            }
            tvItem.text = title
        }
    }

    companion object {
        /**
         * Must differ from any view type the base adapter returns, or headers and rows would share
         * holders.
         */
        private const val TYPE_SECTION = 192
    }
}
