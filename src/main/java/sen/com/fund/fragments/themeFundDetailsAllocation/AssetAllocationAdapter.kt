/*
 * Binds each asset allocation to a row showing its asset name, its allocation with a percent sign,
 * and a coloured indicator.
 */
package sen.com.fund.fragments.themeFundDetailsAllocation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.core.fund.model.fund.AssetAllocation
import sen.com.fund.R

class AssetAllocationAdapter : BaseAdapter<AssetAllocation, AssetAllocationAdapter.VH>(R.layout.cell_asset_allocation) {
    override fun createView(view: View, viewType: Int) = VH(view)

    override fun onBindView(holder: VH, item: AssetAllocation, pos: Int) {
        holder.tvName.text = item.asset
        holder.tvPercentage.text = "${item.allocation}%"
        // Indicator colour cycles by position: pos 0 gives (0+1)%3=1, yellow; pos 1 gives 2,
        // green; pos 2 gives 0, primary; then it repeats.
        holder.ivIndicator.updateTint(when((pos + 1) % 3){
            0 -> R.color.colorPrimary
            1 -> R.color.yellowPrimary
            else -> R.color.greenPrimary
        })
    }

    /**
     * Finds the three views once per holder, so binding only sets text and tint.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val ivIndicator: ImageView = v.findViewById(R.id.ivIndicator)
        val tvName: TextView = v.findViewById(R.id.tvName)
        val tvPercentage: TextView = v.findViewById(R.id.tvPercentage)
    }
}
