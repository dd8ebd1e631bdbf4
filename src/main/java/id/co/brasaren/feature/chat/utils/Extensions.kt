/*
 * Adds clickable spans for tags in chat text, each span passing its Tag to onClick, which may be
 * null, making the span inert. Tags come either from a supplied Tag list, matched with or without
 * a leading dollar sign, or from scanning for dollar-prefixed four-letter uppercase codes that
 * allowedTagFormat accepts. Positions are found in the receiver string but set on the builder, so
 * a passed-in mBuilder must hold the same text at the same offsets. Passing one call's result into
 * another layers spans on one builder.
 */
package id.co.brasaren.feature.chat.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import id.co.brasaren.base.android.getIndicesOf
import id.co.brasaren.base.style.spannable.ClickSpan
import id.co.brasaren.core.chat.repository.model.Tag
import id.co.brasaren.core.chat.repository.model.TagType

fun String.clickTag(
    mBuilder: SpannableStringBuilder? = null,
    listText: List<Tag>,
    onClick: ((Tag) -> Unit)?
): SpannableStringBuilder {
    val builder = mBuilder ?: SpannableStringBuilder(this)
    if (listText.isNotEmpty()) {
        listText.forEach { sub ->
            val toFind = "$${sub.key}"
            this.getIndicesOf(toFind).forEach { index ->
                builder.setSpan(
                    ClickSpan(onClick = { onClick?.invoke(sub) })
                    , index
                    , (index + toFind.length)
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return builder
}

fun String.stockTag(
    mBuilder: SpannableStringBuilder? = null,
    listText: List<Tag>,
    onClick: ((Tag) -> Unit)?
): SpannableStringBuilder {
    val builder = mBuilder ?: SpannableStringBuilder(this)
    if (listText.isNotEmpty()) {
        listText.forEach { sub ->
            sub.key?.let { key ->
                if (key.isNotEmpty()) {
                    val indexList = getIndicesOf(key).toList()
                    // Records for each match whether the character just before it is a dollar
                    // sign; a match at index 0 has no predecessor and counts as unprefixed.
                    val indexWithDollarPrefix = indexList.map { index ->
                        (index > 0) && (this[index - 1] == '$')
                    }


                    // For "buy $BBCA" with key "BBCA", the match at 5 is prefixed, so the span
                    // runs from 4 to 9 and includes the dollar sign; an unprefixed match would
                    // start at 5.
                    indexList.forEachIndexed() { i, startIndex ->
                        val end = startIndex + key.length
                        builder.setSpan(
                            ClickSpan(
                                onClick = {
                                    onClick?.invoke(
                                        sub
                                    )
                                }
                            ), if (indexWithDollarPrefix[i] && startIndex > 0) startIndex - 1
                            else startIndex, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                }
            }
        }
    }
    return builder
}

fun String.simpleTag(
    mBuilder: SpannableStringBuilder? = null,
    onClick: ((Tag) -> Unit)?
): SpannableStringBuilder {
    val builder = mBuilder ?: SpannableStringBuilder(this)

    // Exactly four uppercase ASCII letters, anchored so the four-character slice has to match as a
    // whole.
    val STOCK_CODE_REGEX = "^[A-Z]{4}$".toRegex()

    this.getIndicesOf("$").forEach { idx ->
        if (allowedTagFormat(idx, STOCK_CODE_REGEX)) {
            val tagLength = 4
            val tag = this.substring(idx + 1, idx + 1 + tagLength)
            // For "$TLKM up", the dollar sign at 0 passes, the tag is "TLKM" and the span covers 0
            // until 5; the Tag carries the code as both its second and third arguments.
            builder.setSpan(
                ClickSpan(onClick = { onClick?.invoke(Tag(TagType.STOCK_CODE, tag, tag)) }),
                idx,
                idx + tagLength + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    return builder
}

/**
 * Only the four characters after index and the one after them are checked, not the character at
 * index itself, so callers pass dollar-sign positions.
 */
fun String.allowedTagFormat(index: Int, matcher: Regex): Boolean {
    // Rejects a dollar sign with fewer than four characters after it, which also keeps the
    // substring below in bounds.
    if (index + 1 /* $ */ + 4 /* tag length*/ > this.length) {
        return false
    }
    val tag = this.substring(index + 1, index + 1 + 4)
    if (!tag.contains(matcher)) {
        return false
    }
    if ((index + 5) == this.length) {
        return true // $TLKM
    }

    // The code may end the text; otherwise the next character must be whitespace, so "$TLKMX" and
    // "$TLKM," are rejected.
    val nextChar = this.getOrNull(index + 5)
    return nextChar != null && nextChar.isWhitespace()
}
