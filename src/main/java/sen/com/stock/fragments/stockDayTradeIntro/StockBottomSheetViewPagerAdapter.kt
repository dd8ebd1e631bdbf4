/*
 * Turns a fixed list of StockBottomSheetViewPagerItem entries into ViewPager pages.
 * instantiateItem inflates a fresh cell per position, adds it to the container and returns its
 * root as the page key. isViewFromObject matches views to that key by identity, and destroyItem
 * removes the same view.
 */
package sen.com.stock.fragments.stockDayTradeIntro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import sen.com.stock.databinding.CellStockDayTradeIntroItemBinding

/**
 * One cell_stock_day_trade_intro_item page per item: the image, title and body, each hidden when
 * the item has none.
 */
class StockBottomSheetViewPagerAdapter(
    private val context: Context,
    private val itemList: List<StockBottomSheetViewPagerItem>
) : PagerAdapter() {

    override fun getCount(): Int = itemList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = itemList[position]
        // attachToRoot is false because the explicit addView below does the attaching, which
        // PagerAdapter expects instantiateItem to do itself.
        val binding = CellStockDayTradeIntroItemBinding.inflate(LayoutInflater.from(context), container, false)
        item.imageId?.let { binding.ivImage.setImageResource(it) }
        // Visibility follows each field separately. Example: an item with no image, a title and no
        // body shows only the title.
        binding.ivImage.isVisible = item.imageId != null
        binding.tvTitle.text = item.title
        binding.tvTitle.isVisible = item.title != null
        binding.tvBody.text = item.body
        binding.tvBody.isVisible = item.body != null
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
