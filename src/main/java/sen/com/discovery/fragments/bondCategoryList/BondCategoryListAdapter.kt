/*
 * Paged list adapter that renders bond items as cells with a logo, texts, a rating badge and a row
 * of badges. BasePagingAdapter receives the click callback and BondListDiff; createViewHolder
 * inflates the cell binding and passes that callback to each VH, which fills the views in bind.
 */
package sen.com.discovery.fragments.bondCategoryList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import id.co.brasaren.base.android.base.BasePagingAdapter
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.listOfBadges.BadgeModel
import sen.com.discovery.R
import sen.com.discovery.databinding.CellBondCategoryListBinding
import sen.com.discovery.utils.BondType

class BondCategoryListAdapter(
    onClicked: ((BondItemModel) -> Unit)? = null
) : BasePagingAdapter<BasePagingAdapter.BasePagingViewHolder<BondItemModel>, BondItemModel>(
    onClicked,
    BondListDiff
) {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutInflater: LayoutInflater,
        onItemClick: ((BondItemModel) -> Unit)?
    ): VH = VH(
        CellBondCategoryListBinding.inflate(layoutInflater, parent, false),
        onItemClick
    )

    inner class VH(
        binding: CellBondCategoryListBinding,
        onClicked: ((BondItemModel) -> Unit)?
    ) : BasePagingAdapter.BasePagingViewHolder<BondItemModel>(binding, onClicked) {
        override fun bind(item: BondItemModel) {
            super.bind(item)
            // The base holder keeps a general binding; the cast holds because createViewHolder
            // always inflates CellBondCategoryListBinding.
            val binding = this.binding as CellBondCategoryListBinding
            binding.ivImage.loadCircle(item.logoUrl)
            binding.tvName.text = item.title
            binding.tvDesc.text = item.subtitle
            binding.tvMinInvestment.text = item.minInvestment
            binding.tvYieldToMaturity.text = item.yieldToMaturity
            binding.tvTenor.text = item.tenor
            binding.vTypeBadge.apply {
                visibility = View.VISIBLE
                withText(item.ratingValue)
                withIcon(
                    when (item.ratingType) {
                        BondType.GOVERNMENT -> R.drawable.v3_ic_check_in_circle_outline
                        BondType.CORPORATE -> R.drawable.v3_ic_speed_limit_outline
                    }
                )
            }
            binding.listOfBadges.setData(
                item.badges.map {
                    BadgeModel(
                        it.second.orDefault("-"),
                        it.first.theme,
                        it.first.icon
                    )
                }
            )
            // Taps on the badge area's click view also report this item through onItemClick.
            binding.listOfBadgesClickView.onClick {
                onItemClick?.invoke(item)
            }
        }
    }

    /**
     * Rows match by isinCode, so a bond whose other fields change is updated in place rather than
     * removed and reinserted; contents compare with ==.
     */
    object BondListDiff : DiffUtil.ItemCallback<BondItemModel>() {
        override fun areItemsTheSame(
            oldItem: BondItemModel,
            newItem: BondItemModel
        ): Boolean = oldItem.isinCode == newItem.isinCode

        override fun areContentsTheSame(
            oldItem: BondItemModel,
            newItem: BondItemModel
        ): Boolean = oldItem == newItem
    }
}
