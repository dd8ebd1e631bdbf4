/*
 * Binds StockNews items into cell_stock_news rows, with cell_loader_stock_news as the loading row.
 * Each row shows a title, a source-and-date line, an image and up to three ticker labels. Tapping
 * a ticker passes its code and the news item to the callback from setOnStockClicked.
 */
package sen.com.stock.fragments.stockDetails.stockNews

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockNews
import sen.com.stock.R
import sen.com.stock.databinding.CellStockNewsBinding

class StockNewsAdapter : BaseAdapter<StockNews, StockNewsAdapter.VH>(R.layout.cell_stock_news) {

    /**
     * Stays null until setOnStockClicked is called, so ticker taps before that do nothing.
     */
    private var onStockClicked: ((String, StockNews) -> Unit)? = null

    init {
        setLoadingLayout(R.layout.cell_loader_stock_news)
    }

    fun setOnStockClicked(onStockClicked: (String, StockNews) -> Unit) {
        this.onStockClicked = onStockClicked
    }

    override fun createView(view: View, viewType: Int): VH = VH(CellStockNewsBinding.bind(view))

    override fun onBindView(holder: VH, item: StockNews, pos: Int) {
        with(holder.binding) {
            tvTitle.text = item.title
            tvInfo.text = root.context.getString(R.string.COIN_NEWS_LIST_SOURCE_AND_PUBLISHED_DATE, item.source, item.pubDate)
            ivImage.load(item.imgUrl)

            // Up to three tickers are shown; a tap on one opens that stock.
            listOf(tvPrice1, tvPrice2, tvPrice3).forEachIndexed { i, tvPrice ->
                val price = item.prices.getOrNull(i)
                // Example: with two prices, tvPrice1 and tvPrice2 show their codes and tvPrice3 is
                // gone. A tap on tvPrice3 does nothing, since its price is null, and a fourth
                // price is never shown.
                ViewUtils.visibleOrGone(price != null, tvPrice)
                tvPrice.text = price?.code
                // The listener is reset on every bind, so a reused row always reports the item it
                // currently shows.
                tvPrice.onClick { price?.let { onStockClicked?.invoke(it.code, item) } }
            }
            // The icon is shown only when there is at least one ticker.
            ViewUtils.visibleOrGone(item.prices.isNotEmpty(), ivPriceIcon)
        }
    }

    class VH(val binding: CellStockNewsBinding) : RecyclerView.ViewHolder(binding.root)
}
