/*
 * Renders a list of pill-shaped buttons in a staggered grid and can keep one pill selected. The
 * loader, error and header rows stretch across every column. The adapter stores only the selected
 * position in selectedItem, while each StaggeredButtonViewModel carries its own isSelected flag.
 * Binding forces the item at selectedItem to be selected before PillItemViewHolder draws it. A
 * click moves the selection, redraws both affected rows and then runs the item and view callbacks.
 */
package id.co.brasaren.base.layout.adapters.staggered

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
import id.co.brasaren.base.android.toHtmlEmoji
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R

open class StaggeredButtonAdapter(val selectionEnable: Boolean = false) :
    BaseAdapter3<StaggeredButtonViewModel, BaseViewHolder<StaggeredButtonViewModel>>(R.layout.pills_item_cell) {

    /**
     * Starts at 0, so the first item is marked selected on its first bind.
     */
    var selectedItem: Int = 0

    override fun errorLayout(): Int = R.layout.error_cell

    override fun loadingLayout(): Int? = R.layout.explore_stock_categories_loader

    override fun createView(view: View, viewType: Int): BaseViewHolder<StaggeredButtonViewModel> =
        PillItemViewHolder(view, selectionEnable)

    class PillItemViewHolder(
        val v: View, private val selectionEnable: Boolean = false
    ) : BaseViewHolder<StaggeredButtonViewModel>(v) {
        override fun bind(item: StaggeredButtonViewModel) {
            val pillBtn = v.findViewById<MaterialButton>(R.id.vPill)
            // If the layout has no vPill view, the safe call skips all text and colour work.
            pillBtn?.run {
                // An empty itemText clears the button's text.
                if (item.itemText.isNotEmpty()) {
                    // The emoji prefix is joined directly in front of the label with no separator.
                    text = SpannableString("${item.emojiIcon.toHtmlEmoji()}${item.itemText}")
                } else {
                    text = ""
                }
                // Colours are set only when selection is enabled; otherwise the button keeps its
                // layout styling.
                if (selectionEnable) {
                    handleColorState(this, item.isSelected)
                }
            }
        }

        private fun handleColorState(button: MaterialButton, isSelected: Boolean) {
            val (bgColor, strokeColor) = if (isSelected) {
                R.color.v3_surface_information to R.color.v3_brasaren_blue_5

            } else {
                R.color.v3_background_primary to R.color.v3_border_secondary
            }
            button.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    v.context,
                    bgColor
                )
            )
            button.strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    v.context,
                    strokeColor
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the loader, error and header holders span the whole row; every pill holder gets
        // isFullSpan reset to false, which matters because holders are reused.
        val isFullSpan = holder is BaseAdapter.LoaderViewHolder ||
                holder is BaseAdapter.ErrorViewHolder ||
                holder is BaseAdapter.HeaderViewHolder
        // The type check skips the span change when another layout manager supplies the params.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams =
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = isFullSpan
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onBindView(holder: BaseViewHolder<StaggeredButtonViewModel>, item: StaggeredButtonViewModel, pos: Int) {
        // This sets the flag before bind so the selected colours are drawn; for example, with
        // selectedItem 0, item 0 is bound as selected.
        if (pos == selectedItem && !item.isSelected) {
            item.isSelected = true
        }
        holder.bind(item)
        // The listener is replaced on every bind, so it always reports the current pos.
        holder.view.onClick {
            handleSelection(pos)
            onItemClick?.invoke(item, pos)
            onClick?.invoke(it)
        }
    }

    /**
     * With selected 0 and a click on 3, item 3 becomes true and is redrawn, item 0 becomes false
     * and is redrawn, and selectedItem becomes 3.
     */
    private fun handleSelection(pos: Int) {
        if (selectionEnable) {
            getItem(pos)?.isSelected = true
            notifyItemChanged(pos)

            getItem(selectedItem)?.isSelected = false
            notifyItemChanged(selectedItem)
            // This is assigned last so that the previous index can still be cleared above.
            selectedItem = pos
        }
    }

}
