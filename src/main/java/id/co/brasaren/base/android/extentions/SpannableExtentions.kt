/*
 * Builds spannable text from marked-up strings. strongStyle removes paired markers and bolds the
 * text between them. withImage lays a clickable image over each tag. Both take positions from
 * getIndicesOf on the receiver string.
 */
package id.co.brasaren.base.android.extentions

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import id.co.brasaren.base.android.getIndicesOf
import id.co.brasaren.base.style.spannable.ClickSpan

fun String.strongStyle(mBuilder: SpannableStringBuilder? = null, mPattern: String = "**"): SpannableStringBuilder {
    // A passed builder is edited with indices found in this string, so its text must match this
    // string.
    val builder = mBuilder ?: SpannableStringBuilder(this)

    // Get all indices containing marker pattern string
    val indices = this.getIndicesOf(mPattern)

    // Correct index values for pattern clearen
    val correctIndices = mutableListOf<Int>()
    // Each earlier marker that is removed shifts later ones left by one pattern length. For "a
    // **b** c", the indices 2 and 5 become 2 and 3.
    indices.mapIndexed { i, index ->
        correctIndices.add(if (i == 0 && index < mPattern.length) index else index - (mPattern.length * i))
    }

    for (i in correctIndices.indices step 2) {
        // With an odd count, the last marker has no partner and stays in the text.
        if (correctIndices.size % 2 != 0 && i == correctIndices.size - 1) break

        // A gap shorter than the pattern ends the whole loop, so later pairs are left unstyled.
        if ((correctIndices[i + 1] - correctIndices[i]) < mPattern.length) {
            break
        }

        // Removing the opening marker first shifts the closing one; the corrected index already
        // allows for that shift.
        builder.replace(correctIndices[i], (correctIndices[i] + mPattern.length), "")
        builder.replace(correctIndices[i + 1], (correctIndices[i + 1] + mPattern.length), "")
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            correctIndices[i], correctIndices[i + 1],
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    return builder
}

fun String.withImage(tag: String, icon: Drawable, onClick: ((String) -> Unit)?): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)

    // Collect indices of all tag
    val tagIndices = getIndicesOf(tag)

    // Add image to every tag's index
    tagIndices.forEach {
        // Both spans cover the same range. The click passes the tag, and a null onClick makes the
        // click do nothing.
        builder.setSpan(
            ClickSpan { onClick?.invoke(tag) },
            it,
            it + tag.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            ImageSpan(icon, ImageSpan.ALIGN_BASELINE),
            it,
            it + tag.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    return builder
}
