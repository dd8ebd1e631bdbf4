/*
 * Shows each trade ticker as one row with time, price, lot volume and transaction type, and colors
 * the price and action by the type. When stockCode is "*", which the fragment's setHeader assigns,
 * each row also gets a stock code column. Every bound holder is kept in a set so that
 * onValueChangeAnimation can find the row now at a position and slide it back into place.
 */
package sen.com.stock.fragments.stockRunningTrade

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker
import id.co.brasaren.core.stock.utils.StockUtils

import org.joda.time.DateTime

import sen.com.stock.R

class StockRunningTradeAdapter : BaseAdapter<StockTradeTicker, StockRunningTradeAdapter.VH>(R.layout.cell_stock_running_trade) {
    /**
     * Holds only the most recently bound holder and is overwritten on every bind.
     */
    lateinit var holder: VH
    /**
     * Holders are added on each bind and never removed, so the set grows with every holder the
     * RecyclerView creates and reuses.
     */
    private val boundHolders = mutableSetOf<VH>()
    /**
     * Defaults to "*", so rows bound before setHeader runs show the stock code column.
     */
    var stockCode: String? = "*"

    override fun loadingLayout(): Int = R.layout.cell_loader_stock_running_trade
    override fun createView(view: View, viewType: Int) = VH(view)
    override fun onBindView(holder: VH, item: StockTradeTicker, pos: Int) {
        // Bound holders are kept so onValueChangeAnimation can animate the row at a given
        // position.
        this.holder = holder
        boundHolders.add(holder)
        // Enum valueOf throws IllegalArgumentException when item.type is not the exact name of a
        // TransactionType constant.
        val type = StockUtils.TransactionType.valueOf(item.type)

        // Joda formats the trade time in the device's default time zone as a 24-hour clock, for
        // example 14:05:09.
        holder.v.findViewById<TextView>(R.id.tvTime).text = DateTime(item.tradedAt).toString("HH:mm:ss")

        holder.v.findViewById<TextView>(R.id.tvPrice).text = item.price.toRupiah()
        holder.v.findViewById<TextView>(R.id.tvPrice).updateTextColor(sen.com.stock.utils.StockUtils.getTransactionTypeColor(type))

        holder.v.findViewById<TextView>(R.id.tvLotVolume).text = item.lot.format()
        // Safe calls let a layout without tvAction skip the action text and its color.
        holder.v.findViewById<TextView>(R.id.tvAction)?.text = type.title
        holder.v.findViewById<TextView>(R.id.tvAction)?.let { it.updateTextColor(sen.com.stock.utils.StockUtils.getTransactionTypeColor(type)) }

        // add stock code column if from IHSG
        if (stockCode == "*") {
            holder.v.findViewById<LinearLayout>(R.id.vParent).apply {
                val layout = (findViewById<View>(R.id.vParent) as LinearLayout)
                // A weight sum of 20 shares the row's width among the children, including the
                // stock code column made visible below.
                layout.weightSum = 20f
                this.layoutParams = layout.layoutParams
            }
            holder.v.findViewById<TextView>(R.id.tvStockCode)?.apply {
                ViewUtils.visible(this)
                text = item.ticker
            }
        }
    }

    fun onValueChangeAnimation(pos: Int) {
        // Returns without animating when no kept holder currently reports this position, for
        // example a row that is off screen.
        val target = boundHolders.firstOrNull { it.adapterPosition == pos } ?: return
        // The row jumps 50 px to the right, then eases back to 0 over 100 ms with a strongly
        // decelerating curve.
        target.v.findViewById<LinearLayout>(R.id.vParent).translationX = 50.0f
        target.v.findViewById<LinearLayout>(R.id.vParent).animate().translationX(0.0f).setInterpolator(DecelerateInterpolator(3f)).setDuration(100).start()
    }

    /**
     * Keeps only the root view, so each bind looks up its child views again.
     */
    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
