/*
 * Adapter for picked image attachments, drawn with a small or large cell chosen from each item's
 * type. Holder actions come back as string keys: view forwards the item and its current position
 * to onItemClick, and remove deletes it from the list. Items are found by id at the moment of the
 * action, not by the position they had when bound.
 */
package sen.com.learn.pages.feedCreatePost.imageAttachmentList

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import sen.com.learn.R
import sen.com.learn.pages.feedCreatePost.model.PickedImageModel

class ImageAttachmentListAdapter : BaseAdapter3<PickedImageModel, BaseViewHolder<PickedImageModel>>(R.layout.blank_content) {

    /**
     * Called after a removal has updated the list and notified the view.
     */
    var onItemRemoved: (() -> Unit)? = null

    override fun createView(view: View, viewType: Int): BaseViewHolder<PickedImageModel> {
        return ImageAttachmentViewHolder(view) { key, item ->
            when (key) {
                // Any key other than these two is ignored.
                ImageAttachmentViewHolder.ACTION_VIEW_KEY -> onImageClick(item)
                ImageAttachmentViewHolder.ACTION_REMOVE_KEY -> removeItem(item)
            }
        }
    }

    private fun onImageClick(item: PickedImageModel) {
        val position = getItemPosition(item)
        // A -1 from the id lookup (e.g. a second tap after the item is gone) drops the action.
        if (position >= 0) {
            onItemClick?.invoke(item, position)
        }
    }

    private fun removeItem(item: PickedImageModel) {
        val position = getItemPosition(item)
        if (position >= 0) {
            // The list shrinks before the notify call, so the view sees the new size.
            items.removeAt(position)
            notifyItemRemoved(position)
            onItemRemoved?.invoke()
        }
    }

    /**
     * Items with no type, or a missing item, fall back to the base adapter's view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item?.type) {
            PickedImageModel.Type.SMALL -> SMALL_VIEW_TYPE
            PickedImageModel.Type.LARGE -> LARGE_VIEW_TYPE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Maps the view types from getItemViewType to layouts; unknown types use the base layout
     * (blank_content).
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            SMALL_VIEW_TYPE -> R.layout.cell_picked_image_small
            LARGE_VIEW_TYPE -> R.layout.cell_picked_image_large
            else -> super.getItemLayout(viewType)
        }
    }

    private fun getItemPosition(item: PickedImageModel): Int {
        // Matches by id, so any model with the same id counts as the same entry.
        return items.indexOfFirst { it?.id == item.id }
    }

    companion object {
        const val SMALL_VIEW_TYPE = 1213
        const val LARGE_VIEW_TYPE = 1214
    }
}
