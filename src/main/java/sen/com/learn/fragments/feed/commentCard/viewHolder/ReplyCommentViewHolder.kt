/*
 * Binds a reply comment, showing whom it replies to and its text, with cashtags made clickable
 * through the optional callback. A reply blocked by the viewer gets an italic placeholder instead.
 * Otherwise the text is capped at replyMaxLines with an end ellipsis until the model's isExpanded
 * flag is set, and a read-more button is shown only when the measured layout is actually
 * truncated. Tapping read-more expands the text in place, stores the flag on the model and reports
 * READ_MORE_ACTION_KEY to the owner.
 */
package sen.com.learn.fragments.feed.commentCard.viewHolder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.ReplyCommentModel
import sen.com.learn.utils.simpleTag

class ReplyCommentViewHolder(
    val v: View,
    private val onCashTagClicked: ((String) -> Unit)? = null,
    private val onReplyChanged: ((String, ReplyCommentModel) -> Unit)? = null
) :
    BaseViewHolder<CommentCardModel>(v) {

    /**
     * Collapsed line limit, used both for maxLines and for deciding whether read-more is needed.
     */
    private val replyMaxLines: Int = 3

    override fun bind(item: CommentCardModel) {
        item as ReplyCommentModel

        val tvReplyToComment: TextView? = v.findTextView(R.id.tvReplyToComment)
        val tvContent: TextView? = v.findTextView(R.id.textContent)
        val tvReadMore: TextView? = v.findTextView(R.id.tvReadMore)

        // A blocked reply shows only the italic placeholder and returns early, so no cashtag
        // parsing happens and the read-more button is hidden, not wired.
        if (item.isBlockByMe) {
            tvReplyToComment?.text = v.context.getString(R.string.COMMENT_REPLY_TO_BLOCKED, item.replyTo)
            tvReadMore?.isVisible = false
            tvContent?.apply {
                val sb = SpannableStringBuilder()
                val startIndex = sb.length
                val styleSpan = StyleSpan(Typeface.ITALIC)
                sb.append(v.context.getString(R.string.COMMENT_REPLY_BLOCKED))
                sb.setSpan(styleSpan, startIndex, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                text = sb
            }
            return
        }

        tvReplyToComment?.text = v.context.getString(R.string.COMMENT_REPLY_TO, item.replyTo)
        tvContent?.apply {
            // Cashtag taps forward the tag string to onCashTagClicked, and nothing happens when
            // that callback is null.
            text = item.text.simpleTag { onCashTagClicked?.invoke(it) }
            movementMethod = LinkMovementMethod.getInstance()

            // The line settings run in a posted block, after the current bind, and the read-more
            // check then measures the layout they produce.
            post {
                // reset state maxline, ellipsize, readmore button if it comming from recycledViews
                requestLayout()
                // isExpanded lives on the model, so a rebind of the same item keeps its expanded
                // state instead of collapsing again.
                maxLines =
                    if (item.isExpanded) Int.MAX_VALUE
                    else replyMaxLines
                ellipsize =
                    if (item.isExpanded) null
                    else TextUtils.TruncateAt.END
                if (item.isExpanded) tvReadMore?.isVisible = false
                else showReadMoreButton(tvContent, tvReadMore)
            }
        }

        tvReadMore?.apply {
            onClick {
                // The guard makes later taps no-ops once the reply is expanded.
                if (item.isExpanded.not()) {
                    item.isExpanded = true
                    tvContent?.apply {
                        maxLines = Int.MAX_VALUE
                        ellipsize = null
                        requestLayout()
                    }
                    isVisible = false
                    // Reports the expansion to the owner, passing the mutated model, after the
                    // view has already been updated.
                    onReplyChanged?.invoke(READ_MORE_ACTION_KEY, item)
                }
            }
        }
    }

    private fun showReadMoreButton(textContent: TextView?, textReadMore: TextView?) {
        if (textContent == null || textReadMore == null) return
        // The layout is null before the first layout pass and after a change of ellipsize. The
        // check then waits for the next layout.
        if (textContent.layout == null) return textContent.doOnLayout { showReadMoreButton(textContent, textReadMore) }

        val linesCount = textContent.layout.lineCount
        // Only the last visible line is checked, because the end ellipsis appears there. Example:
        // text that needs five lines with maxLines 3 lays out as 3 lines, and the third line has
        // an ellipsis count above 0.
        val ellipsisCount = textContent.layout.getEllipsisCount(linesCount - 1)

        // Either condition shows the button, and when neither holds it is set to GONE.
        ViewUtils.visibleOrGone((ellipsisCount > 0 || linesCount > replyMaxLines), textReadMore)
    }

    companion object {
        /**
         * Action key passed to onReplyChanged when a reply is expanded.
         */
        const val READ_MORE_ACTION_KEY = "READ_MORE_ACTION_KEY"

        val layout: Int
            get() = R.layout.comment_reply_cell
    }
}
