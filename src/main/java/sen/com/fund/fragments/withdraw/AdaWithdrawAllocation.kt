/*
 * RecyclerView adapter that lists fund allocations for a withdrawal, grouped under fund-type
 * headers, and splits a total withdrawal amount into per-fund requests. Set totalWithdraw before
 * calling getFundsWithdraw. Each fund then gets its percentage share of that total, capped at what
 * it holds. updateItems replaces the items and dispatches a DiffUtilWithdrawAllocation result, so
 * only the rows it reports as changed are rebound. Each bound row shows the type with its
 * allocation percent, unit, amount and remaining balance, and marks invalid amounts with red text
 * and an error.
 */
package sen.com.fund.fragments.withdraw

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.formatString
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation
import id.co.brasaren.core.fund.model.portfolio.FundsWithdraw
import sen.com.fund.R

class AdaWithdrawAllocation : BaseAdapter<DetailsAllocation, AdaWithdrawAllocation.VH>(R.layout.cell_withdraw_allocation) {
    /**
     * Percentages are on a 0–100 scale. For example, totalWithdraw 1,000,000 with percentage 30
     * gives 300,000, which becomes 250,000 if totalFundAmount is 250,000. Null items and
     * non-positive amounts are skipped.
     */
    fun getFundsWithdraw(planId: Int): ArrayList<FundsWithdraw> {
        val fundsWithdraw = arrayListOf<FundsWithdraw>()
        for (item in items) {
            item?.let {
                var amount = (totalWithdraw * (it.percentage)).div(100)
                amount = minOf(amount, it.totalFundAmount)
                if (amount > 0) {
                    val withdraw = FundsWithdraw().apply {
                        this.amount = amount
                        this.plan = planId
                        this.fund = it.id
                    }
                    fundsWithdraw.add(withdraw)
                }
            }
        }
        return fundsWithdraw
    }

    /**
     * Left at 0.0, every share is 0, so getFundsWithdraw returns an empty list.
     */
    var totalWithdraw: Double = 0.0

    fun updateItems(list: List<DetailsAllocation>) {
        // The diff callback reads the same items list that is cleared next, so the diff has to be
        // calculated before the list is cleared.
        val diff = DiffUtil.calculateDiff(DiffUtilWithdrawAllocation(items, list))
        items.clear()
        items.addAll(list)
        diff.dispatchUpdatesTo(this)
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: DetailsAllocation, pos: Int) {
        // A header appears on the first row and wherever the type differs from the previous row,
        // so items must be grouped by type to get one header per type.
        ViewUtils.visibleOrGone(showHeader(pos), holder.vHeader)
        holder.vContent.onClick {
            onItemClick?.invoke(item, pos)
        }

        holder.tvFundType.text = "${item.typeName} (${item.allocated.toPercent()})"
        holder.tvFundType.setTextColor(getTitleColor(holder.tvFundType.context, item.typeName))

        holder.tvFundName.text = item.name

        holder.tvUnit.text = item.withdrawUnit.formatString(2)
        holder.etAmount.setText(item.withdrawAmount.toRupiah())
        holder.tvTotalAmount.text = item.totalFundAmount.toRupiah()

        // The error is cleared for valid amounts, so a recycled holder does not keep the error
        // from an earlier binding.
        holder.etAmount.error =
                if (item.validAmount) null
                else "Minimal Saldo must not below ${item.minimalBalance?.toRupiah()}"


        holder.tvAfterWithdraw.text = item.afterWithdraw.toRupiah()
        holder.tvAfterWithdraw.setTextColor(
                ContextCompat.getColor(
                        holder.tvUnit.context,
                        if (item.validAmount) R.color.text
                        else R.color.redPrimary
                )
        )

        // With no minimal balance, this shows minimumAmount times 1.2 (100,000 shows 120,000), or
        // 0 when both values are null.
        holder.tvMinBalance.text = item.minimalBalance?.toRupiah()
                ?: ((item.minimumAmount ?: 0.0) * 1.2).toRupiah()
        holder.tvAfterWithdraw.textColors

    }

    /**
     * The type is compared with localized resource strings, and any other or null type falls back
     * to colorPrimary.
     */
    private fun getTitleColor(context: Context, type: String?): Int {
        return ContextCompat.getColor(context,
                when (type) {
                    context.getString(R.string.BONDS) -> R.color.yellowPrimary
                    context.getString(R.string.MONEY_MARKET) -> R.color.greenPrimary
                    else -> R.color.colorPrimary
                }
        )
    }


    private fun getItemType(pos: Int): String? = getItem(pos)?.typeName
    /**
     * The fund id serves as the stable id, and a null item maps to 0.
     */
    override fun getItemId(position: Int): Long = (getItem(position)?.id ?: 0).toLong()
    private fun showHeader(pos: Int): Boolean = pos == 0 || getItemType(pos - 1) != getItemType(pos)

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vHeader: View = v.findViewById(R.id.vHeader)
        val vContent: View = v.findViewById(R.id.vContent)

        val tvFundType: TextView = v.findViewById(R.id.tvFundType)
        val tvFundName: TextView = v.findViewById(R.id.tvFundName)
        val tvUnit: TextView = v.findViewById(R.id.tvUnit)
        val etAmount: EditText = v.findViewById(R.id.etAmount)
        val tvTotalAmount: TextView = v.findViewById(R.id.tvTotalAmount)
        val tvAfterWithdraw: TextView = v.findViewById(R.id.tvAfterWithdraw)
        val tvMinBalance: TextView = v.findViewById(R.id.tvMinBalance)
    }
}
