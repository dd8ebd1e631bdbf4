/*
 * Displays category sections as a list with one highlighted row in normal use. Binding shows or
 * hides the selected-state group and switches the name color between primary and tertiary. A tap
 * clears the current selection, marks the tapped row, redraws both rows and then calls
 * onItemClick. setActiveCategoryBySectionName makes the same change by category name and does not
 * call onItemClick.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.CategorySections

class ScreenerCategoryAdapter : BaseAdapter2<CategorySections>(
    c = R.layout.cell_screener_category_section
) {
    override fun onBindView(holder: BaseViewHolder, item: CategorySections, pos: Int) {
        holder.v.apply {
            findViewById<Group>(R.id.selectedViewGroup)?.let {
                ViewUtils.visibleOrGone(item.isSelected, it)
            }
            findViewById<TextView>(R.id.tvCategoryName)?.run {
                text = item.categoryName
                if (item.isSelected) {
                    updateTextColor(R.color.v3_text_primary)
                } else {
                   updateTextColor(R.color.v3_text_tertiary)
                }
            }
        }
        holder.itemView.onClick {
            handleSelectedByPosition(pos)
            onItemClick?.invoke(item, pos)
        }
    }

    fun setActiveCategoryBySectionName(name: String) {
        handleSelectedByName(name)
    }

    private fun handleSelectedByPosition(position: Int) {
        // Only the first selected item is cleared and redrawn at its own index. A tapped row that
        // was already selected is cleared here and set again below, so it stays selected.
        items.firstOrNull { it?.isSelected == true }?.also {
            it.isSelected = false
            notifyItemChanged(items.indexOf(it))
        }
        items.get(position)?.also {
            it.isSelected = true
        }
        notifyItemChanged(position)
    }

    private fun handleSelectedByName(name: String) {
        items.firstOrNull { it?.isSelected == true }?.also {
            it.isSelected = false
            notifyItemChanged(items.indexOf(it))
        }

        // If no section has this name, the old selection is still cleared and no row stays
        // selected. With duplicate names, only the first match is marked.
        items.firstOrNull { item -> item?.categoryName == name }?.also {
            it.isSelected = true
            notifyItemChanged(items.indexOf(it))
        }
    }
}
