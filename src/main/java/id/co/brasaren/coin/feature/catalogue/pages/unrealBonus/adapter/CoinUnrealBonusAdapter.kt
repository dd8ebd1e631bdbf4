/*
 * Binds each UnrealBonusViewParams to one cell of a fixed layout. The cell shows the logo, symbol,
 * bonus quantity, currency amount, an expiry date line and a progress bar of elapsed bonus days.
 * Views that are not found are skipped through the safe calls.
 */
package id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.adapter

import android.view.View
import com.google.android.material.progressindicator.LinearProgressIndicator
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.coin.feature.catalogue.R

class CoinUnrealBonusAdapter : BaseAdapter3<UnrealBonusViewParams, BaseViewHolder<UnrealBonusViewParams>>(R.layout.coin_catalogue_unreal_bonus_cell_item) {

    override fun createView(view: View, viewType: Int): BaseViewHolder<UnrealBonusViewParams> = UnrealBonusViewHolder(view)

    inner class UnrealBonusViewHolder(val v: View) : BaseViewHolder<UnrealBonusViewParams>(v) {
        override fun bind(item: UnrealBonusViewParams) {
            super.bind(item)
            v.findImageView(R.id.ivIcon)?.load(item.logo)
            v.findTextView(R.id.tvName)?.text = item.baseSymbol
            // Quantity and symbol are joined with a space, while the currency symbol sits directly
            // before the amount with none.
            v.findTextView(R.id.tvBonusCoinValue)?.text = "${item.quantity} ${item.baseSymbol}"
            v.findTextView(R.id.tvBonusRPValue)?.text = "${item.currencySymbol}${item.amount}"
            v.findTextView(R.id.tvStatusProgress)?.let { tv ->
                tv.text = tv.context.getString(
                    R.string.COIN_UNREAL_BONUS_EXPIRY_INFO,
                    CustomDateUtils.formatEpochDate(item.expiredDate, "d MMM yyyy")
                )
            }
            // Elapsed days fill the bar out of the full duration. A 30 day duration with 12 days
            // remaining gives progress 18 of max 30, animated.
            v.findViewById<LinearProgressIndicator>(R.id.vProgressBonus)?.let {
                val progress = item.expiredDuration - item.expiredDaysRemaining
                it.max = item.expiredDuration
                it.setProgressCompat(progress, true)
            }
        }
    }
}
