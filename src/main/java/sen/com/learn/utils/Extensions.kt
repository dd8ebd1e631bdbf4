/*
 * Makes each dollar sign followed by exactly four uppercase letters clickable, and reports those
 * letters to onClick. simpleTag checks every dollar position with allowedTagFormat and sets a span
 * over the five characters.
 */
package sen.com.learn.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import id.co.brasaren.base.android.getIndicesOf
import id.co.brasaren.base.style.spannable.ClickSpan
import kotlin.text.Regex
import kotlin.text.getOrNull

fun String.simpleTag(
    mBuilder: SpannableStringBuilder? = null,
    onClick: ((key: String) -> Unit)?,
): SpannableStringBuilder {

    // Spans use indices taken from this string, so a supplied builder must hold the same text.
    val builder = mBuilder ?: SpannableStringBuilder(this)

    val START = "$"
    val REGEX = "^[A-Z]{4}$".toRegex()

    val allIndices = this.getIndicesOf(START)

    allIndices.forEach {

        if (this.allowedTagFormat(it, REGEX)) {

            val key = (this.substring(it + 1, it + 5)).toString()

            builder.setSpan(
                ClickSpan {
                    onClick?.invoke(key)
                },
                it, it + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    return builder
}

private fun String.allowedTagFormat(index: Int, matcher: Regex): Boolean {
    val lastIndex = index + 5

    // range
    if (lastIndex > this.length) return false

    // match regex
    val key = (this.substring(index + 1, lastIndex))
    // The tag must then end the text or be followed by whitespace, so "$ABCD" and "$ABCD x" pass
    // while "$ABCDE" does not.
    if (!matcher.containsMatchIn(key)) return false

    // last char is EOL
    if (lastIndex == this.length) return true

    // next char is whitespace
    return getOrNull(lastIndex)?.isWhitespace() ?: false
}
