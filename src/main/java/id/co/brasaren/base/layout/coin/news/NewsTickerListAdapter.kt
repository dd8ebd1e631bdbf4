/*
 * Binds one ticker cell for each TickerModel. The change is formatted with toPercent(2, true) and
 * coloured with the resource that BaseLayoutCoinUtils.getNumberColorV2 picks for its value,
 * resolved through ContextCompat.
 */
package id.co.brasaren.base.layout.coin.news

import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils

class NewsTickerListAdapter : BaseAdapter2<NewsModel.TickerModel>(
    R.layout.component_news_cell_ticker
) {

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: NewsModel.TickerModel, pos: Int) {

        holder.v.apply {
            findViewById<TextView>(R.id.tvPercentage).text = item.changePercentage.toPercent(2, true)
            findViewById<TextView>(R.id.tvPercentage).setTextColor(
                ContextCompat.getColor(
                    context,
                    BaseLayoutCoinUtils.getNumberColorV2(item.changePercentage)
                )
            )
            findViewById<TextView>(R.id.tvAssetId).text = item.assetName
            // Calls the inherited onItemClick with the ticker and its index in this strip;
            // NewsListAdapter swaps that index for the news row's position.
            findViewById<LinearLayout>(R.id.vParent).onClick { onItemClick?.invoke(item, pos) }
        }
    }
}
