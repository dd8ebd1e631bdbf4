/*
 * Shows one side of an order book as rows of quotes with a depth bar. Mode picks the buy or sell
 * layout and swaps which text view holds quantity and which holds price. Bar width is a percentage
 * of the width passed to setParentWidth, and until that call every bar is zero-wide and invisible.
 * getItemCount caps the rows at maxItemShowed, which also sets the shimmer row count.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinQuote
import id.co.brasaren.core.coin.utils.CoinUtils

/**
 * Any mode other than BUY picks the sell layout, yet binding checks for SELL, so other strings
 * bind texts the BUY way.
 */
class CoinTransactionOrderBookAdapter(
    private val mode: String = Mode.BUY,
    private val maxItemShowed: Int
) :
    BaseAdapter<CoinQuote, CoinTransactionOrderBookAdapter.VH>(
        if (mode == Mode.BUY) R.layout.coin_transaction_trading_order_book_item
        else R.layout.coin_transaction_trading_order_book_sell_item
    ) {

    private var parentWidth: Int? = null
    var quoteCurrency = "IDR"
    /**
     * decimalPoint is applied to quantity labels and quoteCurrencyDecimalPoint to price labels.
     */
    var decimalPoint = CoinUtils.CoinKeys.COIN_DECIMAL_POINT_DEFAULT
    var quoteCurrencyDecimalPoint = CoinUtils.CoinKeys.COIN_QUOTE_CURRENCY_DECIMAL_POINT_DEFAULT

    /**
     * Holds the most recently bound holder; calling onValueChangeAnimation before any bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var holder: VH

    object Mode {
        const val BUY = "BUY"
        const val SELL = "SELL"
    }

    override fun onBindView(holder: VH, item: CoinQuote, pos: Int) {
        this.holder = holder
        // SELL puts quantity in tvValue and price in tvKey; BUY reverses them, so the two layouts
        // mirror each other.
        if (mode == Mode.SELL) {
            holder.tvValue.text = item.quantityLabel.format(decimalPoint)
            holder.tvKey.text = item.priceLabel.format(quoteCurrencyDecimalPoint)
        } else {
            holder.tvKey.text = item.quantityLabel.format(decimalPoint)
            holder.tvValue.text = item.priceLabel.format(quoteCurrencyDecimalPoint)
        }

        if (onItemClick != null) {
            holder.vParent.onClick {
                onItemClick?.invoke(item, pos)
            }
        } else {
            // Without a listener the row is made non-clickable, so it shows no tap feedback.
            holder.vParent.isClickable = false
        }

        holder.vBar.apply {
            // For example, parentWidth 1000 and chartBarPercentage 25 give 250. A null parentWidth
            // gives 0, which hides the bar.
            val barWidth =
                (parentWidth?.times(item.chartBarPercentage)?.div(100)).orZero()
            ViewUtils.visibleOrInvisible(barWidth > 0, this)
            layoutParams.width = barWidth
            // Needed so the changed width is applied to a recycled view.
            requestLayout()
        }
    }

    override fun createView(view: View, viewType: Int): VH = VH(view)
    override fun loadingLayout(): Int = R.layout.coin_transaction_order_book_shimmer
    override fun loadingItemCount(): Int = maxItemShowed


    /**
     * With 12 quotes and maxItemShowed 8 this reports 8, so only the first eight are bound; 5
     * quotes report 5.
     */
    override fun getItemCount(): Int {
        var newSize = super.getItemCount()
        if (newSize <= maxItemShowed) {
            newSize = super.getItemCount()
        } else {
            newSize = maxItemShowed
        }
        return newSize
    }

    fun setParentWidth(parentWidth: Int) {
        this.parentWidth = parentWidth
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvKey: TextView = v.findViewById(R.id.tvKey)
        val tvValue: TextView = v.findViewById(R.id.tvValue)
        val vBar: View = v.findViewById(R.id.vBar)
    }

    /**
     * Animates the last bound holder, not the row at pos; pos is only checked against the capped
     * count. BUY slides tvKey in from 50px right and SELL slides tvValue in from 50px left, each
     * over 100 ms.
     */
    fun onValueChangeAnimation(pos: Int) {
        if (pos >= itemCount) return

        if (mode == Mode.BUY) {
            holder.tvKey.translationX = 50f
            holder.tvKey.animate()
                .translationX(0f)
                .setInterpolator(DecelerateInterpolator(3.0f))
                .setDuration(100)
                .start()
        } else {
            holder.tvValue.translationX = -50f
            holder.tvValue.animate()
                .translationX(0f)
                .setInterpolator(DecelerateInterpolator(3.0f))
                .setDuration(100)
                .start()
        }
    }
}
