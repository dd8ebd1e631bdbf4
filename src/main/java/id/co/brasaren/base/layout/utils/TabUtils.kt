/*
 * Builds portfolio dashboard tab labels: a name, optionally followed by a value coloured by the
 * sign of the tab's percent. The two invalidate functions differ only in how an active tab's value
 * is written. One formats the percent number, and the other appends a ready-made label plus a
 * percent sign. Each replaces the tab's text and sets a click listener on the tab view that
 * reports the given position.
 */
package id.co.brasaren.base.layout.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout

import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R

/**
 * Negative maps to red, positive to green and zero to neutral. NaN fails both comparisons and also
 * gets neutral.
 */
fun Double.portfolioValueColor() = if (this < 0) {
    R.color.v3_red_5
} else if(this > 0) {
    R.color.v3_green_5
} else {
    R.color.v3_neutral_5
}

/**
 * The first colour is for the tab name and is fixed; the second follows the value's sign.
 */
fun Double.portfolioTabNameColor(pos: Int) = Pair(R.color.v3_text_primary, this.portfolioValueColor())

fun TabLayout.Tab.invalidate(tab: PortfolioDashboardTab, pos: Int, onClick: ((Int) -> Unit)? = null) {
    val (nameColorId, numberColorId) = tab.percent.portfolioTabNameColor(pos)
    // Comparing with true lets a null flag fall through to the name-plus-value label.
    val builder = if (tab.onlyTabName == true) {
        SpannableStringBuilder().apply {
            val nameColor = ForegroundColorSpan(ContextCompat.getColor(view.context, nameColorId))
            val name = SpannableStringBuilder().append(tab.name).apply {
                setSpan(nameColor, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(name)
        }
    } else {
        SpannableStringBuilder().apply {
            val nameColor = ForegroundColorSpan(ContextCompat.getColor(view.context, nameColorId))
            val name = SpannableStringBuilder().append(tab.name).apply {
                setSpan(nameColor, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(name)
            // The value colour comes from the percent's sign even when the tab is inactive and
            // shows the non-active text instead of a number.
            val numberColor = ForegroundColorSpan(ContextCompat.getColor(view.context, numberColorId))
            val value = SpannableStringBuilder().apply {
                if (tab.status) {
                    // The leading space separates the value from the name, and the span set below
                    // covers it because it spans the whole value builder.
                    append(" ${tab.percent.toPercent(2)}")
                } else {
                    append(" ${view.context.getString(R.string.MY_PORTFOLIO_CARD_PRODUCT_NON_ACTIVE)}")
                }
                setSpan(numberColor, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(value)
        }
    }
    text = builder
    // The position is captured when this runs, so every click reports that value rather than one
    // read from the tab later.
    view.onClick { onClick?.invoke(pos) }
}

fun TabLayout.Tab.invalidateCoin(tab: PortfolioDashboardTab, pos: Int, onClick: ((Int) -> Unit)? = null) {
    val (nameColorId, numberColorId) = tab.percent.portfolioTabNameColor(pos)
    val builder = if (tab.onlyTabName == true) {
        SpannableStringBuilder().apply {
            val nameColor = ForegroundColorSpan(ContextCompat.getColor(view.context, nameColorId))
            val name = SpannableStringBuilder().append(tab.name).apply {
                setSpan(nameColor, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(name)
        }
    } else {
        SpannableStringBuilder().apply {
            val nameColor = ForegroundColorSpan(ContextCompat.getColor(view.context, nameColorId))
            val name = SpannableStringBuilder().append(tab.name).apply {
                setSpan(nameColor, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(name)
            val numberColor = ForegroundColorSpan(ContextCompat.getColor(view.context, numberColorId))
            val value = SpannableStringBuilder().apply {
                if (tab.status) {
                    // The preformatted percentLabel is used as is, so its sign and decimals come
                    // from whoever sets it, while the colour still follows percent.
                    append(" ${tab.percentLabel}%")
                } else {
                    append(" ${view.context.getString(R.string.MY_PORTFOLIO_CARD_PRODUCT_NON_ACTIVE)}")
                }
                setSpan(numberColor, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(value)
        }
    }
    text = builder
    view.onClick { onClick?.invoke(pos) }
}
