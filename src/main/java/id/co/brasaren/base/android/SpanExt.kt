package id.co.brasaren.base.android

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import id.co.brasaren.base.android.utils.DynamicSpanConfig

/**
 * Start index of every occurrence, e.g. "ab" in "xxabab" gives [2, 4].
 */
fun String.getIndicesOf(toFind: String): List<Int> =
    if (toFind.isEmpty()) emptyList() else Regex(Regex.escape(toFind)).findAll(this).map(MatchRangeStart).toList()

/**
 * "hELLO wORLD" gives "Hello World".
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ", transform = CapitalizeWords)

private fun SpannableStringBuilder.spanAll(target: String?, span: () -> Any): SpannableStringBuilder = apply {
    if (target.isNullOrEmpty()) return@apply
    toString().getIndicesOf(target).forEach { setSpan(span(), it, it + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/**
 * Colours the first occurrence of [target] with a colour int.
 */
fun String.colorText(target: String, color: Int): SpannableStringBuilder = SpannableStringBuilder(this).apply {
    val start = indexOf(target)
    if (start >= 0 && target.isNotEmpty()) {
        setSpan(ForegroundColorSpan(color), start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.colorText(startIndex: Int, endIndex: Int, holderColor: Int): SpannableStringBuilder =
    SpannableStringBuilder(this).apply {
        setSpan(ForegroundColorSpan(holderColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

@JvmName("colorTextOf")
fun colorText(text: String, target: String, color: Int): SpannableStringBuilder = text.colorText(target, color)

/**
 * Every occurrence of [target] gets the colour int; a null target colours the whole text.
 */
fun String.colorAllText(target: String?, colorText: Int): SpannableStringBuilder =
    if (target == null) colorText(0, length, colorText) else SpannableStringBuilder(this).spanAll(target) {
        ForegroundColorSpan(colorText)
    }

@JvmName("colorAllTextOf")
fun colorAllText(text: String, target: String?, colorText: Int): SpannableStringBuilder =
    text.colorAllText(target, colorText)

/**
 * The target gets the colour int and the text size in sp when they are given.
 */
fun colorTextAndFont(text: String, target: String, color: Int?, fontSize: Int?): SpannableStringBuilder =
    SpannableStringBuilder(text).apply {
        color?.let { spanAll(target) { ForegroundColorSpan(it) } }
        fontSize?.let { spanAll(target) { AbsoluteSizeSpan(it, true) } }
    }

fun String.boldSpecificText(targets: List<String>): SpannableStringBuilder = SpannableStringBuilder(this).apply {
    targets.forEach { spanAll(it) { StyleSpan(Typeface.BOLD) } }
}

@JvmName("boldSpecificTextOf")
fun boldSpecificText(text: String, targets: List<String>): SpannableStringBuilder = text.boldSpecificText(targets)

fun SpannableStringBuilder.italicSpecificText(targets: List<String>): SpannableStringBuilder = apply {
    targets.forEach { spanAll(it) { StyleSpan(Typeface.ITALIC) } }
}

private fun clickSpan(onClick: (() -> Unit)?, color: Int?, underline: Boolean = false) = object : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        color?.let { ds.color = it }
        ds.isUnderlineText = underline
    }
}

/**
 * The whole text takes [style]; each part takes its own style, colour and click. The TextView needs
 * LinkMovementMethod for the clicks.
 */
fun String.dynamicSpan(context: Context, style: Int, vararg parts: DynamicSpanConfig): SpannableStringBuilder =
    SpannableStringBuilder(this).apply {
        setSpan(TextAppearanceSpan(context, style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        parts.forEach { part ->
            spanAll(part.text) { TextAppearanceSpan(context, part.style) }
            part.textColor?.let { spanAll(part.text) { ForegroundColorSpan(it) } }
            part.onClick?.let { spanAll(part.text) { clickSpan(part.onClick, part.textColor) } }
        }
    }

@JvmName("dynamicSpanOf")
fun dynamicSpan(text: String, context: Context, style: Int, vararg parts: DynamicSpanConfig): SpannableStringBuilder =
    text.dynamicSpan(context, style, *parts)

/**
 * Like dynamicSpan, with a colour int for the whole text.
 */
fun String.dynamicSpanWithColor(
    context: Context,
    style: Int,
    color: Int,
    vararg parts: DynamicSpanConfig
): SpannableStringBuilder = dynamicSpan(context, style, *parts).apply {
    setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    parts.forEach { part -> part.textColor?.let { spanAll(part.text) { ForegroundColorSpan(it) } } }
}

@JvmName("dynamicSpanWithColorOf")
fun dynamicSpanWithColor(
    text: String,
    context: Context,
    style: Int,
    color: Int,
    vararg parts: DynamicSpanConfig
): SpannableStringBuilder = text.dynamicSpanWithColor(context, style, color, *parts)

/**
 * Makes [target] a link in the given colour resource.
 */
fun String.click(
    context: Context,
    target: String,
    textColor: Int,
    isUnderline: Boolean = false,
    onClick: () -> Unit
): SpannableString = SpannableString(SpannableStringBuilder(this).spanAll(target) {
    clickSpan(onClick, ContextCompat.getColor(context, textColor), isUnderline)
})

/**
 * Every "$TAG" of the given tags becomes a link that reports its tag without the "$".
 */
fun click(text: String, tags: List<String>, onClick: (String) -> Unit): SpannableString =
    SpannableString(SpannableStringBuilder(text).apply {
        tags.forEach { tag -> spanAll("$$tag") { clickSpan({ onClick(tag) }, null) } }
    })

private fun SpannableStringBuilder.iconAt(icon: Drawable?, position: Int) = apply {
    icon ?: return@apply
    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), position, position + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * "+ 1.234" or "- 1.234" where the sign is drawn as an up or down triangle; zero gets no sign.
 */
fun Number?.formatIconPrefix(context: Context, lblZPrecision: Int = 0): SpannableStringBuilder {
    val value = this?.toDouble() ?: 0.0
    val sign = when {
        value > 0 -> "+ "
        value < 0 -> "- "
        else -> ""
    }
    val builder = SpannableStringBuilder(sign + kotlin.math.abs(value).format(lblZPrecision, lblZPrecision))
    return when {
        value > 0 -> builder.iconAt(AppCompatResources.getDrawable(context, R.drawable.ic_polygon_up), 0)
        value < 0 -> builder.iconAt(AppCompatResources.getDrawable(context, R.drawable.ic_polygon_down), 0)
        else -> builder
    }
}

/**
 * An up triangle after the text, tinted with the colour int.
 */
fun String.formatIconSuffix(context: Context, color: Int): SpannableStringBuilder =
    SpannableStringBuilder("$this ").iconAt(
        AppCompatResources.getDrawable(context, R.drawable.ic_polygon_up)?.mutate()?.apply { setTint(color) },
        length
    )

/**
 * A triangle before the text when the value is above, after it otherwise.
 */
fun String.formatIconPrefixSuffix(context: Context, isValueAbove: Boolean): SpannableStringBuilder =
    if (isValueAbove) {
        SpannableStringBuilder("  $this").iconAt(AppCompatResources.getDrawable(context, R.drawable.ic_polygon_up), 0)
    } else {
        SpannableStringBuilder("$this  ").iconAt(AppCompatResources.getDrawable(context, R.drawable.ic_polygon_down), length + 1)
    }

/**
 * Hex code points such as "1F600" or "&#x1F600;" become the emoji; other text is read as HTML.
 */
fun String?.toHtmlEmoji(): String {
    val text = this.orEmpty()
    val html = if (text.matches(Regex("[0-9a-fA-F]+"))) "&#x$text;" else text
    return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
