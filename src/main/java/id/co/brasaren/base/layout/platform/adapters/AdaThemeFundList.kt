/*
 * Binds mutual fund cells whose click behaviour switches on compareMode. Outside compare mode, a
 * cell click goes to onItemClick. In compare mode it goes to onCompareClicked, and the compare
 * checkbox is shown and checked when the fund's id is in comparedFundBundleIDs. The return figure
 * uses the period chosen by each item's own mfReturnShow. compareMode and comparedFundBundleIDs
 * are only read during binding, so after changing them the caller must rebind the rows for the
 * cells to reflect it.
 */
package id.co.brasaren.base.layout.platform.adapters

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
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.layout.platform.enums.MutualFundCategoryType
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.layout.platform.utils.FundUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class AdaThemeFundList(
    var duration: FundFilterYear,
) : BaseAdapter2<ThemeFundModel>(R.layout.cell_theme_fund) {

    /**
     * This is read only at bind time, so existing cells do not change until they are rebound.
     */
    var compareMode = false
    /**
     * Fund ids picked for comparison are matched against item.id. The caller adds and removes
     * entries, and nothing here changes the list.
     */
    var comparedFundBundleIDs = arrayListOf<Int>()
    /**
     * This is called by every checkbox click, and by cell clicks only in compare mode.
     */
    var onCompareClicked: ((ThemeFundModel, Int) -> Unit)? = null

    override fun loadingItemCount() = 5
    override fun loadingLayout() = R.layout.cell_loader_theme_fund

    override fun onBindView(holder: BaseViewHolder, item: ThemeFundModel, pos: Int) {

        // This is false outside compare mode even when the id is listed, so a hidden checkbox
        // stays unchecked.
        val isThemeFundChecked = compareMode && comparedFundBundleIDs.contains(item.id)

        // The period comes from the item's mfReturnShow, not from duration. It supplies both the
        // label resource and the key into returnsHistorical.
        val rate = FundFilterYear.getByKey(item.mfReturnShow)

        holder.v.findView(R.id.vParent)?.let { viewParent ->
            viewParent.onClick(200) {
                if (compareMode) {
                    onCompareClicked?.invoke(item, pos)
                } else {
                    onItemClick?.invoke(item, pos)
                }
            }
            viewParent.updateBackgroundDrawable(R.drawable.v3_bg_border_secondary_stroke_rounded_8)
        }

        // The checkbox reports to onCompareClicked whatever compareMode is, although it is only
        // visible in compare mode.
        holder.v.findView(R.id.cbCompare)?.let { checkBox ->
            checkBox.onClick(200) {
                onCompareClicked?.invoke(item, pos)
            }
        }

        holder.v.findTextView(R.id.tvInfo)?.let { textView ->
            textView.text = item.type.orEmpty()
        }

        holder.v.findTextView(R.id.tvFundCategory)?.let { textView ->
            textView.background = null
            val category = item.fundCategory.orEmpty()
            val enumCategory =
                try {
                    // Uppercasing makes "syariah" match SYARIAH. Unknown or empty names throw here
                    // and become null, which leaves no background.
                    MutualFundCategoryType.valueOf(category.uppercase())
                } catch (e: IllegalArgumentException) {
                    null
                }

            enumCategory?.let {
                when (enumCategory) {
                    MutualFundCategoryType.INDEKS -> {
                        textView.background = textView.context.getDrawableCompat(R.drawable.v3_bg_yellow_5_rounded_32)
                    }
                    MutualFundCategoryType.SYARIAH -> {
                        textView.background = textView.context.getDrawableCompat(R.drawable.bg_green_rounded_32)
                    }
                    else -> {
                    }
                }
            }

            textView.text = category.uppercase()
            // When the category is empty, the label becomes invisible rather than gone, so it
            // still takes up space in the layout.
            ViewUtils.visibleOrInvisible(category.isNotEmpty(), textView)
        }

        holder.v.findTextView(R.id.tvName)?.let { textView ->
            textView.text = item.fundName
        }

        holder.v.findTextView(R.id.tvStartFrom)?.let { textView ->
            textView.text = item.minimumAmount.toRupiah()
        }

        holder.v.findTextView(R.id.tvAUM)?.let { textView ->
            textView.text = item.fundAUM.formatBT(2)
        }

        holder.v.findTextView(R.id.tvLabelReturn)?.let { textView ->
            textView.text = textView.context.getString(rate.label)
        }

        holder.v.findTextView(R.id.tvBottomReturn)?.let { textView ->
            val returnHistoricalMap = item.returnsHistorical
            // A missing map or a missing key shows "N/A", and that same null value is passed on to
            // pick the text colour.
            textView.text = returnHistoricalMap?.get(rate.key)?.toPercent(2, true) ?: "N/A"

            textView.updateTextColor(FundUtils.getNumberColor(returnHistoricalMap?.get(rate.key)))
        }

        holder.v.findImageView(R.id.ivImage)?.let { image ->
            image.loadCircle(item.fundImage)
        }

        holder.v.findViewById<MaterialCheckBox>(R.id.cbCompare)?.let { checkBox ->
            checkBox.isChecked = isThemeFundChecked
            ViewUtils.visibleOrGone(compareMode, checkBox)
        }
    }
}
