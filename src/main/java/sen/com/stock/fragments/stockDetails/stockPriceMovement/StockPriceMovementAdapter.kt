/*
 * Renders each price-movement row as a range label, a percentage change and a horizontal bar whose
 * length is proportional to the change. Every add and update path passes the item's change to
 * calculateMax, so the shared max scale grows as items arrive. onBindView then uses that scale as
 * the weight sum of both bar containers and the row's absolute change as the bar's weight. It
 * shows the green positive bar, the red negative bar, or neither when the change is zero.
 */
package sen.com.stock.fragments.stockDetails.stockPriceMovement

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockPriceMovement
import sen.com.stock.R
import kotlin.math.abs
import kotlin.math.max

class StockPriceMovementAdapter(
) : BaseAdapter2<StockPriceMovement>(R.layout.cell_stock_price_movement) {

    // Largest absolute change seen so far, used as the weight sum of the bar containers
    private var max: Double = 0.0

    override fun addItem(item: StockPriceMovement?) {
        super.addItem(item)
        calculateMax(item?.changePct)
    }

    override fun addItem(item: StockPriceMovement?, pos: Int) {
        super.addItem(item, pos)
        calculateMax(item?.changePct)
    }

    override fun addItems(items: List<StockPriceMovement>) {
        super.addItems(items)
        items.forEach {
            calculateMax(it.changePct)
        }
    }

    override fun updateItem(item: StockPriceMovement?, position: Int) {
        super.updateItem(item, position)
        calculateMax(item?.changePct)
    }

    /**
     * Keeps the largest absolute value seen so far and skips a null change. The value never
     * decreases, even when an item is replaced by one with a smaller change.
     */
    private fun calculateMax(value: Double?) {
        value?.let {
            max = max(abs(it), max)
        }
    }

    override fun onBindView(holder: BaseViewHolder, item: StockPriceMovement, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvRange)?.text = getSymbol(item.range)
        holder.v.findViewById<TextView>(R.id.tvChange)?.text = item.changePct.toPercent(2, 0, true)

        // Both containers share the same scale, so bars in different rows can be compared; for
        // example, with max 5.0 and a change of -2.5, the negative bar takes weight 2.5 of 5 and
        // fills half its container.
        holder.v.findViewById<LinearLayout>(R.id.vContainerPositive)?.weightSum = max.toFloat()
        holder.v.findViewById<LinearLayout>(R.id.vContainerNegative)?.weightSum = max.toFloat()

        if (item.changePct < 0) {
            ViewUtils.invisible(holder.v.findViewById<LinearLayout>(R.id.vContainerPositive))
            ViewUtils.visible(holder.v.findViewById<LinearLayout>(R.id.vContainerNegative))
            holder.v.findViewById<TextView>(R.id.tvChange)?.updateTextColor(R.color.redPrimary)
            // Changes the view's existing layout params and assigns them back, so the layout picks
            // up the new weight.
            val layoutParam = holder.v.findViewById<View>(R.id.vNegative).layoutParams as LinearLayout.LayoutParams
            layoutParam.weight = abs(item.changePct).toFloat()
            holder.v.findViewById<View>(R.id.vNegative)?.layoutParams = layoutParam
        } else if (item.changePct > 0) {
            ViewUtils.invisible(holder.v.findViewById<LinearLayout>(R.id.vContainerNegative))
            ViewUtils.visible(holder.v.findViewById<LinearLayout>(R.id.vContainerPositive))
            holder.v.findViewById<TextView>(R.id.tvChange)?.updateTextColor(R.color.greenPrimary)
            val layoutParam = holder.v.findViewById<View>(R.id.vPositive).layoutParams as LinearLayout.LayoutParams
            layoutParam.weight = abs(item.changePct).toFloat()
            holder.v.findViewById<View>(R.id.vPositive)?.layoutParams = layoutParam
        } else {
            ViewUtils.invisible(
                    holder.v.findViewById<LinearLayout>(R.id.vContainerPositive),
                    holder.v.findViewById<LinearLayout>(R.id.vContainerNegative)
            )
            holder.v.findViewById<TextView>(R.id.tvChange)?.updateTextColor(R.color.text_inactive)
        }
    }

    /**
     * Maps range codes to short labels; an unknown code is shown unchanged, and a null code is
     * shown as UNK.
     */
    private fun getSymbol(name: String?) : String {
        return when (name) {
            "DAY" -> "1D"
            "WK1" -> "1W"
            "M1" -> "1M"
            "M3" -> "3M"
            "YTD" -> "YTD"
            "YR1" -> "1Y"
            "YR5" -> "5Y"
            "YR10" -> "All"
            else -> name ?: "UNK"
        }
    }

}
