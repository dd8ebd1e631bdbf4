/*
 * Displays a list of banks by name and filters it by a search string. Every search runs over the
 * full banks list. The matching subset then replaces the shown items, and onItemFilter is told
 * whether the result is empty. Row clicks are forwarded to the base adapter's item-click listener
 * with the bank and its position.
 */
package sen.com.coin.pages.coinBankPicker

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.model.Bank
import java.util.Locale
import sen.com.coin.R

class AdaCoinBankPicker : BaseAdapter<Bank, AdaCoinBankPicker.VH>(
    R.layout.simple_string_list_with_padding_item
), Filterable {
    private var alternate = true
    /**
     * This is the full, unfiltered list. The items list holds only what is currently shown.
     */
    var banks: ArrayList<Bank> = arrayListOf()
    /**
     * This is called after each filter pass, with true when nothing matched.
     */
    var onItemFilter: ((isZeroResult: Boolean) -> Unit) = {}
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvItem: TextView = v.findViewById(R.id.tvItem)
        val tvSubItem: TextView = v.findViewById(R.id.tvSubItem)
    }

    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun onBindView(
        holder: VH,
        item: Bank,
        pos: Int
    ) {
        // The listener is set again on every bind so a recycled holder reports its current item
        // and position.
        holder.vParent.onClick { getOnItemClick()?.invoke(item, pos) }
        holder.tvItem.text = item.name
        holder.vParent.setBackgroundColor(
            ContextCompat.getColor(holder.tvItem.context, R.color.surface)
        )
        ViewUtils.gone(holder.tvSubItem)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList: ArrayList<Bank>
                // A null or empty query restores the whole list.
                if (constraint.isNullOrEmpty()) {
                    filteredList = banks
                } else {
                    filteredList = ArrayList()
                    for (item in banks) {
                        // Only names are matched, as substrings, after lowercasing with the
                        // default locale. Null entries and null names never match. For example,
                        // the query "cen" matches a bank named "Central".
                        if (item?.name?.lowercase(Locale.getDefault())
                                ?.contains(constraint) == true
                        ) {
                            filteredList.add(item)
                        }
                    }
                }
                return FilterResults().apply { values = filteredList }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results == null) return

                // The shown items are replaced with the whole result. The empty or non-empty state
                // is then reported before the view refreshes.
                items.clear()
                val filteredList = results.values as ArrayList<Bank>
                items.addAll(filteredList)
                if (filteredList.isEmpty()) {
                    onItemFilter(true)
                } else {
                    onItemFilter(false)
                }
                notifyDataSetChanged()
            }
        }
    }
}
