/*
 * Binds each cell of the horizontal story list by loading the item's image URL into the cell's
 * ivImage. No other story field is shown.
 */
package sen.com.stock.pages.stockPickDetails

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.core.stock.model.StockPickStory

import sen.com.stock.R

class StockPickStoryAdapter : BaseAdapter2<StockPickStory>(R.layout.cell_stock_pick_story) {
    override fun onBindView(holder: BaseViewHolder, item: StockPickStory, pos: Int) {
        // If the cell has no such image view, the safe call skips binding and nothing is drawn.
        holder.v.findImageView(R.id.ivImage)?.apply {
            load(item.imageUrl)
        }
    }
}
