/*
 * Lists order period choices, each pairing a lowercase type string with a display title resource.
 */
package id.co.brasaren.base.layout.stock.enum_

import androidx.annotation.StringRes
import id.co.brasaren.base.layout.stock.R

enum class StockPeriodType(val type: String, @StringRes val title: Int) {
    DAY("day", R.string.TRADE_PERIOD_DAY),
    SESSION("session", R.string.TRADE_PERIOD_SESSION)
}
