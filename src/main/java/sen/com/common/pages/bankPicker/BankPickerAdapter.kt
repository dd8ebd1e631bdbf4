/*
 * Lists banks in a RecyclerView with striped rows and narrows them by a search query. The full
 * list lives in banks, which the activity fills, while the base adapter's items hold what is
 * shown. Each filter pass rebuilds items from banks and tells onItemFilter whether the result is
 * empty.
 */
package sen.com.common.pages.bankPicker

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
import sen.com.common.R

class BankPickerAdapter : BaseAdapter<Bank, BankPickerAdapter.VH>(R.layout.simple_string_list_with_padding_item), Filterable {

    /**
     * This is always true here, so even positions get the grey stripe: position 0 is grey, 1 is
     * surface and 2 is grey.
     */
    private var alternate: Boolean = true
    var banks: ArrayList<Bank> = arrayListOf()
    /**
     * Receives true when a filter pass found no bank, and false otherwise.
     */
    var onItemFilter: ((Boolean) -> Unit) = {}

    override fun createView(v: View, viewType: Int): VH {
        return VH(v)
    }

    override fun onBindView(holder: VH, item: Bank, pos: Int) {
        holder.vParent.onClick {
            onItemClick?.invoke(item, pos)
        }

        holder.tvItem.text = item.name
        holder.vParent.setBackgroundColor(
            ContextCompat.getColor(
                holder.tvItem.context,
                if (pos % 2 == 0 && alternate) {
                    R.color.alternate_list_grey
                } else {
                    R.color.surface
                }
            )
        )
        // The layout's second text line is hidden on every bank row.
        ViewUtils.gone(holder.tvSubItem)
    }

    class VH(v: View): RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvItem: TextView = v.findViewById(R.id.tvItem)
        val tvSubItem: TextView = v.findViewById(R.id.tvSubItem)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(p0: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val result: ArrayList<Bank>
                // A null or empty query shows every bank.
                if (p0.isNullOrEmpty()) {
                    result = banks
                } else {
                    result = arrayListOf()
                    banks.forEach { bank ->
                        val text = p0
                        // This is a substring match on the lowercased name, so the query "ban"
                        // matches any name containing "Bank". A null name never matches.
                        if (bank?.name?.toLowerCase(Locale.getDefault())?.contains(text) == true) {
                            result.add(bank)
                        }
                    }
                }

                filterResults.values = result
                return filterResults
            }

            override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
                if (p1 == null) return
                // The shown items are replaced with the filter result, and then the listener and
                // the list are updated.
                items.clear()
                items.addAll(p1.values as ArrayList<Bank>)
                if ((p1.values as ArrayList<Bank>).isEmpty()) {
                    onItemFilter.invoke(true)
                } else {
                    onItemFilter.invoke(false)
                }
                notifyDataSetChanged()
            }

        }
    }

}
