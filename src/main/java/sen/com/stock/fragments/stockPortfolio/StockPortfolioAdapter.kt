/*
 * Shows StockPortfolio items as RecyclerView rows, using a separate bonus layout when the stock
 * code contains the bonus prefix. getItemViewType tags such rows with a private view type, and
 * getItemLayout maps that type to the bonus cell layout. onBindView fills in name, value, return
 * and logo, then routes buy, sell, share and row taps to the optional callback properties.
 * enableBuy and enableSell are read only at bind time, so changing them takes effect only when
 * rows are rebound. All nested notation lists share one recycled view pool held by the adapter.
 */
package sen.com.stock.fragments.stockPortfolio

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.stockDetails.StockNotation

import ru.rambler.libs.swipe_layout.SwipeLayout

import sen.com.stock.R
import sen.com.stock.utils.SpecialNotationHelper
import sen.com.stock.utils.StockUtils

class StockPortfolioAdapter(
    @LayoutRes layout: Int = R.layout.cell_stock_portfolio,
    var itemContentDescription: String? = null
) :
    BaseAdapter<StockPortfolio, StockPortfolioAdapter.VH>(layout) {
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Each callback gets the item and the position captured when the row was bound.
     */
    var onBuyClick: ((item: StockPortfolio, pos: Int) -> Unit)? = null
    var onSellClick: ((item: StockPortfolio, pos: Int) -> Unit)? = null
    var onShareClick: ((item: StockPortfolio, pos: Int) -> Unit)? = null
    var enableBuy: Boolean = true
    var enableSell: Boolean = true

    /**
     * This pool is handed to every nested notation RecyclerView, so their child views can be
     * reused across portfolio rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    companion object {
        private const val BONUS_PREFIX = "BONUS-"
        // This is the view type returned for bonus rows, and getItemLayout maps it to the bonus
        // cell layout.
        private const val BONUS = 88
    }

    override fun loadingLayout(): Int? = R.layout.loader_stock_portfolio_cell

    override fun createView(view: View, viewType: Int) = VH(view)

    override fun getItemViewType(position: Int): Int {
        // A null item or null stock code counts as a normal row.
        return if (items[position]?.stock?.contains(BONUS_PREFIX) == true) {
            BONUS
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            BONUS -> {
                R.layout.stock_bonus_portfolio_cell
            }
            else -> super.getItemLayout(viewType)
        }
    }

    override fun onBindView(holder: VH, item: StockPortfolio, pos: Int) {

        ViewUtils.visibleOrGone(item.stock.contains(BONUS_PREFIX), holder.v.findViewById(R.id.vBonus))

        holder.v.findViewById<TextView>(R.id.tvName)?.run {
            text = item.stock.replace(BONUS_PREFIX, "")
        }

        holder.v.findViewById<TextView>(R.id.tvDescription)?.run {
            text = item.name
        }

        holder.v.findViewById<TextView>(R.id.tvTotal)?.run {
            text = item.marketValue.format(0, false)
        }

        // Without a percent from the item, the return is computed from unrealized over stock value
        val percent = item.percent ?: (item.unrealized / item.stockValue)

        holder.v.findViewById<TextView>(R.id.tvReturns)?.run {
            text = "${item.unrealized.format(2, true)} (${percent.toPercent(2, true)})"
        }

        holder.v.findViewById<TextView>(R.id.tvReturns)?.run {
            updateTextColor(StockUtils.getNumberColor(percent))
        }

        // tvTotal goes back to the normal text colour on every bind, so a recycled view that the
        // cache branch greyed out does not keep the inactive colour.
        holder.v.findViewById<TextView>(R.id.tvTotal)?.run {
           updateTextColor(R.color.text)
        }

        holder.v.findViewById<ImageView>(R.id.ivLogo)?.run {
            ViewUtils.visibleOrGone(item.iconUrl != null, this)
            loadFull(
                item.iconUrl,
                R.drawable.img_company_logo_default,
                R.drawable.img_company_logo_default
            )
        }

        holder.v.findView(R.id.btnBuy)?.run {
            ViewUtils.gone(this)
            // After this call, visibility depends only on enableBuy.
            ViewUtils.visibleOrGone(enableBuy, this)
            onClick {
                onBuyClick?.invoke(item, pos)
            }
        }

        holder.v.findView(R.id.btnSell)?.run {
            ViewUtils.visibleOrGone(enableSell, this)
            onClick {
                onSellClick?.invoke(item, pos)
            }
        }

        // Swiping to reveal the actions is allowed only when both buy and sell are enabled.
        holder.v.findViewById<SwipeLayout>(R.id.vParent).setSwipeEnabled(enableBuy && enableSell)

        holder.v.findViewById<TextView>(R.id.btnShare)?.run {
            onClick {
                onShareClick?.invoke(item, pos)
            }
        }

        holder.v.findViewById<ConstraintLayout>(R.id.vContent)?.run {
            onClick {
                onItemClick?.invoke(item, pos)
            }
        }

        // When cache is set, the total and return texts are greyed out. This overrides the colours
        // set above, so this block must stay after them.
        if (cache) {
            holder.v.findViewById<TextView>(R.id.tvTotal)?.run {
                updateTextColor(R.color.text_inactive)
            }

            holder.v.findViewById<TextView>(R.id.tvReturns)?.run {
                updateTextColor(R.color.text_inactive)
            }
        }

        // The notation list is set up only when the item has notations.
        item.notations?.let { notations ->
            holder.v.findViewById<RecyclerView>(R.id.rvNotations)?.run {
                setupNotationChildAdapter(context, this, notations)
            }
        }

        itemContentDescription?.let {
            // The configured text is followed by the position, so "row" at position 2 becomes
            // "row2".
            holder.v.contentDescription = "$it$pos"
        }
    }

    /**
     * Attaches the shared pool before the helper sets up the notation adapter on the nested list.
     */
    private fun setupNotationChildAdapter(
        context: Context,
        view: RecyclerView,
        notations: List<StockNotation>
    ) {
        view.setRecycledViewPool(viewPool)
        SpecialNotationHelper.setupNotationAdapter(context, view, notations)
    }

    /**
     * Three placeholder rows, using loadingLayout, are shown while the list is loading.
     */
    override fun loadingItemCount() = 3
}
