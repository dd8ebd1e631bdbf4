/*
 * Binds an image comment into a cell with three image slots, and each slot shows the image at the
 * same position in the model's list or is set to GONE when that position is missing. A tap on a
 * shown image sends the model and its slot index, 0 to 2, to the optional callback. bind casts to
 * ImageCommentModel, so routing any other item type here throws ClassCastException.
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

class Image3CommentViewHolder(val v: View, val onItemClick: ((CommentCardModel, Int) -> Unit)? = null) : BaseViewHolder<CommentCardModel>(v) {

    override fun bind(item: CommentCardModel) {
        val model = item as ImageCommentModel

        v.findViewById<ShapeableImageView>(R.id.sivImage1)?.apply {
            // Example: a list of two URLs fills slots 0 and 1, and getOrNull(2) gives null, which
            // hides the third slot.
            val url = model.images.getOrNull(0)
            url?.let {
                load(it)
                onClick { onItemClick?.invoke(model, 0) }
            }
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

        // The third slot follows the same rule as the first two, with its click reporting index 2.
        v.findViewById<ShapeableImageView>(R.id.sivImage3)?.apply {
            val url = model.images.getOrNull(2)
            url?.let {
                load(it)
                onClick { onItemClick?.invoke(model, 2) }
            }
            visibility =
                if (url == null) View.GONE
                else View.VISIBLE
        }

    }

    companion object {
        /**
         * Layout resource that the cell view is inflated from for this holder.
         */
        val layout: Int
            get() = R.layout.community_feed_images_3_comment_cell
    }

}
