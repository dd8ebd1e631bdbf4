/*
 * Binds groups to checkboxes where the group with id "-1" acts as an exclusive "All" option. Each
 * tick writes isSelected on the group itself and then rebinds every row.
 */
package sen.com.discovery.pages.runningTrade.filter.bottomSheetFilterOptions

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.core.discovery.data.RunningTradeFilterCacheModel
import sen.com.discovery.R

class RTFilterBottomSheetAdapter : BaseAdapter<RunningTradeFilterCacheModel.Group, RTFilterBottomSheetAdapter.VH>(R.layout.stock_running_trade_filter_bottom_sheet_item) {

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    /**
     * Holds only the most recently bound holder; nothing in this adapter reads it.
     */
    lateinit var holder: VH

    override fun onBindView(holder: VH, item: RunningTradeFilterCacheModel.Group, pos: Int) {
        this.holder = holder

        holder.v.findViewById<CheckBox>(R.id.cbItem).run {
            // The listener is removed before isChecked is set, so restoring a recycled row's state
            // does not fire onCheckedChanged.
            setOnCheckedChangeListener(null)
            isChecked = item.isSelected == true
            text = item.name
        }

        holder.v.findViewById<CheckBox>(R.id.cbItem).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(pos, buttonView, isChecked)
        }
    }

    private fun onCheckedChanged(pos: Int, buttonView: CompoundButton, isChecked: Boolean) {
        /// Check if item All
        items[pos]?.run {
            isSelected = isChecked
            // Example with All, A (ticked) and B: ticking All sets All and clears A. Ticking B
            // afterwards sets B and clears All. Unticking All also takes the else branch, which
            // leaves every box empty.
            if (id == "-1" && isChecked) {
                val allItem = items.filter {
                    it != null && it.isSelected && it.id != "-1"
                }.map {
                    it?.isSelected = isChecked.not()
                }
            } else {
                val allItem = items.filter {
                    it?.id == "-1"
                }.map {
                    it?.isSelected = false
                }
            }
        }

        // All rows are rebound so the other checkboxes show the flags changed above. This does not
        // loop back, because each bind detaches the listener before setting isChecked.
        notifyDataSetChanged()
    }
}
