/*
 * Binds investment plan items to a RecyclerView list with two kinds of row. Items whose type is
 * "BONUS" get their own view type, layout, holder and binding, while every other item goes through
 * BaseAdapter's default path into VH and onBindView. getItemViewType decides the kind, and
 * onCreateViewHolder and onBindViewHolder both branch on that same value. Both kinds of row report
 * taps through onItemClick with the item and its position.
 */
package id.co.brasaren.base.layout.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.model.fund.InvestmenPlanModel
import id.co.brasaren.base.style.utils.ViewUtils

class AdaInvestSummary (@LayoutRes cell: Int = R.layout.cell_invest_summary) :
    BaseAdapter<InvestmenPlanModel, AdaInvestSummary.VH>(cell) {

    /**
     * View type for bonus rows; it must differ from every value super.getItemViewType returns, or
     * ordinary rows would be inflated and bound as bonus rows.
     */
    private val TYPE_BONUS = 87

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item?.type == "BONUS") {
            return TYPE_BONUS
        }

        return super.getItemViewType(position)
    }

    /**
     * Placeholder layout handed to BaseAdapter, shown as the 4 rows given by loadingItemCount.
     */
    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_invest_summary
    }

    override fun loadingItemCount() : Int {
        return 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_BONUS) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_invest_bonus, parent, false)
            return BonusVH(view)
        }

        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Bonus rows return early so super never receives a BonusVH; the !! holds because TYPE_BONUS
     * is only returned when the item is non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_BONUS) {
            val vh = holder as BonusVH
            val item = getItem(position)!!
            onBindViewBonus(vh, item, position)
            return
        }


        super.onBindViewHolder(holder, position)
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: InvestmenPlanModel, pos: Int) {
        onClick(holder.vParent) {
            onItemClick?.invoke(item, pos)
        }

        holder.tvTitle.text = item.title

        holder.tvTotal.text = item.totalMoney
        // The totals block appears only when count is above zero; for example, count 0 hides it
        // while the title and returns are still set.
        ViewUtils.visibleOrGone(item.count > 0, holder.vTotals)
        holder.tvReturns.text = item.totalReturn
        holder.tvReturns.updateTextColor(item.totalReturnTextColor)

        holder.ivImage.load(item.resImage)
    }

    private fun onBindViewBonus (holder: BonusVH, item: InvestmenPlanModel, pos: Int) {
        onClick(holder.vParent) {
            onItemClick?.invoke(item, pos)
        }

        holder.tvTitle.text = item.title

        // Bonus rows test total, not count, so a zero total hides the bonus line.
        ViewUtils.visibleOrGone(item.total > 0, holder.tvTotalBonus)

        val totalMoney = item.totalMoney
        // The amount is placed into the bonus string and then passed with greenPrimary to
        // colorText, so the same totalMoney text is matched inside title.
        val title = holder.vParent.context.getString(R.string.INVEST_SUMMARY_TITLE_BONUS_TOTAL, totalMoney)
        val colMoney = ContextCompat.getColor(holder.vParent.context, R.color.greenPrimary)
        holder.tvTotalBonus.text = title.colorText(totalMoney,
            colMoney)
    }

    class VH (v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val ivImage: ImageView = v.findViewById(R.id.ivImage)
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
        val vTotals: View = v.findViewById(R.id.vTotals)
        val tvTotal: TextView = v.findViewById(R.id.tvTotal)
        val tvReturns: TextView = v.findViewById(R.id.tvBottomReturn)
    }

    class BonusVH (v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
        val tvTotalBonus: TextView = v.findViewById(R.id.tvTotalBonus)
    }
}
