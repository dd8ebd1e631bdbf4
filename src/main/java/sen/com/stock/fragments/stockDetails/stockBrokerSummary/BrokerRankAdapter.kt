/*
 * Fills one table row per StockBrokerRank, with the buyer's figures on one side, the rank in the
 * middle and the seller's figures mirrored on the other. The buy and sell sides are handled
 * separately, so a row with only one side still shows. A missing side shows "-" in the inactive
 * color. Lots and values are shortened with formatKMBT, while averages use format.
 */
package sen.com.stock.fragments.stockDetails.stockBrokerSummary

import android.widget.TextView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatKMBT
import id.co.brasaren.base.android.parseColor
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTextColorInt
import id.co.brasaren.core.stock.model.stockDetails.StockBrokerRank
import sen.com.stock.R

class BrokerRankAdapter : BaseAdapter2<StockBrokerRank>(R.layout.cell_stock_broker_rank) {

    override fun loadingLayout() = R.layout.cell_stock_broker_rank_loader

    /**
     * Every view is written on each bind, including the "-" fallbacks, so nothing from an earlier
     * item stays in the cell.
     */
    override fun onBindView(holder: BaseViewHolder, item: StockBrokerRank, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvBuyAvg).apply {
            text = item.buy?.avg?.format() ?: "-"
        }
        holder.v.findViewById<TextView>(R.id.tvBuyLot).apply {
            text = item.buy?.lot?.formatKMBT() ?: "-"
        }
        holder.v.findViewById<TextView>(R.id.tvBuyVal).apply {
            text = item.buy?.value?.formatKMBT() ?: "-"
        }
        // Green applies only when a buy entry exists. All three buy figures share the one color.
        updateTextColor(
            if(item.buy == null) R.color.text_inactive else R.color.greenPrimary,
            holder.v.findViewById<TextView>(R.id.tvBuyAvg),
            holder.v.findViewById<TextView>(R.id.tvBuyLot),
            holder.v.findViewById<TextView>(R.id.tvBuyVal)
        )
        // The broker's own color string sets the code's color. A null broker or color falls back
        // to the inactive color, resolved to an int so updateTextColorInt can take either.
        holder.v.findViewById<TextView>(R.id.tvBuyer).apply {
            text = item.buy?.broker?.code ?: "-"
        }.updateTextColorInt(
            item.buy?.broker?.color?.parseColor() ?: ContextCompat.getColor(holder.v.context, R.color.text_inactive)
        )
        holder.v.findViewById<TextView>(R.id.tvRank).apply {
            // The rank is 1-based, so pos 0 shows "1".
            text = (pos+1).toString()
        }
        holder.v.findViewById<TextView>(R.id.tvSeller).apply {
            text = item.sell?.broker?.code ?: "-"
        }.updateTextColorInt(
            item.sell?.broker?.color?.parseColor() ?: ContextCompat.getColor(holder.v.context, R.color.text_inactive)
        )
        holder.v.findViewById<TextView>(R.id.tvSellVal).apply {
            text = item.sell?.value?.formatKMBT() ?: "-"
        }
        holder.v.findViewById<TextView>(R.id.tvSellLot).apply {
            text = item.sell?.lot?.formatKMBT() ?: "-"
        }
        holder.v.findViewById<TextView>(R.id.tvSellAvg).apply {
            text = item.sell?.avg?.format() ?: "-"
        }
        // Mirrors the buy side, using red.
        updateTextColor(
            if(item.sell == null) R.color.text_inactive else R.color.redPrimary,
                holder.v.findViewById<TextView>(R.id.tvSellVal),
                holder.v.findViewById<TextView>(R.id.tvSellLot),
                holder.v.findViewById<TextView>(R.id.tvSellAvg))
    }

    override fun loadingItemCount(): Int = 10
}
