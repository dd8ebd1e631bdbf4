/*
 * Fills a comment-snippet card from a PostCardModel that must be a CommentSnippetModel, setting
 * avatar, name, badge, date and comment text. Each view is looked up by id on every bind and
 * skipped through the safe call if the layout lacks it. Text passes through simpleTag with a
 * callback that forwards to onCashTagClicked.
 */
package sen.com.learn.pages.postCard.viewHolder

import android.text.method.LinkMovementMethod
import android.view.View
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.CommentSnippetModel
import sen.com.learn.utils.simpleTag

class CommentSnippetPostCardViewHolder(
    val v: View,
    private val onCashTagClicked: ((cashTag: String) -> Unit)? = null
) : BaseViewHolder<PostCardModel>(v) {

    companion object {
        val layout = R.layout.community_feed_comment_snippet_post_cell
    }

    override fun bind(item: PostCardModel) {
        // The cast throws ClassCastException for any other PostCardModel subtype, so only comment
        // snippets may be bound to this holder.
        item as CommentSnippetModel

        v.findImageView(R.id.ivAvatar)?.loadCircle(
            item.avatar, R.drawable.v3_img_avatar_silhouette_main, R.drawable.v3_img_avatar_silhouette_main
        )

        v.findTextView(R.id.tvName)?.apply {
            text = item.name
        }

        v.findImageView(R.id.ivBadge)?.load(item.badge, null, null)

        v.findTextView(R.id.commentDate)?.apply {
            text = item.commentDateTime
        }

        v.findTextView(R.id.textContent)?.apply {
            // When onCashTagClicked is null, the callback still runs but the safe call drops it.
            text = item.text.simpleTag { text ->
                onCashTagClicked?.invoke(text)
            }
            // LinkMovementMethod lets clickable spans in the text react to taps; without it they
            // render but do not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
