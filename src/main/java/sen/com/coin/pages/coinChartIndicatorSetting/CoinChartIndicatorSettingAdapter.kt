/*
 * Shows each indicator as a row with its name and description, passes row taps to onItemClick with
 * the item and its position, and finds rows by name.
 */
package sen.com.coin.pages.coinChartIndicatorSetting

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.coin.model.chart.ChartIndicator
import sen.com.coin.R

class CoinChartIndicatorSettingAdapter :
    BaseAdapter2<ChartIndicator>(R.layout.cell_coin_chart_indicator_setting) {

    override fun onBindView(
        holder: BaseViewHolder,
        item: ChartIndicator,
        pos: Int,
    ) {
        with(holder.v) {
            findView(R.id.vParent)?.onClick {
                onItemClick?.invoke(item, pos)
            }
            findTextView(R.id.tvTitle)?.text = item.name
            findTextView(R.id.tvDesc)?.text = item.desc
            // The divider is hidden under the last row
            findView(R.id.div)?.visibility = if (pos != items.size - 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns the first item whose name matches, or null if none does; null entries never match
     * because of the safe call.
     */
    fun findByName(name: String): ChartIndicator? {
        return items.find { it?.name == name }
    }

    /**
     * Scans in order and returns the position of the first name match, or -1 if there is none, so
     * names [A, B] give indexOf(B) = 1.
     */
    fun indexOf(name: String): Int {
        items.forEachIndexed { index, chartIndicator ->
            if (chartIndicator?.name == name) return index
        }
        return -1
    }

}
