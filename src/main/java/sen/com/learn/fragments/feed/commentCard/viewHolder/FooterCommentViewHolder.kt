/*
 * Binds a comment footer's like, comment and report controls to a FooterCommentModel and forwards
 * each tap to an optional callback, tagged with a string action key. bind keeps the like icon and
 * count views in lateinit fields. A like tap flips the model's isLiked, then updateLike redraws
 * from those kept views. Because the model object itself is changed, the toggled flag and the
 * adjusted count stay in whatever list holds it and show again on the next bind.
 */
package sen.com.learn.fragments.feed.commentCard.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.formatKMBT
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView

import sen.com.learn.R
import sen.com.learn.R.id as ViewId
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.FooterCommentModel

class FooterCommentViewHolder(
    val v: View,
    private val onFooterClicked: ((String, FooterCommentModel) -> Unit)? = null
) : BaseViewHolder<CommentCardModel>(v) {

    private lateinit var likeImageView: ImageView
    private lateinit var likeTextView: TextView

    override fun bind(item: CommentCardModel) {
        val data = (item as FooterCommentModel)
        // The callback runs after isLiked is flipped but before updateLike changes totalLike, so
        // the listener sees the new flag with the old count.
        v.findView(ViewId.vLikeContainer)?.onClick(0) {
            data.isLiked = !data.isLiked
            onFooterClicked?.invoke(LIKE_ACTION_KEY, data)
            updateLike(data)
        }
        v.findImageView(ViewId.ivLike)?.also {
            likeImageView = it
            when (data.isLiked) {
                true -> it.setImageResource(R.drawable.v3_ic_like_filled)
                else -> it.setImageResource(R.drawable.v3_ic_like_outline)
            }
        }
        v.findTextView(ViewId.tvTotalLikes)?.also {
            likeTextView = it
            when(data.isLiked) {
                true -> it.updateTextColor(R.color.v3_interactive_enabled)
                else -> it.updateTextColor(R.color.v3_text_tertiary)
            }
            it.text = data.totalLike.formatKMBT(1)
            // The label is hidden when the count is zero or below.
            ViewUtils.visibleOrGone(data.totalLike > 0, it)
        }
        v.findView(ViewId.vCommentContainer)?.onClick(0) {
            onFooterClicked?.invoke(COMMENTS_ACTION_KEY, data)
        }
        v.findView(ViewId.vReportContainer)?.onClick(0) {
            onFooterClicked?.invoke(MENU_ACTION_KEY, data)
        }
    }

    private fun updateLike(data: FooterCommentModel) {
        // If bind never found the icon, this returns before anything else, so totalLike stays
        // unchanged even though isLiked was already flipped.
        if (!this::likeImageView.isInitialized) {
            return
        }

        when (data.isLiked) {
            true -> likeImageView.setImageResource(R.drawable.v3_ic_like_filled)
            else -> likeImageView.setImageResource(R.drawable.v3_ic_like_outline)
        }

        if (!this::likeTextView.isInitialized) {
            return
        }

        // Example: isLiked false and totalLike 0; a tap makes it true and 1, and the label shows;
        // a second tap brings it back to 0 and hides the label.
        when (data.isLiked) {
            true -> {
                data.totalLike += 1
                likeTextView.updateTextColor(R.color.v3_interactive_enabled)
            }
            else -> {
                data.totalLike += -1
                likeTextView.updateTextColor(R.color.v3_text_tertiary)
            }
        }

        likeTextView.text = data.totalLike.formatKMBT(1)
        ViewUtils.visibleOrGone(data.totalLike > 0, likeTextView)
    }

    companion object {
        val layout: Int get() = R.layout.comment_footer_cell
        const val LIKE_ACTION_KEY = "LIKE_ACTION_KEY"
        const val COMMENTS_ACTION_KEY = "COMMENTS_ACTION_KEY"
        const val MENU_ACTION_KEY = "MENU_ACTION_KEY"
    }
}
