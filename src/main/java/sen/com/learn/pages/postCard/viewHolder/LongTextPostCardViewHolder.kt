/*
 * Renders a text post's body into one TextView. It passes item.text through simpleTag with a
 * callback that forwards the text it receives to onCashTagClicked.
 */
package sen.com.learn.pages.postCard.viewHolder

import android.text.method.LinkMovementMethod
import android.view.View
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.TextPostCardModel
import sen.com.learn.utils.simpleTag

class LongTextPostCardViewHolder(
    val v: View,
    private val onCashTagClicked: ((cashTag: String) -> Unit)? = null
) : BaseViewHolder<PostCardModel>(v) {

    companion object {
        val layout = R.layout.community_feed_long_text_post_cell
    }

    override fun bind(item: PostCardModel) {
        // The cast throws ClassCastException unless the item is a TextPostCardModel.
        item as TextPostCardModel

        v.findTextView(R.id.textPost)?.apply {
            text = item.text.simpleTag { text ->
                onCashTagClicked?.invoke(text)
            }
            // LinkMovementMethod makes clickable spans in the text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
