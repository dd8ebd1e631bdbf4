/*
 * Lists order account types, each with a data key and a display text resource.
 */
package id.co.brasaren.base.layout.stock.enum_

import androidx.annotation.StringRes
import id.co.brasaren.base.layout.stock.R

enum class StockOrderType(
    val key: String,
    @StringRes val stringId: Int
) {
    REGULAR(
        key = "REGULAR",
        stringId = R.string.TRADE_ORDER_ACCOUNT_REGULAR
    ),
    DAY_TRADE(
        key = "ONE_DAY_TRADING",
        stringId = R.string.TRADE_ORDER_ACCOUNT_DAY_TRADING
    ),
    MARGIN(
        key = "MARGIN_TRADING",
        stringId = R.string.TRADE_ORDER_ACCOUNT_MARGIN_TRADING
    );

    companion object {
        /**
         * Two keys differ from their entry names, so "DAY_TRADE" gives null while
         * "ONE_DAY_TRADING" gives DAY_TRADE.
         */
        fun getByKey(key: String?) = values().find { it.key == key }
    }
}
