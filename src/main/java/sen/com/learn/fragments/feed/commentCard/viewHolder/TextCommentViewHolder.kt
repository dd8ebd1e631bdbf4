/*
 * Binds a plain text comment into its cell, turning cashtags in the text into clickable parts that
 * forward the tag to the optional callback. bind casts to TextCommentModel, so any other item type
 * throws ClassCastException.
 */
package sen.com.learn.fragments.feed.commentCard.viewHolder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.TextCommentModel
import sen.com.learn.utils.simpleTag

class TextCommentViewHolder(val v: View, private val onCashTagClicked: ((String) -> Unit)? = null) :
    BaseViewHolder<CommentCardModel>(v) {

    override fun bind(item: CommentCardModel) {
        item as TextCommentModel

        val tvTextContent: TextView? = v.findTextView(R.id.textContent)

        tvTextContent?.apply {
            text = item.text.simpleTag { onCashTagClicked?.invoke(it) }
            // LinkMovementMethod lets the clickable spans in the text receive taps, and without it
            // tags would render but ignore clicks.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        val layout: Int
            get() = R.layout.comment_long_text_cell
    }

}
