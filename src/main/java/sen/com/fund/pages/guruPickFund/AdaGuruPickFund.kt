/*
 * A RecyclerView adapter for the fund list with single selection held in selectedPos, where -1
 * means nothing is chosen. Each bind fills the image, the name and the historical return as a
 * percentage with 2 digits. It then picks the row's stroke background by comparing the row's
 * position to selectedPos. A click moves the selection, refreshes the old and new rows, and then
 * notifies onItemClick.
 */
package sen.com.fund.pages.guruPickFund

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.fund.model.ThemeFund
import sen.com.fund.R

class AdaGuruPickFund: BaseAdapter<ThemeFund, AdaGuruPickFund.VH>(R.layout.cell_guru_pick_fund) {

    var selectedPos: Int = -1

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: ThemeFund, pos: Int) {
        holder.ivFund.loadFull(item.fundImage)
        holder.tvFundName.text = item.name
        holder.tvReturns.text = item.historicalReturn.toPercent(2)
        // Only a return above zero turns green. Exactly 0 or a negative return uses the secondary
        // text color.
        holder.tvReturns.setTextColor(ContextCompat.getColor(holder.tvReturns.context, if (item.historicalReturn > 0) R.color.greenPrimary else R.color.text_secondary))

        holder.vParent.onClick {
            // For example, with row 2 selected, tapping row 5 sets selectedPos to 5 and refreshes
            // rows 5 and 2, so 5 gets the primary stroke and 2 goes back to grey. When
            // prevSelected is -1, only the tapped row refreshes.
            val prevSelected = selectedPos
            selectedPos = pos

            notifyItemChanged(selectedPos)
            if (prevSelected >= 0) notifyItemChanged(prevSelected)

            onItemClick?.invoke(item, pos)
        }

        // The background is set on every bind in both branches, so a recycled holder never keeps
        // the highlight of the row it showed before.
        holder.vBackground.setBackgroundResource(if (pos == selectedPos) R.drawable.bg_primary_stroke_rounded else R.drawable.bg_grey_stroke_rounded)
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val vBackground: View = v.findViewById(R.id.vBackground)
        val ivFund: ImageView = v.findViewById(R.id.ivFund)
        val tvFundName: TextView = v.findViewById(R.id.tvFundName)
        val tvReturns: TextView = v.findViewById(R.id.tvBottomReturn)
    }
}
