/*
 * Binds one cash log row per settlement day. Each row is labelled T+n, counted from the end of the
 * list, and shows the receivable, the payable, the fee and an ending cash. For T+0 and T+1 the
 * ending cash subtracts the matching settlement amount. The settlement field is read only at bind
 * time.
 */
package sen.com.stock.pages.depositoDetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.RDNCashLog
import id.co.brasaren.core.stock.model.deposito.TDSettlementBalance
import kotlinx.android.synthetic.main.cell_deposito_cash_log.view.*
import sen.com.stock.R

class DepositCashLogAdapter :
    BaseAdapter<RDNCashLog, DepositCashLogAdapter.VH>(R.layout.cell_deposito_cash_log) {

    class VH(private val v: View) : RecyclerView.ViewHolder(v) {
        fun getV() = v
    }

    var settlement: TDSettlementBalance? = null

    override fun createView(view: View, viewType: Int) = VH(view)

    override fun onBindView(holder: VH, item: RDNCashLog, pos: Int) {
        // Counted from the end of the list: the last item is T+0
        val index = items.lastIndex - pos
        val date = formatDate(item.date, "dd MMMM YYYY")
        // With three items, positions 0, 1 and 2 become T+2, T+1 and T+0. Only T+0 and T+1 take a
        // negated settlement amount, and T+2 or older uses 0.0.
        val totalBuyMF = when (index) {
            0 -> 0 - orZero(settlement?.settlementT0Amount)
            1 -> 0 - orZero(settlement?.settlementT1Amount)
            else -> 0.0
        }
        // Example: unsettle 500,000 with a T+0 settlement of 200,000 gives 300,000, shown green. A
        // negative result is red, and exactly zero uses the primary text colour.
        val endingCash = item.unsettle + totalBuyMF
        holder.getV().tvDetailsBuyMF?.text = totalBuyMF.toRupiah()
        holder.getV().tvUnsettle?.text = endingCash.toRupiah()
        holder.getV().tvTitle?.text = "T+$index"
        holder.getV().tvDate?.text = date
        holder.getV().tvUnsettle?.updateTextColor(
            when {
                endingCash > 0 -> {
                    R.color.v3_market_green
                }
                endingCash < 0 -> {
                    R.color.v3_market_red
                }
                else -> {
                    R.color.v3_text_primary
                }
            }
        )
        holder.getV().tvSellStock?.text = item.receiveable.toRupiah()
        holder.getV().tvBuyStock?.text = item.payable.toRupiah()
        // The fee is negated so that it reads as an outflow.
        holder.getV().tvFee?.text = (0 - orZero(item.fee)).toRupiah()
        // The buy line shows only on T+0 and T+1, the only rows where totalBuyMF can be nonzero.
        ViewUtils.visibleOrGone(
            index < 2,
            holder.getV().tvLabelDetailsBuyMF,
            holder.getV().tvDetailsBuyMF
        )
    }
}
