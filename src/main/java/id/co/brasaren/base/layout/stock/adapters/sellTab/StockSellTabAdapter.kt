/*
 * Renders a row of sell-order tabs of equal width and keeps one of them highlighted. Each bind
 * works out the tab width from the screen width and tab count and sets margins that depend on
 * where the tab sits. It then picks the selected or unselected background and shows the bonus
 * label and two multiplier badges. A tap or setSelectedPosition records the old position, stores
 * the new one and rebinds both rows so their backgrounds swap; taps also report the item and
 * position to onItemClick.
 */
package id.co.brasaren.base.layout.stock.adapters.sellTab

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.formatUS
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.helper.StockODTHelper
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp

class StockSellTabAdapter(
    private val screenWidth: Int
) : BaseAdapter<StockSellTabModel, StockSellTabAdapter.VH>(R.layout.stock_sell_tab_item) {
    /**
     * -1 means no tab is selected; no bound position equals it, so every row draws the unselected
     * background.
     */
    var selectedPos = -1
    var previousSelected: Int? = null

    override fun createView(view: View, viewType: Int) = VH(view)

    override fun onBindView(holder: VH, item: StockSellTabModel, pos: Int) {
        val context = holder.vParent.context
        // Split the remaining screen width evenly between the tabs
        val percentage = (1.0 / itemCount)
        // Total gap between tabs in pixels: 8dp for each of the itemCount - 1 gaps, e.g. 16dp for
        // three tabs.
        val dimenPadding = 8.getDp() * (itemCount - 1)
        // With three tabs, each gets a third of the screen width left after removing 36dp and
        // those 16dp of gaps; a single tab fills its parent instead.
        val width = if (itemCount > 1) {
            ((screenWidth - 36.getDp() - dimenPadding) * percentage).toInt()
        } else ViewGroup.LayoutParams.MATCH_PARENT

        item.accessibilityId?.let { holder.vParent.contentDescription = context.getString(it) }

        holder.vParent.layoutParams = ConstraintLayout.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Outer tabs get 16dp at the screen edge and 4dp on inner sides, so neighbouring tabs
            // sit 8dp apart.
            marginStart = if (pos == 0) 16.getDp() else 4.getDp()
            marginEnd = if (pos == itemCount - 1) 16.getDp() else 4.getDp()
        }

        holder.vParent.onClick {
            previousSelected = selectedPos
            selectedPos = pos

            notifyItemChanged(previousSelected.orZero())
            notifyItemChanged(selectedPos)

            onItemClick?.let { it(item, pos) }
        }

        holder.vParent.setBackgroundResource(
            if (pos == selectedPos) R.drawable.bg_stroke_filled_rounded_8_v3_interactive_enabled
            else R.drawable.bg_card_stroke_rounded_8_v3_secondary
        )

        holder.tvTitle.text = context.getString(item.title)
        ViewUtils.visibleOrGone(item.isBonus, holder.tvBonus)

        StockODTHelper.setupMultiplier(holder.vMultiplierParent, holder.tvMultiplier, item.odtMultiplier.orZero())
        val multiplier = item.mtMultiplier
        // A null or non-positive mtMultiplier hides its badge explicitly, since a recycled row may
        // still show the previous item's badge.
        if (multiplier != null && multiplier > 0) {
            ViewUtils.visible(holder.vMTMultiplierParent)
            holder.tvMtMultiplier.text = context.getString(
                R.string.ODT_MULTIPLIER_BADGE,
                multiplier.formatUS(2)
            )
        } else {
            ViewUtils.gone(holder.vMTMultiplierParent)
        }
    }

    fun setSelectedPosition(pos: Int) {
        previousSelected = selectedPos
        selectedPos = pos
        notifyItemChanged(previousSelected.orZero())
        notifyItemChanged(pos)
    }

    fun clearSelectedTab() {
        val previousPos = selectedPos
        selectedPos = -1
        // Only a real earlier position is rebound; when nothing was selected, no row needs
        // redrawing.
        if (previousPos >= 0) notifyItemChanged(previousPos)
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val ivIcon: ImageView = v.findViewById(R.id.ivIcon)
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
        val tvBonus: TextView = v.findViewById(R.id.tvBonusLabel)
        val vMultiplierParent: ConstraintLayout = v.findViewById(R.id.vMultiplierLabel)
        val vMTMultiplierParent: ConstraintLayout = v.findViewById(R.id.vMTMultiplierLabel)
        val tvMultiplier: TextView = v.findViewById(R.id.tvMultiplierValue)
        val tvMtMultiplier: TextView = v.findViewById(R.id.tvMtMultiplierValue)
    }
}
