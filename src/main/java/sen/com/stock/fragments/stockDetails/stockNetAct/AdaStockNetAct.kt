/*
 * Shows net activity rows, each with a percentage, a title, a value and a bar. The bar's height is
 * scaled against the largest absolute percentage seen so far. Every add and update override passes
 * the item's pct to calculateMax, so max only grows and is never reset when items change. Binding
 * animates the bar from zero up to its scaled height and applies the item's color when one is set.
 */
package sen.com.stock.fragments.stockDetails.stockNetAct

import android.animation.ValueAnimator
import android.view.View
import android.widget.RelativeLayout
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.base.style.utils.updateBackgroundColor
import kotlinx.android.synthetic.main.cell_stock_price_net_act.view.*
import sen.com.stock.R
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max

class AdaStockNetAct : BaseAdapter2<NetActItem>(R.layout.cell_stock_price_net_act) {
    /**
     * This is the largest absolute pct passed through any add or update call. It starts at 0.0.
     */
    private var max = 0.0

    override fun loadingLayout(): Int? = R.layout.cell_loader_stock_price_net_act

    override fun addItem(item: NetActItem?) {
        super.addItem(item)
        calculateMax(item?.pct)
    }

    override fun addItem(item: NetActItem?, pos: Int) {
        super.addItem(item, pos)
        calculateMax(item?.pct)
    }

    override fun addItems(items: List<NetActItem>) {
        super.addItems(items)

        items.forEach { item ->
            calculateMax(item.pct)
        }
    }

    override fun updateItem(item: NetActItem?, position: Int) {
        super.updateItem(item, position)
        calculateMax(item?.pct)
    }

    private fun calculateMax(v: Double?) {
        // The comparison uses magnitudes, so a pct of -3.0 raises max to 3.0.
        if (v != null) max = max(abs(v), max)
    }

    override fun onBindView(holder: BaseViewHolder, item: NetActItem, pos: Int) {
        holder.v.tvPct?.text = item.pct.toPercent(2)
        holder.v.tvTitle?.text = item.title
        holder.v.tvValue?.text = item.value.formatMBT(2)

        // For example, with pct 0.5 and max 2.0, the target height is floor(140dp × 0.25), which
        // is 35dp.
        animate(floor(140.dp * (item.pct / max)).toInt(), holder.v.vGraph)

        // When color is null, the text and bar keep their layout colors.
        item.color?.let {
            holder.v.tvValue.updateTextColor(it)
            holder.v.vGraph.updateBackgroundColor(it)
        }
    }

    private fun animate(targetHeight: Int, vGraph: View?) {
        if (vGraph == null) return
        val params = vGraph.layoutParams as RelativeLayout.LayoutParams?
        if (params == null || params.height == targetHeight) return

        // The height grows from 0 over 800 ms. Each frame writes the params back and requests a
        // layout so the new height is shown.
        val va = ValueAnimator.ofInt(0, targetHeight)
        va.duration = 800
        va.addUpdateListener {
            params.height = it.animatedValue as Int
            vGraph.layoutParams = params
            vGraph.requestLayout()
        }
        va.start()
    }

    override fun loadingItemCount(): Int {
        return 4
    }
}
