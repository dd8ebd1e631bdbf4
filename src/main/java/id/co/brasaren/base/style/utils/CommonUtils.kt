/*
 * Maps a number or its text to a color resource id: green for positive, red for negative,
 * text_secondary otherwise.
 */
package id.co.brasaren.base.style.utils

import id.co.brasaren.base.style.R

object CommonUtils {
    fun getNumberColor(value: Double?): Int {
        return when {
            value == null -> R.color.text_secondary
            value > 0 -> R.color.greenPrimary
            value < 0 -> R.color.redPrimary
            else -> R.color.text_secondary
        }
    }

    fun getNumberColor(value: String?): Int {
        // A leading sign decides before any parsing, so "-0" is red; text that does not parse
        // gives text_secondary.
        return when {
            value == null -> R.color.text_secondary
            value.startsWith("+") -> R.color.greenPrimary
            value.startsWith("-") -> R.color.redPrimary
            else -> getNumberColor(value.toDoubleOrNull())
        }
    }
}
