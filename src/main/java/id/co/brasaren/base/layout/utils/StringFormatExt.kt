/*
 * Turns coin value strings into display text. One function swaps the value's sign for an up or
 * down arrow icon, and the other adds a plus sign to values that have no minus. Both return empty
 * output for a null receiver, and both pick their case by whether the text contains a minus
 * anywhere.
 */
package id.co.brasaren.base.layout.utils

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import androidx.appcompat.content.res.AppCompatResources

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.utils.CenteredImageSpan

/**
 * Example: "-1.5" gets the down icon and loses its first character, giving "1.5". It then becomes
 * "   1.5" with the icon drawn over the first space. An empty string gets no icon and stays empty.
 */
fun String?.coinFormatIconPrefix(context: Context): SpannableStringBuilder {
    var result = SpannableStringBuilder("")
    if (this != null) {
        result = SpannableStringBuilder(this)
        val iconDrawable = when {
            this.contains("-") -> {
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_polygon_down
                )
            }
            this.isEmpty() -> {
                null
            }
            else -> {
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_polygon_up
                )
            }
        }
        if (this.contains("-")) {
            result = SpannableStringBuilder(result.drop(1))
        }

        if (iconDrawable != null) {
            val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(iconDrawable, DynamicDrawableSpan.ALIGN_CENTER)
            } else {
                CenteredImageSpan(iconDrawable)
            }

            // ImageSpan draws the drawable at its bounds, and a drawable loaded from resources
            // starts with empty bounds, so the intrinsic size is set here on the same drawable the
            // span holds.
            iconDrawable.setBounds(
                0,
                0,
                iconDrawable.intrinsicWidth,
                iconDrawable.intrinsicHeight
            )

            // Leading spaces reserve room for the icon span.
            result.insert(0, "   ")
            // The span covers only the first of the three inserted spaces. The other two remain as
            // a gap between the icon and the number.
            result.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return result
}

// Prefixes non-negative values with a plus sign.
fun String?.coinValueFormatPrefix(): String {
    var result = ""
    if (this != null) {
        result = when {
            this.contains("-") -> {
                this
            }
            // Zero takes the same branch result as every other value without a minus. So "0"
            // becomes "+0", "12.5" becomes "+12.5", and an empty string becomes "+".
            this == "0" -> {
                "+$this"
            }
            else -> {
                "+$this"
            }
        }
    }
    return result
}
