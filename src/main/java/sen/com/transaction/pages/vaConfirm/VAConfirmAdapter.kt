/*
 * Binds each Fund in a list to one row of the VA confirmation layout, showing its name and its
 * amount as rupiah; the nested holder finds both text views once per row.
 */
package sen.com.transaction.pages.vaConfirm

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.core.fund.model.fund.Fund

import sen.com.transaction.R

class VAConfirmAdapter: BaseAdapter<Fund, VAConfirmAdapter.VH>(R.layout.cell_fund_va_confirm) {
    override fun createView(view: View, viewType: Int)= VH(view)

    override fun onBindView(holder: VH, item: Fund, pos: Int) {
        holder.tvTitle.text = item.name
        // A missing amount is shown as a formatted zero rather than left blank.
        holder.tvAmount.text = (item.amount?.toRupiah() ?: 0.0.toRupiah())
    }

    class VH(v: View): RecyclerView.ViewHolder(v) {
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
        val tvAmount: TextView = v.findViewById(R.id.tvAmount)
    }
}
