/*
 * Binds each EarnTierModel into an earn_tier_item row by filling the name, indicator and value
 * labels, then styling the row from the item's active flag. Active rows get a filled check tinted
 * blue, tertiary name and indicator text and primary value text. Inactive rows get an outline
 * check, with the icon and all three texts in inactiveColor. In detailMode the check is hidden and
 * every bound item is forced active, so all rows use the active styling.
 */
package id.co.brasaren.base.layout.coin.view.earnTierCalculationView

import androidx.annotation.ColorRes
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView

class EarnTierCalculationAdapter(
    val detailMode: Boolean = false
) : BaseAdapter2<EarnTierModel>(R.layout.earn_tier_item) {

    /**
     * Applies only to inactive rows; views already bound keep their old color until bound again.
     */
    @ColorRes
    var inactiveColor: Int = R.color.v3_text_subdued

    override fun onBindView(holder: BaseViewHolder, item: EarnTierModel, pos: Int) {
        with(holder.v) {
            if (detailMode) {
                ViewUtils.gone(findImageView(R.id.ivCheck))
                // Writes into the model itself, so the item stays active after binding rather than
                // only for this row's look.
                item.active = true
            }

            findTextView(R.id.tvTierName)?.text = item.nameLabel
            findTextView(R.id.tvTierIndicator)?.text = item.indicatorLabel
            findTextView(R.id.tvTierValue)?.text = item.valueLabel

            if (item.active) {
                // In detailMode this still restyles ivCheck, although it has just been hidden.
                findImageView(R.id.ivCheck)?.apply {
                    updateDrawable(R.drawable.v3_ic_success_filled)
                    updateTint(R.color.v3_decorative_blue)
                }

                findTextView(R.id.tvTierName)?.updateTextColor(R.color.v3_text_tertiary)
                findTextView(R.id.tvTierIndicator)?.updateTextColor(R.color.v3_text_tertiary)
                findTextView(R.id.tvTierValue)?.updateTextColor(R.color.v3_text_primary)
            } else {
                findImageView(R.id.ivCheck)?.apply {
                    updateDrawable(R.drawable.v3_ic_success_outline)
                    updateTint(inactiveColor)
                }

                findTextView(R.id.tvTierName)?.updateTextColor(inactiveColor)
                findTextView(R.id.tvTierIndicator)?.updateTextColor(inactiveColor)
                findTextView(R.id.tvTierValue)?.updateTextColor(inactiveColor)
            }
        }
    }
}
