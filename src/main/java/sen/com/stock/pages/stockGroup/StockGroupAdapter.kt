/*
 * Binds stock watchlist entries to swipeable list rows and uses a separate loader layout, repeated
 * ten times, as placeholder cells. Each bind fills the code, name, price, change and logo. It
 * wires the buy, detail and star taps to callbacks the caller assigns. The showWatchlist flag
 * decides whether a row shows its numbers area or its star icon. The nested notation lists of all
 * rows share one recycled view pool. When the base adapter's cache flag is set, price and change
 * turn to the inactive colour.
 */
package sen.com.stock.pages.stockGroup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.helper.StockODTHelper
import id.co.brasaren.base.layout.utils.ColorUtil
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.stock.model.stockDetails.StockNotation
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist

import sen.com.stock.R
import sen.com.stock.utils.SpecialNotationHelper

import ru.rambler.libs.swipe_layout.SwipeLayout

class StockGroupAdapter :
    BaseAdapter<StockWatchlist, StockGroupAdapter.VH>(R.layout.cell_stock_group_new) {
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Read only at bind time, so a change affects rows bound afterwards.
     */
    var showWatchlist: Boolean = false
    var onBuyClick: ((code: String, position: Int) -> Unit)? = null
    var onWatchlistClicked: ((StockWatchlist, position: Int) -> Unit)? = null
    /**
     * One pool for every rvNotations child list this adapter binds, so notation cells can be
     * reused across rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun loadingLayout(): Int {
        return R.layout.cell_loader_stock_group
    }

    override fun loadingItemCount(): Int {
        return 10
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockWatchlist, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvTitle).text = item.code
        holder.v.findViewById<TextView>(R.id.tvDescription).text = item.name

        // set price
        val price = "Rp${item.price.format(2)}"
        holder.v.findViewById<TextView>(R.id.tvPrice).text = price
        // Resets the colour because a recycled row may still carry the inactive colour from an
        // earlier bind while cache was set.
        holder.v.findViewById<TextView>(R.id.tvPrice).updateTextColor(R.color.text)

        // set change values
        val change = item.change.formatIconPrefix(
            holder.itemView.context,
            2
        )
        // The percentage is formatted to two decimals and appended in parentheses after the
        // icon-prefixed change text.
        val percentChange =
            " (${item.changePct.toPercent(2, true)})"
        holder.v.findViewById<TextView>(R.id.tvChanges).apply {
            // The colour is picked from the sign of item.change through ColorUtil, not from
            // changePct.
            updateTextColor(ColorUtil.getMarketColor(item.change))
            text = change.append(percentChange)
        }

        // set company logo
        item.iconUrl?.let { logoUrl ->
            holder.v.findViewById<AppCompatImageView>(R.id.ivLogo).apply {
                // The default logo serves as both the placeholder and the error image.
                loadFull(
                    logoUrl,
                    R.drawable.img_company_logo_default,
                    R.drawable.img_company_logo_default
                )
                // Needed because a recycled row may have been hidden by an earlier item without
                // iconUrl.
                ViewUtils.visible(this)
            }
        } ?: ViewUtils.gone(holder.v.findViewById<AppCompatImageView>(R.id.ivLogo))

        // set click listeners
        holder.v.findViewById<RelativeLayout>(R.id.btnBuy).onClick {
            // Collapses the swiped row before the callback so the row isn't left open.
            holder.v.findViewById<SwipeLayout>(R.id.vParent).animateReset()
            // item.code must be non-null here, or the tap throws.
            onBuyClick?.invoke(item.code!!, pos)
        }
        holder.v.findViewById<ConstraintLayout>(R.id.vDetails).onClick {
            holder.v.findViewById<SwipeLayout>(R.id.vParent).animateReset()
            onItemClick?.invoke(item, pos)
        }

        // stock number area
        ViewUtils.visibleOrGone(!showWatchlist, holder.v.findViewById<LinearLayout>(R.id.vNumbers))

        // watchlist icon
        ViewUtils.visibleOrGone(showWatchlist, holder.v.findViewById<ImageView>(R.id.ivWatchlist))
        // The star is full only when watchlist is exactly true; null and false both show the empty
        // star.
        holder.v.findViewById<ImageView>(R.id.ivWatchlist)
            .updateDrawable(
                if (item.watchlist == true) {
                    R.drawable.ic_star_full
                } else {
                    R.drawable.ic_star_empty
                }
            )
        holder.v.findViewById<ImageView>(R.id.ivWatchlist).onClick {
            onWatchlistClicked?.invoke(item, pos)
        }

        // additional cache checking for price if in case cache is true
        if (cache) {
            // Placed after the normal colour setup so that, for cached data, the inactive colour
            // overrides it.
            holder.v.findViewById<TextView>(R.id.tvPrice)
                .updateTextColor(R.color.text_inactive)
            holder.v.findViewById<TextView>(R.id.tvChanges)
                .updateTextColor(R.color.text_inactive)
        }

        // Setup multiplier
        val multiplierText = holder.v.findTextView(R.id.tvMultiplierValue)
        // Multiplier setup is skipped when the row layout has no tvMultiplierValue view.
        multiplierText?.let {
            StockODTHelper.setupMultiplier(
                holder.v.findViewById<FrameLayout>(R.id.vMultiplier),
                it,
                item.multiplier
            )
        }

        // Setup multiplier return
        holder.v.findViewById<FrameLayout>(R.id.vMultiplierReturn)?.let { container ->
            StockODTHelper.setupMultiplierReturn(
                container,
                item.multiplierReturn
            )
        }

        // Setup notations
        item.notations.orEmpty().let { notationList ->
            holder.v.findViewById<RecyclerView>(R.id.rvNotations)?.let { rv ->
                setupNotationChildAdapter(rv.context, rv, notationList)
            }
        }
    }

    /**
     * Attaches the shared pool before the helper sets up the notation adapter, so this row's child
     * list draws from the common pool.
     */
    private fun setupNotationChildAdapter(
        context: Context,
        rv: RecyclerView,
        notationList: List<StockNotation>
    ) {
        rv.setRecycledViewPool(viewPool)
        SpecialNotationHelper.setupNotationAdapter(
            context,
            rv,
            notationList
        )
    }
}
