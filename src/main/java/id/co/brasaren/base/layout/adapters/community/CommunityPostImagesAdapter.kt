/*
 * Shows a list of images with one marked as selected by a visible card stroke. Tapping an image
 * moves the selection there and then passes the tap to onItemClick. The selection is held in
 * selectedPosition, and select re-binds the old and new rows so that onBindView recolours both.
 */
package id.co.brasaren.base.layout.adapters.community

import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.findImageView

class CommunityPostImagesAdapter : BaseAdapter2<Any>(R.layout.cell_popup_brasaren_images_v2) {

    /**
     * Starts at 0, so the first image shows as selected before any tap.
     */
    private var selectedPosition = 0

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: Any, pos: Int) {
        holder.v.apply {
            findImageView(R.id.ivImage)?.apply {
                loadFull(item)
                onClick {
                    select(pos)
                    onItemClick?.invoke(item, pos)
                }
            }
            findViewById<MaterialCardView>(R.id.cardView)?.apply {
                setStrokeColor(
                    ContextCompat.getColor(
                        holder.v.context,
                        generateStrokeColor(isSelected(pos))
                    )
                )
            }
        }
    }

    fun isSelected(pos: Int): Boolean {
        return pos == selectedPosition
    }

    fun select(pos: Int) {
        // With no items there is nothing to redraw, so the stored selection stays as it was.
        if (itemCount == 0) return
        val oldPos = selectedPosition
        selectedPosition = pos
        // Negative positions are skipped; for a move from 0 to 2, rows 0 and 2 re-bind so the
        // stroke clears on 0 and appears on 2.
        if (oldPos >= 0) {
            notifyItemChanged(oldPos)
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition)
        }
    }

    private fun generateStrokeColor(
        selected: Boolean
    ): Int {
        return if (selected) {
            R.color.v3_border_selected
        } else {
            R.color.transparent
        }
    }
}
