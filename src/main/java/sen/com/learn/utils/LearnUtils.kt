/*
 * Holds a link constant and maps a signed number to a color resource: positive is green, negative
 * is red, and zero or null is a neutral color. The V2 variant uses the same rule with another
 * palette.
 */
package sen.com.learn.utils

import sen.com.learn.R

object LearnUtils {

    const val COIN_DETAILS_LINK = "https://links.example/ABCD/"

    fun getNumberColor(value: Double?): Int {
        return value?.let {
            when {
                it > 0 -> R.color.greenPrimary
                it < 0 -> R.color.redPrimary
                else -> R.color.text_secondary
            }
        } ?: R.color.text_secondary
    }

    fun getNumberColorV2(value: Double?): Int {
        return value?.let {
            when {
                it > 0 -> R.color.v3_green_5
                it < 0 -> R.color.v3_red_5
                else -> R.color.v3_neutral_7
            }
        } ?: R.color.v3_neutral_7
    }
}
