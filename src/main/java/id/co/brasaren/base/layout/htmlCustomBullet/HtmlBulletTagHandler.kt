/*
 * Html.fromHtml calls handleTag for each opening and closing tag it does not know. Two stacks
 * record the open lists and the offset where each open item began, and closing an item spans the
 * text from that offset. For example, an ordered list with items A and B yields "1. A\n2. B\n"
 * with no bullets.
 */
package id.co.brasaren.base.layout.htmlCustomBullet

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import org.xml.sax.XMLReader

/**
 * Lays out the lists that toHtmlSupportCustomBullet renames: each listitem starts on its own line,
 * with a bullet in an unordered list or "1. ", "2. ", ... in an ordered one. Nested lists are
 * indented one step per level.
 */
class HtmlBulletTagHandler : Html.TagHandler {

    private class ListTag(val ordered: Boolean, var index: Int = 0)

    /**
     * The innermost open list is last, and the stack's size gives the nesting depth.
     */
    private val lists = ArrayDeque<ListTag>()
    private val itemStarts = ArrayDeque<Int>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            "unordered", "ordered" -> if (opening) {
                lists.addLast(ListTag(tag.equals("ordered", true)))
            } else {
                // A closing list tag with no list open is ignored.
                lists.removeLastOrNull()
            }
            "listitem" -> if (opening) {
                newLine(output)
                itemStarts.addLast(output.length)
                // Each new list brings its own counter, so numbering restarts at 1.
                lists.lastOrNull()?.takeIf { it.ordered }?.let {
                    it.index++
                    output.append("${it.index}. ")
                }
            } else {
                newLine(output)
                // A closing item with no recorded start only adds the line break.
                val start = itemStarts.removeLastOrNull() ?: return
                // The indent is in pixels: depth 1 gives 0, depth 2 gives 20, and an item outside
                // any list gives 0.
                val indent = INDENT * (lists.size - 1).coerceAtLeast(0)
                output.setSpan(LeadingMarginSpan.Standard(indent), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // An item outside any list also gets a bullet, because null is not true.
                if (lists.lastOrNull()?.ordered != true) {
                    output.setSpan(BulletSpan(INDENT), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun newLine(output: Editable) {
        // A break is added only when the text does not already end with one, so consecutive items
        // leave no blank line.
        if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
    }

    companion object {
        private const val INDENT = 20
    }
}
