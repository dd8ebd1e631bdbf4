/*
 * Defines fixed string constants that callers use instead of typing the strings by hand, grouped
 * into nested objects by stock feature. Each value is a compile-time const, so it is copied into
 * every place that uses it, and a changed value only takes effect in code that is recompiled.
 * Every value in this file is distinct, so keys from different groups cannot collide if they share
 * one container.
 */
package id.co.brasaren.base.navigation.constants.stock

object StockBundleKey {
    object Global {
        const val SHOW_GENERAL_ALERT = "SHOW_GENERAL_ALERT"
    }

    object BuySell {
        const val AUTO_ORDER_SOURCE_BUNDLE = "AUTO_ORDER_SOURCE_BUNDLE"
        const val AUTO_ORDER_MODE_BUNDLE = "AUTO_ORDER_MODE_BUNDLE"
        const val AUTO_ORDER_ID_BUNDLE = "AUTO_ORDER_ID_BUNDLE"
        const val INITIAL_LOT = "INITIAL_LOT"
        const val INITIAL_DATA = "INITIAL_DATA"
        const val INITIAL_DT_MULTIPLIER = "INITIAL_DT_MULTIPLIER"
        const val IS_FROM_CROSS_SELL = "IS_FROM_CROSS_SELL"
        const val ENTRY_POINT = "ENTRY_POINT"
    }

    object StockDetail {
        /**
         * The stored strings drop the STOCK_ prefix, so code that reads these entries must use the
         * constant, not its name.
         */
        const val STOCK_CODE = "CODE"
        const val STOCK_NAME = "NAME"
        const val STOCK_PRICE = "PRICE"
        const val CORP_ACTION_TYPE = "CORP_ACTION_TYPE"
        const val CUSTOM_PROPERTIES = "CUSTOM_PROPERTIES"
        const val NOTATIONS = "NOTATIONS"
        const val PRICE_CHANGE_PCT = "PRICE_CHANGE_PCT"
        const val IS_ACC_BOARD = "IS_ACC_BOARD"

        const val IS_OBSERVE_PRICE_UPDATE = "IS_OBSERVE_PRICE_UPDATE"
        const val IS_OBSERVE_TRADING_STATS = "IS_OBSERVE_TRADING_STATS"
        const val IS_OBSERVING_TRADING_TIME = "IS_OBSERVING_TRADING_TIME"
        const val TRACKER_SOURCE = "TRACKER_SOURCE"
    }

    object WatchList {
        const val ACTIVE_WATCHLIST_KEY = "ACTIVE_WATCHLIST"
        const val ACTIVE_WATCHLIST_DELETED_KEY = "ACTIVE_WATCHLIST_DELETED"
    }

    object StopLossTakeProfit {
        const val SLTP_EDIT_ALERT_TYPE = "SLTP_EDIT_ALERT_TYPE"
        const val SLTP_EDIT_ALERT_MSG = "SLTP_EDIT_ALERT_MSG"
        const val SLTP_INIT_DATA = "SLTP_INIT_DATA"
    }

    object PNL {
        /**
         * The stored string does not include the _KEY suffix, the same as in the WatchList keys.
         */
        const val ACTIVE_TAB_KEY = "ACTIVE_TAB"
        const val MARGIN_STATUS_ACTIVE = "MARGIN_STATUS_ACTIVE"
    }

    object StockGroup {
        const val KEY_SOURCE = "SOURCE"
    }
}
