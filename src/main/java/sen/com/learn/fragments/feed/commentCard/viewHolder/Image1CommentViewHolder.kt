/*
 * Shows the first image of an ImageCommentModel in one ShapeableImageView and reports taps with
 * the model and index 0.
 */
package sen.com.learn.fragments.feed.commentCard.viewHolder

import android.view.View

import androidx.core.view.isVisible

import com.google.android.material.imageview.ShapeableImageView

import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick

import sen.com.learn.R
import sen.com.learn.R.id as ViewId
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.ImageCommentModel

class Image1CommentViewHolder(
    val v: View,
    val onItemClick: ((CommentCardModel, Int) -> Unit)? = null
) : BaseViewHolder<CommentCardModel>(v) {
    override fun bind(item: CommentCardModel) {
        val data = (item as ImageCommentModel)
        v.findViewById<ShapeableImageView>(ViewId.sivImage)?.also { view ->
            val isAvailable = when (val url = data.images.getOrNull(0)) {
                null -> false
                else -> {
                    view.load(url)
                    view.onClick {
                        onItemClick?.invoke(data, 0)
                    }
                    true
                }
            }
            view.isVisible = isAvailable
        }
    }

    companion object {
        val layout: Int get() = R.layout.community_feed_images_1_comment_cell
    }
}
