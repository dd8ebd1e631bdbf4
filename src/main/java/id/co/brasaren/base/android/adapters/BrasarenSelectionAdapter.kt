/*
 * Renders strings as single-choice selection cells, and size picks both the item layout and the
 * loading layout. The row at selected, or every row when activateAll is set, gets the active
 * background and text color, and bold text for most sizes. Tapping a row calls select, which moves
 * selected and rebinds the old and new rows, and then onItemClick is notified.
 */
package id.co.brasaren.base.android.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextAppearance
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick

class BrasarenSelectionAdapter(
    val size: Size = Size.NORMAL,
) : BaseAdapter<String, BrasarenSelectionAdapter.VH>(
    when (size) {
        Size.SMALL -> R.layout.cell_brasaren_selection_small
        Size.NORMAL -> R.layout.cell_brasaren_selection
        Size.CLOUD -> R.layout.cell_brasaren_selection_cloud
        Size.FAT -> R.layout.cell_brasaren_selection_fat
        Size.NORMAL_V3 -> R.layout.cell_brasaren_selection_v3
    }
) {
    // This only changes styling; selected still decides which row ignores taps.
    var activateAll = false
    // Starts at 0, so the first item shows as active before any tap; a negative value marks no row
    // and is never notified.
    var selected: Int = 0
    var reselectEnabled: Boolean = false
    var activeDrawable: Drawable? = null
    var inactiveDrawable: Drawable? = null

    @ColorRes
    var activeTextColor: Int = R.color.colorPrimary

    @ColorRes
    var inactiveTextColor: Int = R.color.text_inactive

    // SMALL and FAT have dedicated loader cells; the other sizes reuse their item layout as the
    // placeholder.
    override fun loadingLayout(): Int? {
        return when (size) {
            Size.SMALL -> R.layout.cell_loader_brasaren_selection_small
            Size.NORMAL -> R.layout.cell_brasaren_selection
            Size.CLOUD -> R.layout.cell_brasaren_selection_cloud
            Size.FAT -> R.layout.cell_loader_brasaren_selection_fat
            Size.NORMAL_V3 -> R.layout.cell_brasaren_selection_v3
        }
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: String, pos: Int) {
        // The active row ignores taps unless reselectEnabled is set. The listener is cleared
        // explicitly because a recycled holder may still carry one from an earlier position.
        if (reselectEnabled || pos != selected) {
            holder.vParent.onClick {
                select(pos)
                onItemClick?.invoke(item, pos)
            }
        } else {
            holder.vParent.setOnClickListener(null)
        }

        with(holder.tvTitle) {
            text = item
            background = getBackground(context, pos == selected || activateAll)
            // FAT and NORMAL_V3 keep the text appearance defined by their layout.
            if (size != Size.FAT && size != Size.NORMAL_V3)
                holder.tvTitle.updateTextAppearance(
                    when {
                        (pos != selected && !activateAll) -> R.style.Body
                        else -> R.style.Body_Bold
                    }
                )
            holder.tvTitle.updateTextColor(when {
                (pos != selected && !activateAll) -> inactiveTextColor
                else -> activeTextColor
            })
        }
    }

    fun select(pos: Int) {
        if (itemCount == 0) return
        // Rebinding both rows redraws the old one as inactive with its tap listener restored. For
        // example, with selected at 2, select(5) refreshes rows 2 and 5.
        val temp = selected
        selected = pos
        if (temp >= 0) {
            notifyItemChanged(temp)
        }
        if (selected >= 0) {
            notifyItemChanged(selected)
        }
    }

    private fun getBackground(context: Context, selected: Boolean): Drawable? {
        // Custom drawables, when set, replace the stroke defaults.
        return when {
            selected -> activeDrawable ?: ContextCompat.getDrawable(context, R.drawable.bg_primary_stroke_round)
            else -> inactiveDrawable ?: ContextCompat.getDrawable(context, R.drawable.bg_gray_light_stroke_round)
        }
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    }
}
