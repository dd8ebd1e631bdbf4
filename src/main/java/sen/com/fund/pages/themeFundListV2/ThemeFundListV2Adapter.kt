/*
 * Binds each ThemeFundModel into a fund card that shows its name, category badge, minimum amount,
 * AUM, image and one historical return. Compare mode is controlled from outside through
 * compareMode and comparedFundBundleIDs. In that mode, card taps go to onCompareClicked, and
 * selected cards get a highlighted stroke and a checked checkbox. Those fields are read only while
 * binding, so changes appear after rows are rebound. While loading, five placeholder rows use a
 * separate loader layout.
 */
package sen.com.fund.pages.themeFundListV2

import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatBT
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.getDrawableCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.layout.platform.enums.MutualFundCategoryType
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.layout.platform.utils.FundUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import sen.com.fund.R
import java.util.Locale

class ThemeFundListV2Adapter(
    var duration: FundFilterYear,
) : BaseAdapter2<ThemeFundModel>(R.layout.cell_theme_fund) {
    var compareMode: Boolean = false
    var onCompareClicked: ((ThemeFundModel, Int) -> Unit)? = null
    /**
     * These IDs are matched against item.id, and they mark a card as selected only while
     * compareMode is true.
     */
    var comparedFundBundleIDs: ArrayList<Int> = arrayListOf()

    override fun onBindView(
        holder: BaseViewHolder,
        item: ThemeFundModel,
        pos: Int
    ): Unit = holder.run {
        val isAlreadySelectedToCompare =
            compareMode && comparedFundBundleIDs.contains(item.id)

        // The return period comes from each item's own mfReturnShow rather than from duration, so
        // rows can show different periods.
        val filter = FundFilterYear.getByKey(item.mfReturnShow)

        v.findView(R.id.vParent)?.apply {
            onClick(200) {
                // In compare mode a card tap calls the same callback as the checkbox instead of
                // onItemClick.
                if (compareMode) {
                    onCompareClicked?.invoke(item, pos)
                } else onItemClick?.invoke(item, pos)
            }

            updateBackgroundDrawable(
                if (isAlreadySelectedToCompare) {
                    R.drawable.bg_card_stroke_rounded_8_selected
                } else {
                    R.drawable.bg_card_stroke_rounded_8
                }
            )
        }

        v.findView(R.id.cbCompare)?.apply {
            onClick(200) {
                onCompareClicked?.invoke(item, pos)
            }
        }

        v.findTextView(R.id.tvInfo)?.apply {
            text = item.type.orEmpty()
        }

        v.findTextView(R.id.tvFundCategory)?.apply {
            // The background is cleared first so a recycled view does not keep the badge of an
            // earlier item, because only SYARIAH and INDEKS set one.
            background = null

            val category = item.fundCategory.orEmpty()
            ViewUtils.visibleOrInvisible(category.isNotEmpty(), this)
            // Unknown or empty category names map to no type
            val categoryKey = category.uppercase(Locale.ROOT)
            val type = if (categoryKey.isNotEmpty()) {
                try {
                    MutualFundCategoryType.valueOf(categoryKey)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else null
            type?.let {
                when (it) {
                    MutualFundCategoryType.SYARIAH -> {
                        background = context.getDrawableCompat(
                            R.drawable.v3_bg_status_success_radius_32
                        )
                    }
                    MutualFundCategoryType.INDEKS -> {
                        background = context.getDrawableCompat(
                            R.drawable.v3_bg_yellow_5_rounded_32
                        )
                    }
                    else -> {}
                }
            }
            text = category.uppercase(Locale.ROOT)
        }

        v.findTextView(R.id.tvName)?.apply {
            text = item.fundName
        }

        v.findTextView(R.id.tvStartFrom)?.apply {
            text = item.minimumAmount.toRupiah()
        }

        v.findTextView(R.id.tvAUM)?.apply {
            text = item.fundAUM.formatBT(2)
        }

        v.findTextView(R.id.tvLabelReturn)?.apply {
            text = context.getString(filter.label)
        }

        v.findTextView(R.id.tvBottomReturn)?.apply {
            // A missing history map or missing key shows "N/A", and the same nullable value is
            // passed to getNumberColor for the text color.
            text = item.returnsHistorical?.get(filter.key)?.toPercent(2) ?: "N/A"
            updateTextColor(
                FundUtils.getNumberColor(item.returnsHistorical?.get(filter.key))
            )
        }

        v.findImageView(R.id.ivImage)?.apply {
            loadCircle(item.fundImage)
        }

        // This is the same cbCompare view, looked up as MaterialCheckBox to set its checked state,
        // and it is GONE outside compare mode.
        v.findViewById<MaterialCheckBox>(R.id.cbCompare)?.apply {
            isChecked = isAlreadySelectedToCompare
            ViewUtils.visibleOrGone(compareMode, this)
        }
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_theme_fund
    }

    override fun loadingItemCount(): Int {
        return 5
    }
}
