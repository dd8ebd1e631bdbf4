/*
 * Recycler adapter listing a user's portfolio funds, each row showing name, rupiah amount, and
 * type name with allocation percent in the fund's color. A section header is shown above a row
 * only where its type name starts a new run, so grouping depends on the list arriving ordered by
 * type. While loading, it uses a separate placeholder layout.
 */
package sen.com.investment.pages.userPortfolioInvest

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund
import sen.com.investment.R

class UserMainFundAdapter : BaseAdapter<UserPortfolioFund, UserMainFundAdapter.VH>(R.layout.cell_user_main_fund) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_user_main_fund
    }

    /**
     * Three placeholder rows of the loader layout are requested while data is loading.
     */
    override fun loadingItemCount(): Int {
        return 3
    }

    override fun onBindView(holder: VH, item: UserPortfolioFund, pos: Int) {
        // Tapping a row passes the item and its position to onItemClick, if one is set.
        holder.vParent.onClick {
            onItemClick?.invoke(item, pos)
        }
        with(item) {
            holder.tvName.text = name
            holder.tvAmount.text = totalFundAmount.toRupiah()
            holder.tvType.text = "$typeName ${allocated.toPercent()}"
            holder.tvType.setTextColor(colorRes)
        }
        ViewUtils.visibleOrGone(showHeader(pos), holder.vHeader)
    }

    private fun getItemType(pos: Int) = getItem(pos)?.typeName
    /**
     * Header shows at position 0 and wherever the previous row's type name differs; types A, A, B
     * give headers at positions 0 and 2.
     */
    private fun showHeader(pos: Int) = pos == 0 || getItemType(pos - 1) != getItemType(pos)

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val vHeader: View = v.findViewById(R.id.vHeader)
        val tvType: TextView = v.findViewById(R.id.tvType)
        val tvName: TextView = v.findViewById(R.id.tvName)
        val tvAmount: TextView = v.findViewById(R.id.tvAmount)
    }
}
