/*
 * Binds each ThemeFundModel into a cell_theme_fund row showing the logo, name, type, a category
 * badge, the minimum amount in rupiah, the AUM and one return figure. The return label and value
 * come from the APY map when the fund has one, and otherwise from historical returns. Both lookup
 * keys are read from the item itself. compareMode and comparedFundBundleIDs are read on every
 * bind, so a row's click target and checkbox reflect them only after that row is rebound.
 */
package id.co.brasaren.base.layout.platform.adapters

import android.view.View
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatBT
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.getDrawableCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.enums.FundFilterAPY
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.layout.platform.enums.MutualFundCategoryType
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.layout.platform.utils.FundUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import java.util.Locale

class ThemeFundSameDayListAdapter :
    BaseAdapter2<ThemeFundModel>(R.layout.cell_theme_fund) {

    /**
     * When true, row taps go to onCompareClicked instead of onItemClick, and the compare checkbox
     * is shown.
     */
    var compareMode = false

    var onCompareClicked: ((ThemeFundModel, Int) -> Unit)? = null

    /**
     * Fund ids currently chosen for comparison; binding only checks whether item.id is in the
     * list, so order and duplicates do not affect it.
     */
    var comparedFundBundleIDs = arrayListOf<Int>()

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_theme_fund
    }

    override fun onBindView(holder: BaseViewHolder, item: ThemeFundModel, pos: Int) {
        // Outside compare mode the checkbox is always unchecked, even if the id is in the list.
        val isSelectedToCompare = compareMode && (item.id in comparedFundBundleIDs)
        // APY returns are shown whenever the fund provides them
        val isInMoreFilter = !item.mfApyReturns.isNullOrEmpty()
        val fundYear = FundFilterYear.getByKey(item.mfReturnShow)
        val fundAPY = FundFilterAPY.getByKey(item.mfApyShow)
        holder.v.findView<View>(R.id.vParent)?.let {
            it.onClick(200) {
                if (compareMode) onCompareClicked?.invoke(item, pos) else {
                    onItemClick?.invoke(item, pos)
                }
            }
            it.updateBackgroundDrawable(R.drawable.v3_bg_border_secondary_stroke_rounded_8)
        }
        holder.v.findView<View>(R.id.cbCompare)?.onClick(200) {
            onCompareClicked?.invoke(item, pos)
        }
        holder.v.findTextView(R.id.tvInfo)?.apply {
            text = item.type.orEmpty()
        }
        holder.v.findTextView(R.id.tvFundCategory)?.apply {
            // Cleared first because views are recycled; without this, a row whose category has no
            // badge would keep the previous row's coloured background.
            this.background = null
            val fundCategory = item.fundCategory.orEmpty()
            ViewUtils.visibleOrInvisible(fundCategory.isNotEmpty(), this)
            val categoryKey = fundCategory.uppercase(Locale.ROOT)
            // enumValueOf throws IllegalArgumentException when the uppercased text matches no
            // constant, and that case becomes null, so the text still shows but with no badge.
            val categoryType = if (categoryKey.isNotEmpty()) {
                try {
                    enumValueOf<MutualFundCategoryType>(categoryKey)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
            categoryType?.let {
                when (it) {
                    MutualFundCategoryType.SYARIAH -> {
                        background = context.getDrawableCompat(
                            R.drawable.bg_green_rounded_32
                        )
                    }
                    MutualFundCategoryType.INDEKS -> {
                        background = context.getDrawableCompat(
                            R.drawable.v3_bg_yellow_5_rounded_32
                        )
                    }
                    else -> {

                    }
                }
            }
            text = fundCategory.uppercase(Locale.ROOT)
        }
        holder.v.findTextView(R.id.tvName)?.apply {
            text = item.fundName
        }
        holder.v.findTextView(R.id.tvStartFrom)?.apply {
            text = item.minimumAmount.toRupiah()
        }
        holder.v.findTextView(R.id.tvAUM)?.apply {
            text = item.fundAUM.formatBT(2)
        }
        holder.v.findTextView(R.id.tvLabelReturn)?.apply {
            text = context.getString(if (isInMoreFilter) fundAPY.label else fundYear.label)
        }
        holder.v.findTextView(R.id.tvBottomReturn)?.apply {
            // Example: with a non-empty APY map, a fundAPY key that is absent from the map gives
            // null, which displays N/A and is passed to getNumberColor as null.
            val data = if (isInMoreFilter) item.mfApyReturns?.get(fundAPY.key) else item.returnsHistorical?.get(fundYear.key)
            text = data?.toPercent(2, true) ?: "N/A"
            updateTextColor(FundUtils.getNumberColor(data))
        }
        holder.v.findImageView(R.id.ivImage)?.apply {
            loadCircle(item.fundImage)
        }
        // Checked state is set on every bind so that a recycled checkbox never carries the
        // previous fund's selection.
        holder.v.findViewById<MaterialCheckBox>(R.id.cbCompare)?.apply {
            isChecked = isSelectedToCompare
            ViewUtils.visibleOrGone(compareMode, this)
        }
    }

    /**
     * Five placeholder rows of cell_loader_theme_fund are reported while loading.
     */
    override fun loadingItemCount(): Int {
        return 5
    }
}
