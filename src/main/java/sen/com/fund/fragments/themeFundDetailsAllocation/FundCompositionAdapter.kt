/*
 * Shows each top holding name as a text row, and declares four loading placeholder cells that use
 * their own layout.
 */
package sen.com.fund.fragments.themeFundDetailsAllocation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import sen.com.fund.R

class FundCompositionAdapter : BaseAdapter<String, FundCompositionAdapter.VH>(R.layout.cell_fund_composition_horizontal) {
    override fun loadingItemCount() = 4
    override fun loadingLayout(): Int = R.layout.cell_loading_company
    override fun createView(view: View, viewType: Int) = VH(view)

    override fun onBindView(holder: VH, item: String, pos: Int) {
        // The safe call leaves the row blank instead of failing when tvTitle is not found.
        holder.tvTitle?.text = item
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
    }
}
