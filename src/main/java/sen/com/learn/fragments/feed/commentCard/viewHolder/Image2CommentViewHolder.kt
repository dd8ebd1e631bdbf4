/*
 * Binds an image comment into a cell with two image slots, filling each slot from the same
 * position in the model's image list and hiding any slot that has no URL. Tapping a shown image
 * passes the model and the slot index, 0 or 1, to the optional callback. The cast in bind assumes
 * only ImageCommentModel items reach this holder, and any other item type throws
 * ClassCastException.
 */
package sen.com.learn.fragments.feed.commentCard.viewHolder

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import sen.com.learn.R
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.ImageCommentModel

class Image2CommentViewHolder(val v: View, val onItemClick: ((CommentCardModel, Int) -> Unit)? = null) : BaseViewHolder<CommentCardModel>(v) {

    override fun bind(item: CommentCardModel) {
        val model = item as ImageCommentModel

        v.findViewById<ShapeableImageView>(R.id.sivImage1)?.apply {
            // getOrNull avoids an index error on short lists, so a list of one image gives null
            // for index 1 and the second slot is hidden.
            val url = model.images.getOrNull(0)
            url?.let {
                load(it)
                onClick { onItemClick?.invoke(model, 0) }
            }
            // Visibility is set on every bind, not only when a URL exists, so a recycled cell that
            // showed an image before is hidden when this item has fewer images.
            visibility =
                if (url == null) View.GONE
                else View.VISIBLE
        }

        v.findViewById<ShapeableImageView>(R.id.sivImage2)?.apply {
            val url = model.images.getOrNull(1)
            url?.let {
                load(it)
                onClick { onItemClick?.invoke(model, 1) }
            }
            visibility =
                if (url == null) View.GONE
                else View.VISIBLE
        }
    }

    companion object {
        /**
         * Layout resource for this holder, read when inflating the cell view.
         */
        val layout: Int
            get() = R.layout.community_feed_images_2_comment_cell
    }

}
