/*
 * Shows filter pills in a staggered grid, turning each item's text and selected flag into a
 * MaterialButton label and a background and stroke colour pair. onBindViewHolder first sets the
 * span of each holder, then hands off to the base adapter, which calls onBindView for data rows.
 * onBindView binds the pill and installs a click handler that passes the item and its position to
 * onItemClick and the clicked view to onClick.
 */
package sen.com.discovery.pages.runningTrade.filter

import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel
import sen.com.discovery.R

class StockRunningTradeFilterAdapter: BaseAdapter3<StaggeredButtonViewModel, BaseViewHolder<StaggeredButtonViewModel>>(
    layoutRes = R.layout.stock_running_trade_filter_pills_item
) {

    override fun errorLayout(): Int {
        return R.layout.error_cell
    }

    override fun loadingLayout(): Int? {
        return R.layout.explore_stock_categories_loader
    }

    override fun createView(view: View, viewType: Int): BaseViewHolder<StaggeredButtonViewModel> {
        return PillItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header, loader and error rows take the full width of the grid, while data pills share it
        // with the other columns.
        val isFullSpan = holder is BaseAdapter.HeaderViewHolder || holder is BaseAdapter.LoaderViewHolder || holder is BaseAdapter.ErrorViewHolder
        // Spans are changed only under a StaggeredGridLayoutManager; with any other layout manager
        // the layout params are left as they are.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val lp: StaggeredGridLayoutManager.LayoutParams = holder.itemView
                .layoutParams as StaggeredGridLayoutManager.LayoutParams
            // Assigned on every bind, true or false, so a recycled holder that last showed a
            // loader or error row does not keep spanning the full width.
            lp.isFullSpan = isFullSpan
        }

        super.onBindViewHolder(holder, position)
    }

    override fun onBindView(
        holder: BaseViewHolder<StaggeredButtonViewModel>,
        item: StaggeredButtonViewModel,
        pos: Int
    ) {
        holder.bind(item)
        // The listener is replaced on each bind and captures pos at bind time, so a click reports
        // the position the row had when it was last bound.
        holder.view.onClick {
            onItemClick?.invoke(item, pos)
            onClick?.invoke(it)
        }
    }

    class PillItemViewHolder(val v: View) : BaseViewHolder<StaggeredButtonViewModel>(v) {
        override fun bind(item: StaggeredButtonViewModel) {

            // Looked up as nullable; if the inflated layout has no vPill, bind leaves the row
            // untouched.
            val vPill = v.findViewById<MaterialButton?>(R.id.vPill)

            if (vPill != null) {
                // When itemText is empty, the button's text is cleared.
                if (item.itemText.isNotEmpty()) {
                    // Copies itemText unchanged into a SpannableString; no spans are added here.
                    val builder = buildString {
                        append(item.itemText)
                    }
                    val spannableString = SpannableString(builder)
                    vPill.text = spannableString
                } else {
                    vPill.text = ""
                }

                // Colours are applied whatever the text.
                handleColorState(vPill, item.isSelected)
            }
        }

        private fun handleColorState(vPill: MaterialButton, selected: Boolean) {
            // first is the background tint and second the stroke colour: selected pills get the
            // information surface with a blue stroke, unselected pills the primary background with
            // the secondary border.
            val colors = if (selected) {
                Pair(R.color.v3_surface_information, R.color.v3_brasaren_blue_5)
            } else {
                Pair(R.color.v3_background_primary, R.color.v3_border_secondary)
            }

            vPill.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(v.context, colors.first))
            vPill.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(v.context, colors.second))
        }
    }
}
