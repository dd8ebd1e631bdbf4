/*
 * Binds each ThemeFund into a highlight card showing its risk level, name, minimum amount in
 * rupiah and historical return as a percentage. createView builds a holder for each card. The
 * fragment sets onItemClick, and tapping a card passes the item and its position to it.
 */
package sen.com.fund.fragments.highlightThemeFund

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.fund.model.ThemeFund
import sen.com.fund.R

class AdaHighlightThemeFund : BaseAdapter<ThemeFund, AdaHighlightThemeFund.VH>(R.layout.cell_highlight_theme_fund) {

    /**
     * Together with loadingLayout, this tells the base adapter to use two placeholder cells of the
     * loader layout.
     */
    override fun loadingItemCount(): Int = 2

    override fun loadingLayout(): Int? = R.layout.cell_loader_highlight_theme_fund

    override fun onBindView(holder: VH, item: ThemeFund, pos: Int) {

        // onItemClick is nullable, so taps do nothing until a handler is assigned.
        holder.vParent.onClick { onItemClick?.invoke(item, pos) }
        // The risk level is inserted into a localized format string rather than shown as is.
        holder.tvRisk.text = holder.tvRisk.context.getString(R.string.HOME_HIGHLIGHT_THEME_FUND_ITEM_RISK, item.riskLevel)
        holder.tvName.text = item.name
        holder.tvStartFrom.text = item.minimumAmount.toRupiah()
        holder.tvReturns.text = item.historicalReturn.toPercent(2)
    }

    override fun createView(view: View, viewType: Int): VH = VH(view)

    class VH(v: View):RecyclerView.ViewHolder(v){
        var vParent: CardView = v.findViewById(R.id.vParent)
        var tvRisk: TextView = v.findViewById(R.id.tvRisk)
        var tvName: TextView = v.findViewById(R.id.tvName)
        var tvStartFrom: TextView = v.findViewById(R.id.tvStartFrom)
        // This field is bound to the tvBottomReturn id.
        var tvReturns: TextView = v.findViewById(R.id.tvBottomReturn)
    }
}
