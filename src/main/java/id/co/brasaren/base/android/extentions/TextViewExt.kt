/*
 * Null-tolerant TextView helpers that resolve color, style and drawable resources through the
 * view's context and apply them through AndroidX compat calls, plus a text joiner.
 */
package id.co.brasaren.base.android.extentions

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

fun TextView?.updateTextColor(@ColorRes colorRes: Int) {
    this?.setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Applies one color resource to every view given.
 */
fun updateTextColor(@ColorRes colorRes: Int, vararg textViews: TextView) {
    textViews.forEach { it.updateTextColor(colorRes) }
}

/**
 * The JVM name is required because this function and the nullable-receiver extension would
 * otherwise compile to the same static signature.
 */
@JvmName("updateTextColorOf")
fun updateTextColor(textView: TextView?, @ColorRes colorRes: Int) = textView.updateTextColor(colorRes)

fun TextView?.updateTextColorInt(@ColorInt colorInt: Int) {
    this?.setTextColor(colorInt)
}

fun TextView?.updateTextAppearance(@StyleRes styleRes: Int) {
    this?.let {
        TextViewCompat.setTextAppearance(
            this,
            styleRes
        )
    }
}

/**
 * Replaces the background with the drawable resource; no tint is applied.
 */
fun TextView?.updateTintColor(@DrawableRes drawableRes: Int) {
    this?.run {
        val buttonShape = ContextCompat.getDrawable(context, drawableRes)
        ViewCompat.setBackground(this, buttonShape)
    }
}

/**
 * The receiver is non-null here, and one color is used for every state.
 */
fun TextView.updateDrawableTint(@ColorRes colorRes: Int) {
    val colorStateList = ContextCompat.getColor(context, colorRes)
        .let(ColorStateList::valueOf)
    TextViewCompat.setCompoundDrawableTintList(this, colorStateList)
}

/**
 * The separator comes first, so texts go after it or by name: setText(',', "a", "b") gives "a,b"
 * with no space.
 */
fun TextView.setText(connectors: Char = ',', vararg texts: String) {
    val sortedTexts = texts.filterNotNull()
    text = sortedTexts.joinToString(separator = "$connectors")
}
