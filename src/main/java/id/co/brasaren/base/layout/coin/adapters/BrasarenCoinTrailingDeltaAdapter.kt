/*
 * Shows trailing-delta percentage options as a single-choice list of tappable chips, with exactly
 * one position highlighted at most. A tap records the old and new positions, rebinds both rows and
 * then reports the item to onItemClick. Each bind reads the radius, padding, text style and
 * ColorTheme fields to pick the background shape, fill or outline and text colour. Changes to
 * those fields only appear on rows bound after the change.
 */
package id.co.brasaren.base.layout.coin.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextAppearance
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.utils.CoinTransactionUtils
import id.co.brasaren.base.style.utils.fullRounded
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.base.style.utils.stroke
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class BrasarenCoinTrailingDeltaAdapter : BaseAdapter<CoinTransactionUtils.TrailingDeltaPercentage, BrasarenCoinTrailingDeltaAdapter.VH>(
    R.layout.cell_coin_brasaren_trailing_delta_selection
) {
    /**
     * Position of the highlighted row. It starts at 0, so the first option looks selected before
     * any tap. Null highlights nothing, because both styling checks require it to be non-null.
     */
    var selected: Int? = 0
    var previousSelected: Int? = null
    var radius: Int = 50
    var customPadding: Int? = null
    var textStyle: Int? = null

    var colorTheme: ColorTheme = ColorTheme()

    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun onBindView(holder: VH, item: CoinTransactionUtils.TrailingDeltaPercentage, pos: Int) {
        holder.v.findViewById<LinearLayout>(R.id.vParent).onClick {
            // Both the old and the new position are rebound, so the old row drops its highlight
            // and the new one gains it. Tapping the already selected row just rebinds that row
            // twice.
            previousSelected = selected
            selected = pos

            notifyItemChanged(previousSelected.orZero())
            notifyItemChanged(selected.orZero())

            // This runs after the selection fields are updated, so a listener that reads selected
            // sees the tapped position.
            onItemClick?.invoke(item, pos)
        }

        holder.v.findViewById<LinearLayout>(R.id.vParent).updateBackgroundDrawable(
            when (radius) {
                4 -> R.drawable.bg_selectable_rounded
                8 -> R.drawable.bg_selectable_rounded_8
                else -> R.drawable.bg_selectable_round
            }
        )

        holder.v.findViewById<TextView>(R.id.tvTitle)?.apply {
            this.text = item.title
            this.contentDescription = item.contentDesc

            // In each Pair, first chooses filled versus outline and second is the colour. With the
            // default theme, the selected chip is filled bluePrimary and the others are outlined
            // in bluePrimary.
            if (selected != null && pos == selected) {
                colorTheme.backgroundSelected.second.let {
                    if (colorTheme.backgroundSelected.first) fullRounded(it, radius)
                    else stroke(it, radius)
                }
            } else {
                colorTheme.backgroundDefault.second.let {
                    if (colorTheme.backgroundDefault.first) fullRounded(it, radius)
                    else stroke(it, radius)
                }
            }

            textStyle?.let {
                this.updateTextAppearance(it)
            }

            updateTextColor(
                if (selected != null && pos == selected) colorTheme.fontSelected
                else colorTheme.fontDefault
            )

            // The value goes through getDp and is applied equally to all four sides. When it is
            // null, the view's existing padding is left as is.
            customPadding?.let {
                setPadding(it.getDp(), it.getDp(), it.getDp(), it.getDp())
            }
        }
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Holds colour resource ids, not resolved colours. Each backgroundX Pair is read as (isFilled,
     * colorId).
     */
    class ColorTheme(
        var fontDefault: Int = R.color.colorPrimary,
        var fontSelected: Int = R.color.white,
        var backgroundDefault: Pair<Boolean, Int> = Pair(false, R.color.bluePrimary), // isFilled, colorId
        var backgroundSelected: Pair<Boolean, Int> = Pair(true, R.color.bluePrimary) // isFilled, colorId
    )
}
