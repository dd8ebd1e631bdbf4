/*
 * Binds each ThemeFund into a search result cell with a circular image, the fund name and an info
 * line, and shows a loader layout repeated loadingItem times while loading. Taps on the row go to
 * onItemClick, and taps on the delete icon go to onDeleteClick, each with the item and its
 * position.
 */
package sen.com.fund.adapters

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.fund.model.ThemeFund
import sen.com.fund.R

class AdaFundSearch(
    private val loadingItem: Int = 5
) : BaseAdapter2<ThemeFund>(R.layout.cell_fund_search) {

    var onDeleteClick: ((ThemeFund, Int) -> Unit)? = null
    var deletable = false

    override fun loadingLayout() = R.layout.cell_loader_fund_search
    override fun loadingItemCount() = loadingItem

    override fun onBindView(holder: BaseViewHolder, item: ThemeFund, pos: Int) {
        holder.v.findView(R.id.vParent)?.onClick { onItemClick?.invoke(item, pos) }

        holder.v.findImageView(R.id.ivImage)?.loadCircle(item.fundImage)
        holder.v.findTextView(R.id.tvTitle)?.text = item.fundName
        holder.v.findView(R.id.ivDelete)?.run {
            // deletable is read only at bind time, so changing it affects rows only once they are
            // rebound.
            ViewUtils.visibleOrGone(deletable, this)
            onClick {
                onDeleteClick?.invoke(item, pos)
            }
        }
        holder.v.findTextView(R.id.tvInfo)?.apply {
            val list = mutableListOf<String?>()
            // A null or empty type is skipped, so type "A" with risk "B" shows "A", separator,
            // "B", and no type shows only the risk level.
            if (!item.type.isNullOrEmpty())
                list.add(item.type ?: "")
            list.add(item.riskLevel)
            text = list.joinToString(separator = context.getString(R.string._DOT_))
        }
    }
}
