/*
 * Binds paged theme fund rows into list cells, showing the fund's name, category badge, minimum
 * amount, AUM and the historical return for the selected duration. The adapter keeps shared
 * display state (duration, compareMode and comparedFundBundleIDs) that every bind reads, so it
 * should be set before rows are bound or rebound. createViewHolder hands the adapter's current
 * click callbacks to each new ViewHolder, so they should be assigned before holders are created.
 */
package id.co.brasaren.base.layout.platform.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BasePagingAdapter
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatBT
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.getDrawableCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.databinding.CellMutualFundBinding
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.layout.platform.enums.MutualFundCategoryType
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.layout.platform.utils.FundUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class ThemeFundListAdapter :
    BasePagingAdapter<BasePagingAdapter.BasePagingViewHolder<ThemeFundModel>, ThemeFundModel>(
        diffUtil = ThemeFundLisDiffUtil,
    ) {
    /**
     * Rows are matched by id, and a matched row is redrawn only when == on the whole model reports
     * a change.
     */
    object ThemeFundLisDiffUtil : DiffUtil.ItemCallback<ThemeFundModel>() {
        override fun areItemsTheSame(
            oldItem: ThemeFundModel,
            newItem: ThemeFundModel,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ThemeFundModel,
            newItem: ThemeFundModel,
        ): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Selects which returnsHistorical entry and label are shown; while null, the return label
     * stays blank.
     */
    var duration: FundFilterYear? = null
    var compareMode = false
    /**
     * Fund ids whose compare checkbox should appear ticked; read only while compareMode is true.
     */
    var comparedFundBundleIDs = arrayListOf<Int>()

    var onCompareClicked: ((ThemeFundModel, Int) -> Unit)? = null
    var onItemClicked: ((ThemeFundModel, Int) -> Unit)? = null

    /**
     * Each holder receives onItemClicked and onCompareClicked as they are at this moment.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutInflater: LayoutInflater,
        onItemClick: ((ThemeFundModel) -> Unit)?,
    ): RecyclerView.ViewHolder {
        val itemBinding = CellMutualFundBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding, onItemClicked, onCompareClicked)
    }

    inner class ViewHolder(
        binding: CellMutualFundBinding,
        private val onItemClicked: ((ThemeFundModel, Int) -> Unit)?,
        private val onCompareClicked: ((ThemeFundModel, Int) -> Unit)?,
    ) : BasePagingViewHolder<ThemeFundModel>(binding) {
        override fun bind(
            item: ThemeFundModel,
            position: Int,
        ) {
            super.bind(item)

            // A fund counts as checked only in compare mode, e.g. id 7 in the list with
            // compareMode false gives false.
            val isChecked = compareMode && item.id in comparedFundBundleIDs
            val binding = this.binding as CellMutualFundBinding

            binding.vParent.run {
                onClick(200) {
                    // In compare mode a tap on the row does the same as a tap on the checkbox.
                    if (compareMode) {
                        onCompareClicked?.invoke(item, position)
                    } else {
                        onItemClicked?.invoke(item, position)
                    }
                }

                updateBackgroundDrawable(R.drawable.v3_bg_border_secondary_stroke_rounded_8)
            }
            binding.cbCompare.onClick(200) {
                onCompareClicked?.invoke(item, position)
            }

            binding.tvInfo.text = item.type ?: ""

            val tvCategory = binding.tvFundCategory
            // Holders are reused, so the badge background is cleared first; otherwise a recycled
            // SYARIAH cell would keep its green badge for a fund of another category.
            tvCategory.background = null

            val category = item.fundCategory ?: ""
            ViewUtils.visibleOrInvisible(category.isNotEmpty(), tvCategory)
            // Upper-casing lets "syariah" match the SYARIAH constant name; any other category
            // keeps the cleared background.
            when (category.uppercase()) {
                MutualFundCategoryType.SYARIAH.name -> {
                    tvCategory.background = tvCategory.context.getDrawableCompat(R.drawable.bg_green_rounded_32)
                }
                MutualFundCategoryType.INDEKS.name -> {
                    tvCategory.background = tvCategory.context.getDrawableCompat(R.drawable.v3_bg_yellow_5_rounded_32)
                }
            }

            binding.tvFundCategory.text = category.uppercase()

            binding.tvName.text = item.fundName

            binding.tvStartFrom.text = item.minimumAmount.toRupiah()

            binding.tvAUM.text = item.fundAUM.formatBT(2)

            binding.tvLabelReturn.text = duration?.run {
                binding.tvLabelReturn.context.getString(label)
            } ?: ""

            binding.tvBottomReturn.apply {
                // Three cases give "N/A": no returnsHistorical, no entry for the duration key, or
                // toPercent returning null for the value.
                text =
                    item.returnsHistorical?.run {
                        get(duration?.key)?.let {
                            it.toPercent(2) ?: "N/A"
                        } ?: "N/A"
                    } ?: "N/A"
                // The colour comes from the raw return value, which may be null when no entry
                // exists.
                updateTextColor(FundUtils.getNumberColor(item.returnsHistorical?.get(duration?.key)))
            }

            binding.ivImage.loadCircle(item.fundImage)

            binding.cbCompare.run {
                // The left side is the checkbox's property; the right side is the local value
                // computed from compareMode and the id list.
                this.isChecked = isChecked
                ViewUtils.visibleOrGone(compareMode, this)
            }
        }
    }
}
