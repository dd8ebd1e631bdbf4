/*
 * Binds a post footer with like, comment and menu controls. Each tap reports a string action key
 * and the model to onFooterClicked. Likes are updated in place: bind caches the like icon and
 * count views in fields. The click handler then flips isLiked, tells the listener and calls
 * updateLike to adjust and redraw the count. A count of zero hides its text view.
 */
package sen.com.learn.pages.postCard.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.android.formatKMBT
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import sen.com.learn.R
import sen.com.learn.R as UiResource
import sen.com.learn.R.id as ViewId
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.UserFooterPostCardModel

class UserFooterPostCardViewHolder(
    val v: View,
    private val onFooterClicked: ((String, UserFooterPostCardModel) -> Unit)? = null,
) : BaseViewHolder<PostCardModel>(v) {

    /**
     * These keys tell onFooterClicked which control was tapped.
     */
    companion object {
        const val LIKE_ACTION_KEY: String = "LIKE_ACTION_KEY"
        const val COMMENTS_ACTION_KEY: String = "COMMENTS_ACTION_KEY"
        const val MENU_ACTION_KEY: String = "MENU_ACTION_KEY"
        val layout: Int = R.layout.community_feed_user_footer_post_cell
    }

    /**
     * Set during bind so updateLike can redraw without looking the views up again; each bind of a
     * recycled holder overwrites them.
     */
    private var likeImageView: ImageView? = null
    private var likeTextView: TextView? = null

    override fun bind(item: PostCardModel) {
        val data = item as UserFooterPostCardModel
        v.apply {
            // Each bind registers a listener that captures that bind's data, so taps act on the
            // post currently shown.
            findView(ViewId.vLikeContainer)?.onClick(0) {
                data.isLiked = !data.isLiked
                // The listener runs after isLiked is flipped but before updateLike changes
                // totalLike, so it sees the new state with the old count.
                onFooterClicked?.invoke(LIKE_ACTION_KEY, data)
                updateLike(data)
            }

            findImageView(ViewId.ivLike)?.let { likeImageView ->
                this@UserFooterPostCardViewHolder.likeImageView = likeImageView
                if (data.isLiked) {
                    likeImageView.setImageResource(UiResource.drawable.v3_ic_like_filled)
                } else {
                    likeImageView.setImageResource(UiResource.drawable.v3_ic_like_outline)
                }
            }


            findTextView(ViewId.tvTotalLikes)?.let { likeTextView ->
                this@UserFooterPostCardViewHolder.likeTextView = likeTextView
                if (data.isLiked) {
                    likeTextView.updateTextColor(UiResource.color.v3_interactive_enabled)
                } else {
                    likeTextView.updateTextColor(UiResource.color.v3_text_tertiary)
                }
                likeTextView.text = data.totalLike.formatKMBT(decimalNumber = 1)
                ViewUtils.visibleOrGone(data.totalLike > 0, likeTextView)
            }

            findView(ViewId.vCommentContainer)?.onClick(0) {
                onFooterClicked?.invoke(COMMENTS_ACTION_KEY, data)
            }

            findTextView(ViewId.tvTotalComments)?.let { commentTextView ->
                commentTextView.text = data.totalComment.formatKMBT(decimalNumber = 1)
                ViewUtils.visibleOrGone(data.totalComment > 0, commentTextView)
            }

            findView(ViewId.vReportContainer)?.onClick(0) {
                onFooterClicked?.invoke(MENU_ACTION_KEY, data)
            }
        }
    }

    private fun updateLike(data: UserFooterPostCardModel) {
        // If no icon was cached, the method returns before changing the count as well.
        val likeImageView = likeImageView ?: return
        data.let {
            if (it.isLiked) {
                likeImageView.setImageResource(UiResource.drawable.v3_ic_like_filled)
            } else {
                likeImageView.setImageResource(UiResource.drawable.v3_ic_like_outline)
            }
        }
        val likeTextView = likeTextView ?: return
        // totalLike follows the new state. Liking a post with 9 likes makes it 10. Unliking one
        // with 1 makes it 0, and visibleOrGone then hides the text.
        if (data.isLiked) {
            data.totalLike++
            likeTextView.updateTextColor(UiResource.color.v3_interactive_enabled)
        } else {
            data.totalLike--
            likeTextView.updateTextColor(UiResource.color.v3_text_tertiary)
        }
        likeTextView.text = data.totalLike.formatKMBT(decimalNumber = 1)
        ViewUtils.visibleOrGone(data.totalLike > 0, likeTextView)
    }
}
