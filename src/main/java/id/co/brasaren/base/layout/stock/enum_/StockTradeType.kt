/*
 * Lists order-placement types, each with title, description and icon resources and a key equal to
 * its enum name. Because of that, getByKey gives the same result as valueOf, except that it
 * returns null instead of throwing.
 */
package id.co.brasaren.base.layout.stock.enum_

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import id.co.brasaren.base.layout.stock.R

enum class StockTradeType(
    val key: String,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    @DrawableRes val iconRes: Int,
) {
    MARKET_ORDER(
        key = "MARKET_ORDER",
        titleRes = R.string.TRADE_ORDER_TYPE_MARKET_ORDER,
        descRes = R.string.TRADE_ORDER_TYPE_MARKET_ORDER_DESC,
        iconRes = R.drawable.v3_ic_trade_type_market_order
    ),
    LIMIT_ORDER(
        key = "LIMIT_ORDER",
        titleRes = R.string.TRADE_ORDER_TYPE_LIMIT_ORDER,
        descRes = R.string.TRADE_ORDER_TYPE_LIMIT_ORDER_DESC,
        iconRes = R.drawable.v3_ic_trade_type_limit_order
    ),
    AUTO_ORDER(
        key = "AUTO_ORDER",
        titleRes = R.string.TRADE_ORDER_TYPE_AUTO_ORDER,
        descRes = R.string.TRADE_ORDER_TYPE_AUTO_ORDER_DESC,
        iconRes = R.drawable.v3_ic_trade_type_auto_order
    );

    companion object {
        /**
         * A null key or one in another case, such as "market_order", gives null.
         */
        fun getByKey(key: String?) = values().find { it.key == key }
    }
}
