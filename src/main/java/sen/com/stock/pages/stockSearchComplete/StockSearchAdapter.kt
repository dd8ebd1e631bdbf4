/*
 * Binds each StockSearchResult into a cell_stock_search row, filling code, name, an optional logo
 * and multiplier, and showing the watchlist star and delete icon according to the constructor
 * flags. Taps on the row, star or delete icon pass the bound item and its position to callbacks
 * the owner assigns. The overrides at the end give the base adapter a loading count of five and a
 * loader layout.
 */
package sen.com.stock.pages.stockSearchComplete

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.helper.StockODTHelper
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.stock.model.StockSearchResult
import sen.com.stock.R

class StockSearchAdapter(
    var showWatchlist: Boolean = true,
    var deletable: Boolean = false,
    var itemContentDescription: String? = null
) : BaseAdapter2<StockSearchResult>(R.layout.cell_stock_search) {
    /**
     * Both stay null until the owner sets them, and taps then do nothing.
     */
    var onWatchlistClicked: ((StockSearchResult, Int) -> Unit)? = null
    var onDeleteClicked: ((StockSearchResult, Int) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: StockSearchResult, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvCode).text = item.code
        holder.v.findViewById<TextView>(R.id.tvName).text = item.name
        // The star shows only when showWatchlist is true and the item's watchlist is non-null. For
        // example, watchlist = false shows an empty star, while null hides it.
        ViewUtils.visibleOrGone(
            showWatchlist && item.watchlist != null,
            holder.v.findViewById<ImageView>(R.id.ivWatchlist)
        )
        // Only an exact true gets the full star, so false and null both get the empty one.
        holder.v.findViewById<ImageView>(R.id.ivWatchlist)
            .updateDrawable(if (item.watchlist == true) R.drawable.ic_star_full else R.drawable.ic_star_empty)
        ViewUtils.visibleOrGone(deletable, holder.v.findViewById<ImageView>(R.id.ivDelete))
        // The safe call skips the listener when the layout has no ivDelete.
        holder.v.findViewById<ImageView>(R.id.ivDelete)?.onClick {
            onDeleteClicked?.invoke(item, pos)
        }
        holder.v.findViewById<ConstraintLayout>(R.id.vParent)
            .onClick { onItemClick?.invoke(item, pos) }
        holder.v.findViewById<ImageView>(R.id.ivWatchlist)
            .onClick { onWatchlistClicked?.invoke(item, pos) }
        // A null iconUrl hides the logo. Otherwise it loads with the default company logo as both
        // fallback drawables and is made visible.
        item.iconUrl?.let {
            holder.v.findViewById<AppCompatImageView>(R.id.ivLogo).apply {
                loadFull(it, R.drawable.img_company_logo_default, R.drawable.img_company_logo_default)
                ViewUtils.visible(this)
            }
        } ?: ViewUtils.gone(holder.v.findViewById<AppCompatImageView>(R.id.ivLogo))
        // Multiplier setup runs only when tvMultiplierValue exists in the row.
        holder.v.findTextView(R.id.tvMultiplierValue)?.let {
            StockODTHelper.setupMultiplier(holder.v.findViewById<FrameLayout>(R.id.vMultiplier), it, item.multiplier)
        }
        // The position is appended to the prefix, so "row" at position 2 gives "row2".
        itemContentDescription?.let {
            holder.v.contentDescription = it + pos
        }
    }

    override fun loadingItemCount(): Int = 5

    override fun loadingLayout(): Int? = R.layout.cell_loader_stock_search
}
