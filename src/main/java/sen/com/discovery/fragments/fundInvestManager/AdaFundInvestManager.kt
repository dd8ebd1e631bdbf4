/*
 * Adapter for a grid of fund manager cells: each cell shows a round image, the short name and a
 * fund count, and reports taps through onItemClick. While the loader is on, it shows a separate
 * loader cell layout, with a count of 9.
 */
package sen.com.discovery.fragments.fundInvestManager

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.model.InvestManagerModel
import kotlinx.android.synthetic.main.cell_fund_manager.view.*
import sen.com.discovery.R

class AdaFundInvestManager : BaseAdapter2<InvestManagerModel> (R.layout.cell_fund_manager) {
    override fun loadingLayout(): Int? = R.layout.cell_loader_fund_manager
    override fun loadingItemCount(): Int = 9

    override fun onBindView(
        holder: BaseViewHolder,
        item: InvestManagerModel,
        pos: Int
    ): Unit = with(holder) {
        v.ivImage.loadCircle(item.image)
        v.tvTitle.text = item.nameShort
        // The count view is reached with a safe call, so a cell layout without it just skips this
        // step. A null fund count is shown as 0.
        v.tvCount?.let {
            it.text = it.context.getString(R.string.THEME_FUND_N_FUND, item.fundCount.orZero())
        }

        // If no onItemClick listener has been set, tapping the cell does nothing.
        v.vParent?.onClick {
            onItemClick?.invoke(item, pos)
        }
    }

}
