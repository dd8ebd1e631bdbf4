/*
 * Binds top-market coin items to list cells. Each cell shows the asset quoted in IDR, its price
 * label, a percent change coloured by BaseLayoutCoinUtils, and a small chart that takes no touch
 * input. onBindView first resets the recycled chart. It then turns graphData into indexed entries
 * and hands them, with the change value, to buildDataGraph, which styles the set through the
 * context captured from the cell. While loading, three placeholder cells use the loader layout.
 */
package sen.com.coin.fragments.coinDiscoveryTopMarket

import android.content.Context
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import kotlinx.android.synthetic.main.cell_coin_discovery_top_market.view.*
import sen.com.coin.R
import sen.com.coin.utils.setupCoinLineChart
import sen.com.coin.utils.setupCoinLineDataSet

class AdaCoinDiscoveryTopMarket :
    BaseAdapter2<CoinDiscoveryTopMarket>(R.layout.cell_coin_discovery_top_market) {

    var mContext: Context? = null

    override fun loadingLayout(): Int? = R.layout.cell_coin_discovery_top_market_loader

    override fun onBindView(holder: BaseViewHolder, item: CoinDiscoveryTopMarket, pos: Int) {
        holder.v.run {
            // The context comes from the most recently bound cell. Until a cell is bound it is
            // null, and buildDataGraph then skips styling.
            mContext = context
            vParent.onClick {
                onItemClick?.invoke(item, pos)
            }
        }
        holder.v.lineChart.run {
            isTouchEnabled = false
        }
        holder.v.tvAsset.text = "${item.assetId}/IDR"
        holder.v.tvPrice.text = item.priceLabel
        holder.v.tvPriceChange.text =
            item.priceRateChangeLabel?.let { "${it.coinValueFormatPrefix()} %" }.orEmpty()
        holder.v.tvPriceChange.updateTextColor(BaseLayoutCoinUtils.getNumberColorV2(item.priceRateChangeLabel))
        holder.v.lineChart.setupCoinLineChart()
        // Cells are reused, so old zoom and highlight state is cleared before the new data is set.
        holder.v.lineChart.refreshChart()
        val tempPrices = arrayListOf<Entry>()
        // The index becomes x; for example, [10.0, 12.5] gives (0, 10) and (1, 12.5). A null
        // graphData leaves the list empty.
        item.graphData?.forEachIndexed { index, d ->
            tempPrices.add(Entry(index.toFloat(), d.toFloat()))
        }
        holder.v.lineChart.data =
            buildDataGraph(tempPrices, formatDouble(item.priceRateChangeLabel))
        holder.v.lineChart.animateX(200)
    }


    private fun buildDataGraph(entries: ArrayList<Entry>, change: Double): LineData? {
        // With no points, the chart gets null data rather than an empty set.
        if (entries.isEmpty()) {
            return null
        }

        val set1 = LineDataSet(entries, "").apply {
            mContext?.let {
                setupCoinLineDataSet(it, change)
            }
        }
        return LineData(set1)
    }

    /**
     * Redraws the chart, recalculates it after a data change, resets zoom and clears any
     * highlight.
     */
    private fun BarLineChartBase<*>.refreshChart() {
        invalidate()
        notifyDataSetChanged()
        fitScreen()
        highlightValue(null)
    }

    override fun loadingItemCount(): Int = 3

}
