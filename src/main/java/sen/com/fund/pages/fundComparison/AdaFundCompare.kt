/*
 * Shows fund slots as cards. A null item, or one with no funds, stays a dashed empty placeholder.
 * Otherwise the card gets a colour from its position, the fund image, the first fund's name and a
 * detail button that reports its position through onFundDetailClicked.
 */
package sen.com.fund.pages.fundComparison

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.fund.model.ThemeFund
import kotlinx.android.synthetic.main.cell_fund_compare.view.*
import sen.com.fund.R

class AdaFundCompare : BaseAdapter2<ThemeFund?>(R.layout.cell_fund_compare) {


    /**
     * Receives the adapter position of the tapped card; while it is null, taps do nothing.
     */
    var onFundDetailClicked: ((Int) -> Unit)? = null
    override fun onBindView(holder: BaseViewHolder, item: ThemeFund?, pos: Int) {
        // Each bind first resets to the empty look, because a recycled view may still show a
        // filled card.
        holder.v.updateBackgroundDrawable(R.drawable.bg_surface_dashed_4)
        ViewUtils.visible(holder.v.vEmptyCompare)
        ViewUtils.gone(holder.v.vContentCompare)
        ViewUtils.invisible(holder.v.btnDetail)

        if (item == null)
            return

        // Only the first fund in the list is shown; a null or empty list leaves the placeholder.
        item.fund?.getOrNull(0)?.let { fund ->
            holder.v.updateBackgroundDrawable(
                when {
                    (pos + 1) % 3 == 0 -> {
                        // The colour comes from pos + 1: pos 0 gives red, 1 gives green and 2
                        // gives blue. The divisible-by-3 check comes first, so pos 5 (6) is blue,
                        // not green.
                        R.drawable.bg_blue_soft_stroked_4
                    }
                    (pos + 1) % 2 == 0 -> {
                        R.drawable.bg_green_soft_stroked_4
                    }
                    else -> {
                        R.drawable.bg_red_soft_stroked_4
                    }
                }
            )
            ViewUtils.visible(
                holder.v.btnDetail,
                holder.v.vContentCompare
            )
            ViewUtils.enable(holder.v.btnDetail)
            holder.v.btnDetail.onClick {
                // The position is captured when the row is bound.
                onFundDetailClicked?.invoke(pos)
            }

            holder.v.vContentCompare
            holder.v.ivCompare.loadCircle(item.fundImage)
            ViewUtils.gone(holder.v.vEmptyCompare)
            holder.v.tvCompare.text = fund.name
        }
    }
}
