/*
 * Binds each allocation to a row with its type and share, plus the money amount derived from
 * totalInvestment.
 */
package sen.com.fund.fragments.deposit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation
import sen.com.fund.R

class AdaDepositAllocation : BaseAdapter<DetailsAllocation, AdaDepositAllocation.VH>(
    R.layout.cell_deposit_allocation
) {

    /**
     * Read at bind time, so rows already bound keep their old amount until they are bound again.
     */
    var totalInvestment = 0.0

    override fun createView(view: View, viewType: Int) = VH(view)

    override fun onBindView(holder: VH, item: DetailsAllocation, pos: Int) {
        // percentage is on a 0–100 scale and is divided by 100 first; 40 becomes 0.4 before
        // toPercent formats it.
        holder.tvType.text = "${item.typeName} ${(item.percentage / 100).toPercent()}"
        holder.tvName.text = item.name
        // Share of the total: totalInvestment 1,000,000 with percentage 40 gives 400,000 before
        // Rupiah formatting.
        holder.tvAmount.text = (totalInvestment * item.percentage / 100).toRupiah()
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {

        val tvType: TextView = v.findViewById(R.id.tvType)
        val tvName: TextView = v.findViewById(R.id.tvName)
        val tvAmount: TextView = v.findViewById(R.id.tvAmount)
    }
}
