/*
 * Maps a value's sign to a market colour resource: positive green, negative red, zero or null
 * grey.
 */
package id.co.brasaren.base.layout.utils

import id.co.brasaren.base.layout.R

object ColorUtil {
    fun getMarketColor(value: Double?) = when {
        value == null -> R.color.v3_market_grey
        value > 0 -> R.color.v3_market_green
        value < 0 -> R.color.v3_market_red
        else -> R.color.v3_market_grey
    }
}
