/*
 * Binds each stock recommendation into a card with its category, formatted date, description and
 * up to three stock chips. Each chip shows a code and its change as a percent, colored by
 * StockUtils. Tapping a chip passes the stock code to onStockClicked, which the fragment forwards
 * to its presenter. The two loading overrides give the base adapter a placeholder count and layout
 * for the span between the fragment's showLoader and hideLoader calls.
 */
package sen.com.discovery.fragments.stockRecommendation

import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockRecommendation
import sen.com.discovery.R
import sen.com.stock.utils.StockUtils

class AdaStockRecommendation : BaseAdapter2<StockRecommendation>(R.layout.cell_stock_recommendation) {

    override fun loadingItemCount(): Int = 2
    override var loadingLayout: Int? = R.layout.cell_loader_stock_recommedation

    /**
     * Receives the tapped chip's stock code. Because it is called with ?.invoke, taps do nothing
     * while it is null.
     */
    var onStockClicked: ((String) -> Unit)? = null

    override fun onBindView(
        holder: BaseViewHolder,
        item: StockRecommendation,
        pos: Int
    ) {
        holder.v.findViewById<TextView>(R.id.tvCategory)?.text = item.category

        // Null or empty dates hide the date view. Its text is still set below from formatDate, so
        // the view's visibility, not its text, decides what the user sees.
        ViewUtils.visibleOrGone(!item.date.isNullOrEmpty(),
            holder.v.findViewById<TextView>(R.id.tvDate)
        )
        holder.v.findViewById<TextView>(R.id.tvDate)?.text =
            item.date.formatDate("d MMM yyyy")
        holder.v.findViewById<TextView>(R.id.tvDescription)?.text = item.description

        // Cells are recycled, so the previous item's listener is cleared first. A chip with no
        // price at this index then stays gone and cannot open the stock of an older item.
        holder.v.findViewById<TextView>(R.id.tvStock1)?.removeOnClick()
        ViewUtils.visibleOrGone(item.prices?.getOrNull(0) != null, holder.v.findViewById<TextView>(R.id.tvStock1))
        // getOrNull skips binding the chip, which is hidden above, when fewer than three prices
        // exist, rather than throwing.
        item.prices?.getOrNull(0)?.let { stock ->
            holder.v.findViewById<TextView>(R.id.tvStock1)?.text =
                "${stock.code} ${stock.changePct.toPercent(2, true)}"
            // The lambda captures this item's code, so a recycled cell reports the stock it is
            // bound to now.
            holder.v.findViewById<TextView>(R.id.tvStock1)?.onClick {
                onStockClicked?.invoke(stock.code)
            }
            // The color is recomputed on every bind so it never keeps the color of a stock bound
            // earlier.
            holder.v.findViewById<TextView>(R.id.tvStock1)?.updateTextColor(StockUtils.getNumberColor(stock.changePct))
        }

        // The second chip repeats the first chip's steps for price index 1.
        holder.v.findViewById<TextView>(R.id.tvStock2)?.removeOnClick()
        ViewUtils.visibleOrGone(item.prices?.getOrNull(1) != null, holder.v.findViewById<TextView>(R.id.tvStock2))
        item.prices?.getOrNull(1)?.let { stock ->
            holder.v.findViewById<TextView>(R.id.tvStock2)?.text =
                "${stock.code} ${stock.changePct.toPercent(2, true)}"
            holder.v.findViewById<TextView>(R.id.tvStock2)?.onClick {
                onStockClicked?.invoke(stock.code)
            }
            holder.v.findViewById<TextView>(R.id.tvStock2)?.updateTextColor(StockUtils.getNumberColor(stock.changePct))
        }

        // The third chip repeats the same steps for price index 2. Any prices after the third are
        // never shown.
        holder.v.findViewById<TextView>(R.id.tvStock3)?.removeOnClick()
        ViewUtils.visibleOrGone(item.prices?.getOrNull(2) != null, holder.v.findViewById<TextView>(R.id.tvStock3))
        item.prices?.getOrNull(2)?.let { stock ->
            holder.v.findViewById<TextView>(R.id.tvStock3)?.text =
                "${stock.code} ${stock.changePct.toPercent(2, true)}"
            holder.v.findViewById<TextView>(R.id.tvStock3)?.onClick {
                onStockClicked?.invoke(stock.code)
            }
            holder.v.findViewById<TextView>(R.id.tvStock3)?.updateTextColor(StockUtils.getNumberColor(stock.changePct))
        }
    }
}
