/*
 * Binds order book quotes into at most ten rows whose layout and columns depend on mode. In SELL
 * mode tvKey shows the price and tvValue the lot; every other mode swaps them. Price text is
 * coloured against lastPrice. Each row's bar width is a share of the width passed to
 * setVParentWidth, so that must be called before binding or every bar stays invisible. Bound
 * holders are tracked by position so that onValueChangeAnimation can slide the lot text of one row
 * in BUY and SELL modes.
 */
package sen.com.stock.fragments.stockDetails.stockOrderBook

import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefixSuffix
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockQuotes
import sen.com.stock.R

/**
 * Only BUY and SELL pick their own cell layouts; any other mode string falls back to the generic
 * layout.
 */
class StockOrderBookAdapter(private val mode: String = Mode.BUY) : BaseAdapter<StockQuotes, StockOrderBookAdapter.VH>(
    itemLayout = when (mode) {
        Mode.BUY -> R.layout.cell_stock_order_book_buy
        Mode.SELL -> R.layout.cell_stock_order_book_sell
        else -> R.layout.cell_stock_order_book
    },
) {
    lateinit var holder: VH

    private val boundHolders = mutableMapOf<Int, VH>()

    // Reference price for getColor. With the default 50.0, a quote at 51 is green, one at 49 is
    // red and one at 50 uses primary text.
    var lastPrice: Double = 50.0

    override fun loadingLayout() = R.layout.cell_loader_stock_key_value

    override fun createView(view: View, viewType: Int) = VH(view)

    override fun onBindView(holder: VH, item: StockQuotes, pos: Int) {
        // Keeps the most recently bound holder, and the holder bound at each position for
        // onValueChangeAnimation.
        this.holder = holder
        // A recycled holder may still be mapped to its old position, so it is unmapped first;
        // otherwise animating that old position would move a row that now shows another quote.
        boundHolders.values.remove(holder)
        boundHolders[pos] = holder
        when (mode) {
            Mode.SELL -> {
                holder.tvValue.text = item.lot.format()
                // Open quotes get an icon added to the price text; isValueAbove is true here and
                // false in the other branch.
                holder.tvKey.text = if (item.isOpen) {
                    item.price.format().formatIconPrefixSuffix(holder.itemView.context, isValueAbove = true)
                } else {
                    item.price.format()
                }
                holder.tvKey.setTextColor(getColor(context = holder.tvKey.context, item.price))
                holder.vChart.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.tvKey.context,
                        R.color.v3_order_book_bar_red
                    )
                )
            }
            else -> {
                holder.tvKey.text = item.lot.format()
                holder.tvValue.text = if (item.isOpen) {
                    item.price.format().formatIconPrefixSuffix(holder.itemView.context, isValueAbove = false)
                } else {
                    item.price.format()
                }
                holder.tvValue.setTextColor(getColor(context = holder.tvKey.context, item.price))

                holder.vChart.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.tvKey.context,
                        R.color.v3_order_book_bar_green
                    )
                )
            }
        }

        // The click handler is set only when a listener exists; otherwise the row is made
        // non-clickable.
        if (onItemClick != null) {
            holder.vParent.onClick {
                onItemClick?.invoke(item, pos)
            }
        } else {
            holder.vParent.isClickable = false
        }

        // The percentage is truncated before scaling, e.g. width 400 and 37.9% give 400 * 37 / 100
        // = 148. If no width has been set, the result is 0 and the bar is hidden.
        val chartWidth = vParentWidth?.let {
            it * item.chartPercentage.toInt() / 100
        }.orZero()
        holder.vChart.apply {
            ViewUtils.visibleOrInvisible(chartWidth > 0, this)
            layoutParams.width = chartWidth
            requestLayout()
        }

    }

    private fun getColor(context: Context, price: Double): Int {
        return ContextCompat.getColor(
            context,
            when {
                price > lastPrice -> R.color.v3_market_green
                price < lastPrice -> R.color.v3_market_red
                else -> R.color.v3_text_primary
            }
        )
    }

    fun onValueChangeAnimation(pos: Int){
        // pos is range-checked. The row animated is the one currently bound at pos, if any.
        val holder = boundHolders[pos] ?: return
        if (pos < itemCount) {
            when (mode) {
                Mode.BUY -> {
                    // Starts 50px right of its place and eases back over 100ms. The other branch
                    // starts 50px to the left.
                    holder.tvKey.translationX = 50f
                    holder.tvKey
                        .animate()
                        .translationX(0f)
                        .setInterpolator(DecelerateInterpolator(3f))
                        .setDuration(100L)
                        .start()
                }
                else -> {
                    holder.tvValue.translationX = -50f
                    holder.tvValue
                        .animate()
                        .translationX(0f)
                        .setInterpolator(DecelerateInterpolator(3f))
                        .setDuration(100L)
                        .start()
                }
            }
        }
    }

    // Caps the list at ten rows, so 25 quotes still show only the first 10.
    override fun getItemCount(): Int {
        return if (super.getItemCount() <= 10) {
            super.getItemCount()
        } else {
            return 10
        }
    }

    // Ten placeholder rows, matching the ten-row cap.
    override fun loadingItemCount() = 10

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvKey: TextView = v.findViewById(R.id.tvKey)
        val tvValue: TextView = v.findViewById(R.id.tvValue)
        val vChart: View = v.findViewById(R.id.vChart)
    }

    object Mode {
        const val BUY = "BUY"
        const val SELL = "SELL"
    }

    // Stays null until setVParentWidth is called. While it is null, every chart bar gets zero
    // width.
    private var vParentWidth: Int? = null

    fun setVParentWidth(vParentWidth: Int) {
        this.vParentWidth = vParentWidth
    }
}
