/*
 * Fills a comment header row from a HeaderCommentModel: a circular avatar, the name, a badge image
 * and the date text. Tapping the avatar or the name sends the same ON_USER_CLICKED_ACTION_KEY,
 * with the model, to the optional callback. Listeners therefore cannot tell which of the two was
 * tapped. Any view the layout lacks is skipped.
 */
package sen.com.learn.fragments.feed.commentCard.viewHolder

import android.view.View

import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView

import sen.com.learn.R
import sen.com.learn.R.id as ViewId
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.HeaderCommentModel

class HeaderCommentViewHolder(
    val v: View,
    private val onHeaderClicked: ((String, HeaderCommentModel) -> Unit)? = null
) : BaseViewHolder<CommentCardModel>(v) {
    override fun bind(item: CommentCardModel) {
        // Passing any other CommentCardModel throws ClassCastException.
        val data = (item as HeaderCommentModel)

        v.findImageView(ViewId.ivAvatar)?.also {
            // The same silhouette drawable is both the placeholder and the error image, so a
            // failed load looks like a missing avatar.
            it.loadCircle(
                imageUri = data.avatar,
                placeholderRes = R.drawable.v3_img_avatar_silhouette_main,
                errorRes = R.drawable.v3_img_avatar_silhouette_main
            )
            it.onClick {
                onHeaderClicked?.invoke(ON_USER_CLICKED_ACTION_KEY, data)
            }
        }

        v.findTextView(ViewId.tvName)?.also {
            it.text = data.name
            it.onClick {
                onHeaderClicked?.invoke(ON_USER_CLICKED_ACTION_KEY, data)
            }
        }

        v.findImageView(ViewId.ivVerified)?.also {
            it.load(data.badge, null, null)
        }

        v.findTextView(ViewId.commentDate)?.also {
            it.text = data.commentDateTime
        }
    }

    companion object {
        val layout: Int get() = R.layout.comment_header_cell
        const val ON_USER_CLICKED_ACTION_KEY = "ON_USER_CLICKED_ACTION_KEY"
    }
}
