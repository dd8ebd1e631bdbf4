/*
 * Shows a text post whose cash tags can be tapped. After the first layout pass, it cuts the post
 * to three lines that end in an ellipsis and a tappable see-all label. The cut waits for a
 * one-shot pre-draw listener because line counts exist only after layout. Tapping a tag reports
 * the tag string, and tapping see-all reports the post id and author name.
 */
package sen.com.learn.pages.postCard.viewHolder

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.style.spannable.ClickSpan
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.R.id as ViewId
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.TextPostCardModel
import sen.com.learn.utils.simpleTag

class ShortTextPostCardViewHolder(
    val v: View,
    private val onCashTagClicked: ((String) -> Unit)? = null,
    private val onSeeMoreClicked: ((String, String) -> Unit)? = null,
) : BaseViewHolder<PostCardModel>(v) {

    companion object {
        val layout: Int = R.layout.community_feed_short_text_post_cell
    }

    /**
     * Precondition: item must be a TextPostCardModel, or the cast throws.
     */
    override fun bind(item: PostCardModel): Unit = with(v) {
        val data = item as TextPostCardModel
        findTextView(ViewId.textPost)?.let { textPostView ->
            textPostView.text = data.text.simpleTag { onCashTagClicked?.invoke(it) }
            // LinkMovementMethod lets clickable spans get taps, which covers both the tags and the
            // see-all label.
            textPostView.movementMethod = LinkMovementMethod.getInstance()
            val seeAllString = textPostView.context.getString(R.string.SEE_ALL)
            // Runs once, before the next draw, when layout and lineCount reflect the new text;
            // being one-shot, it is not run again after the shortened text is set.
            OneShotPreDrawListener.add(textPostView) {
                addShowAllEllipsize(
                    textPostView, 3, seeAllString, onSeeMoreClicked = {
                        onSeeMoreClicked?.invoke(data.id, data.authorName)
                    }
                )
            }
        }
    }

    /**
     * Cuts the text after [maxLine] lines and appends a clickable "see more" text
     * */
    private fun addShowAllEllipsize(
        textView: TextView,
        maxLine: Int,
        data: String,
        onSeeMoreClicked: (() -> Unit)? = null,
    ) {
        if (textView.lineCount > maxLine) {
            val lineEndIndex = textView.layout.getLineEnd(maxLine - 1)
            val lineStartIndex = textView.layout.getLineStart(maxLine - 1)
            // Room is made only when the last kept line is long enough. With a 7-character label
            // on a line spanning 100 to 160, 60 >= 21, so the cut falls at 150 and frees 10
            // characters for the ellipsis and label. Shorter lines are kept whole.
            val endText = if (lineEndIndex - lineStartIndex >= 3 * data.length) {
                textView.text.subSequence(0, lineEndIndex - 3 - data.length)
            } else {
                textView.text.subSequence(
                    0,
                    lineEndIndex,
                )
            }
            val spanned = SpannableStringBuilder(endText.trim())
                .append('…')
                .append(data)

            val clickSpan = ClickSpan(
                onClick = {
                    onSeeMoreClicked?.invoke()
                }
            )
            // lastIndexOf points at the appended label, so the same word earlier in the post is
            // not made clickable.
            spanned.setSpan(
                clickSpan,
                spanned.lastIndexOf(data),
                spanned.lastIndexOf(data) + data.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = spanned
        }
    }
}
