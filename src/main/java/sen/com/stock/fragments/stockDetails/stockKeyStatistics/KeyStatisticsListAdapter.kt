/*
 * Renders each (group name, statistics) pair as a titled section with its own nested
 * KeyStatisticsAdapter. The two callbacks here are read when a section is bound, not when they are
 * assigned. A handler set later only reaches sections bound after that point.
 */
package sen.com.stock.fragments.stockDetails.stockKeyStatistics

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.capitalizeWords
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockRankedKeyStatisticItem
import kotlinx.android.synthetic.main.cell_stock_key_statistic_group.view.*
import sen.com.stock.R

class KeyStatisticsListAdapter :
    BaseAdapter2<Pair<String, List<StockRankedKeyStatisticItem>>>(R.layout.cell_stock_key_statistic_group) {
    var onKeyItemClick: ((StockRankedKeyStatisticItem, Int) -> Unit)? = null
    var onSeeMoreClicked: ((String) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: Pair<String, List<StockRankedKeyStatisticItem>>, pos: Int) {
        val v = holder.v

        // The capitalized title is both displayed and passed to onSeeMoreClicked, so listeners
        // receive the display form rather than the raw group key.
        val title = item.first.capitalizeWords()
        v.tvSection.text = title
        ViewUtils.disableNestedScroll(v.rvKeyStatistic)
        ViewUtils.setupRecyclerView(
            v.rvKeyStatistic,
            KeyStatisticsAdapter().apply {
                addItems(item.second)
                // Copies the current handler. If it is null, the inner rows hide their chevrons.
                onItemClick = onKeyItemClick
            },
            true
        )
        v.btnSeeMore?.onClick {
            onSeeMoreClicked?.invoke(title)
        }
    }

    override fun loadingItemCount(): Int {
        return 3
    }
}
