/*
 * Shows one ranked key statistic per row: its label, its formatted value, and a rank badge with a
 * trophy that are tinted by status. Tapping a row passes the item and its position to the
 * inherited onItemClick callback. The chevron only appears while that callback is set, so rows
 * look tappable only when a handler exists. The loading state is given four rows of the key/value
 * loader layout.
 */
package sen.com.stock.fragments.stockDetails.stockKeyStatistics

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.core.stock.model.stockDetails.StockRankedKeyStatisticItem
import kotlinx.android.synthetic.main.cell_stock_key_statistics.view.*
import sen.com.stock.R

class KeyStatisticsAdapter : BaseAdapter<StockRankedKeyStatisticItem, KeyStatisticsAdapter.VH>(
    R.layout.cell_stock_key_statistics
) {
    var onSeeMoreClicked: ((String) -> Unit)? = null

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockRankedKeyStatisticItem, pos: Int) {
        holder.v.tvKey?.text = item.label

        // A null value shows "-". The unit "percentage" goes through toPercent(2), and any other
        // unit, null included, goes through formatMBT(2).
        val formatedValue = item.value?.let {
            if (item.unit == "percentage") it.toPercent(2) else it.formatMBT(2)
        } ?: "-"
        holder.v.tvValue.text = formatedValue
        holder.v.tvRank?.run {
            text = "#${item.rank}"
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.status == "TOP") R.color.bluePrimary else R.color.text_inactive
                )
            )
        }

        holder.v.ivTrophy?.updateTint(if (item.status == "TOP") R.color.bluePrimary else R.color.text_inactive)
        holder.v.vKeyStatistic?.onClick {
            onItemClick?.invoke(item, pos)
        }

        // A rank that is null or 0 hides both the badge and the trophy through the invisible
        // variant rather than gone.
        ViewUtils.visibleOrInvisible(
            !item.rank.isNullOrZero(),
            holder.v.tvRank,
            holder.v.ivTrophy
        )

        // The chevron is looked up by id, and it is gone whenever no item click handler is set.
        ViewUtils.visibleOrGone(onItemClick != null, holder.v.findImageView(R.id.ivChevron))
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun loadingItemCount(): Int {
        return 4
    }

    override fun loadingLayout(): Int {
        return R.layout.cell_loader_key_value
    }
}
