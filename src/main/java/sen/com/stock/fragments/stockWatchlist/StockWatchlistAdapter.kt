/*
 * Binds StockWatchlist rows into swipeable cells that show price, change, logo, a multiplier badge
 * and a nested list of special notations. It exposes buy, delete, long-click and item-click
 * callbacks. Each bind records its holder in boundHolders under the bound position, so
 * onValueChangeAnimation can later find the cell for a price update and blink its price and change
 * text. All nested notation lists share one RecycledViewPool. A click on buy, delete or the
 * details area first closes the swipe layout with animateReset, then calls the callback.
 */
package sen.com.stock.fragments.stockWatchlist

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.helper.StockODTHelper
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockNotation
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist

import ru.rambler.libs.swipe_layout.SwipeLayout

import sen.com.stock.R
import sen.com.stock.utils.SpecialNotationHelper
import sen.com.stock.utils.StockUtils

open class StockWatchlistAdapter :
    BaseAdapter<StockWatchlist, StockWatchlistAdapter.VH>(R.layout.cell_stock_watchlist) {

    /**
     * Overwritten on every bind, so it holds the most recently bound holder rather than the holder
     * of any particular row.
     */
    lateinit var holder: VH
    var onBuyClick: ((code: String, pos: Int) -> Unit)? = null
    var onDeleteClick: ((code: String, pos: Int) -> Unit)? = null
    var onLongClick: ((code: String, pos: Int) -> Unit)? = null
    /**
     * When false, the delete button is hidden and its click handler does nothing, even though the
     * handler is still attached.
     */
    var deleteable = true
    /**
     * Shared by the notation RecyclerViews of all rows, so their child cells can be reused between
     * rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Maps each bound position to its holder. Each holder is stored under at most one position at
     * a time.
     */
    private val boundHolders = mutableMapOf<Int, VH>()

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: SwipeLayout
        val vDetails: View
        val tvPrice: TextView
        val tvChanges: TextView
        val tvTitle: TextView
        val tvDescription: TextView
        val btnDelete: View
        val btnBuy: View
        val rvNotations: RecyclerView
        val vMultiplier: View
        val tvMultiplier: TextView
        val ivLogo: ImageView

        init {
            vParent = v.findViewById(R.id.vParent)
            vDetails = v.findViewById(R.id.vDetails)
            tvPrice = v.findViewById(R.id.tvPrice)
            tvChanges = v.findViewById(R.id.tvChanges)
            tvTitle = v.findViewById(R.id.tvTitle)
            tvDescription = v.findViewById(R.id.tvDescription)
            btnBuy = v.findViewById(R.id.btnBuy)
            btnDelete = v.findViewById(R.id.btnDelete)
            rvNotations = v.findViewById(R.id.rvNotations)
            vMultiplier = v.findViewById(R.id.vMultiplier)
            tvMultiplier = v.findViewById(R.id.tvMultiplierValue)
            ivLogo = v.findViewById(R.id.ivLogo)
        }
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_stock_watchlist
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockWatchlist, pos: Int) {
        // onValueChangeAnimation blinks the views of the holder bound at the given position.
        this.holder = holder
        // Drops the holder's earlier entry before it is stored again. For example, a holder
        // rebound from position 2 to position 7 leaves 2 unmapped and maps 7 to it.
        boundHolders.values.remove(holder)
        boundHolders[pos] = holder
        holder.tvTitle.text = item.code
        holder.tvDescription.text = item.name
        holder.tvPrice.text = item.price.format(2)
        // The normal text colour is set again on every bind, because a recycled holder may still
        // carry the inactive colour applied below for cached data.
        holder.tvPrice.updateTextColor(R.color.text)
        // Shows the change with an icon prefix to two decimals, followed by the percentage change
        // in parentheses.
        holder.tvChanges.text =
            item.change.formatIconPrefix(holder.itemView.context, 2).append(" ( ${item.changePct.toPercent(2, true)} )")
        holder.tvChanges.updateTextColor(StockUtils.getNumberColor(item.change))

        holder.ivLogo.run {
            // The logo view is hidden when iconUrl is null. loadFull is still called, with the
            // default company logo passed as both drawable arguments.
            ViewUtils.visibleOrGone(item.iconUrl != null, this)
            loadFull(
                item.iconUrl,
                R.drawable.img_company_logo_default,
                R.drawable.img_company_logo_default
            )
        }

        ViewUtils.visibleOrGone(deleteable, holder.btnDelete)
        holder.btnDelete.onClick {
            if (deleteable) {
                holder.vParent.animateReset()
                onDeleteClick?.invoke(item.code!!, pos)
            }
        }
        holder.btnBuy.onClick {
            holder.vParent.animateReset()
            onBuyClick?.invoke(item.code!!, pos)
        }
        holder.vDetails.onClick {
            holder.vParent.animateReset()
            onItemClick?.invoke(item, pos)
        }
        // Returning true consumes the long click, so the details click handler does not also fire.
        holder.vDetails.setOnLongClickListener {
            onLongClick?.invoke(item.code!!, pos)
            true
        }
        // cache comes from BaseAdapter. When it is set, price and change are greyed out, replacing
        // the colours set above.
        if (cache) {
            holder.tvPrice.updateTextColor(R.color.text_inactive)
            holder.tvChanges.updateTextColor(R.color.text_inactive)
        }

        // The nested notation list is set up only when notations is non-null.
        item.notations?.let { involvedNotations ->
            holder.rvNotations.context.let { ctx ->
                setupNotationChildAdapter(ctx, holder.rvNotations, involvedNotations)
            }
        }

        StockODTHelper.setupMultiplier(holder.vMultiplier, holder.tvMultiplier, item.multiplier)

        // The code and price views get the same fixed content descriptions in every row.
        holder.tvTitle.contentDescription = holder.tvTitle.context.getString(R.string.STOCK_AUTOMATION_TXT_CODE)
        holder.tvPrice.contentDescription = holder.tvPrice.context.getString(R.string.STOCK_AUTOMATION_TXT_PRICE)
    }

    private fun setupNotationChildAdapter(
        context: Context,
        rvNotations: RecyclerView,
        notations: List<StockNotation>
    ) {
        // The shared pool is attached before the helper sets up the adapter, so notation cells can
        // be reused across rows.
        rvNotations.setRecycledViewPool(viewPool)
        SpecialNotationHelper.setupNotationAdapter(context, rvNotations, notations)
    }

    /**
     * Only the holder bound at pos blinks.
     */
    fun onValueChangeAnimation(pos: Int){
        val holder = boundHolders[pos] ?: return
        // Each view gets its own new Animation instance, so the two views run independently.
        holder.tvPrice.startAnimation(getBlinkAnimation())
        holder.tvChanges.startAnimation(getBlinkAnimation())
    }

    /**
     * Fades from fully transparent to opaque over 50 ms after a 20 ms delay. Because repeatCount
     * is 0, the REVERSE mode never applies and the fade plays once.
     */
    private fun getBlinkAnimation(): Animation {
        return AlphaAnimation(0.0f, 1.0f).apply {
            duration = 50
            startOffset = 20
            repeatMode = Animation.REVERSE
            repeatCount = 0
        }
    }

    /**
     * Three placeholder cells from cell_loader_stock_watchlist are shown while loading.
     */
    override fun loadingItemCount(): Int {
        return 3
    }
}
