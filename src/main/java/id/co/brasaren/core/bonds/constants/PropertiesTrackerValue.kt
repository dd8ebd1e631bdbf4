/*
 * Holds bond tracking property values: entry points in two nested objects, flat buy/sell,
 * plus/minus, on/off and see more/less values, and tooltip names.
 */
package id.co.brasaren.core.bonds.constants

object PropertiesTrackerValue {
    object EntryPoint {
        /**
         * This value is spaced, while KeyValueEntryPoint.MARKET_PAGE holds market_page, so the two
         * are different strings.
         */
        const val VALUE_MARKET_PAGE = "market page"
        /**
         * porto_empty_state and portfolio_empty_state are both kept as separate values.
         */
        const val VALUE_PORTO_EMPTY_STATE = "porto_empty_state"
        const val VALUE_INVESTMENT_SHORTCUT = "investment_shortcut"
        const val VALUE_WATCHLIST = "watchlist"
        const val VALUE_PORTFOLIO_EMPTY_STATE = "portfolio_empty_state"
        const val VALUE_PORTO_DETAIL = "porto_detail"
    }

    const val KEY_VALUE_BRASAREN_STOCK = "Brasaren Stock"
    const val KEY_VALUE_SELL = "sell"
    const val KEY_VALUE_BUY = "buy"
    const val KEY_VALUE_MINUS = "minus"
    const val KEY_VALUE_PLUS = "plus"
    const val KEY_VALUE_OFF = "off"
    const val KEY_VALUE_ON = "on"
    const val KEY_VALUE_SEE_LESS = "see_less"
    const val KEY_VALUE_SEE_MORE = "see_more"

    object KeyValueEntryPoint {
        /**
         * Overlaps EntryPoint in meaning but not always in text. INVESTMENT_SHORTCUT is identical
         * in both, while the market page strings differ.
         */
        const val MARKET_PAGE = "market_page"
        const val HOMEPAGE = "homepage"
        const val INVESTMENT_SHORTCUT = "investment_shortcut"
    }

    object ToolTipDetailPage {
        const val VALUE_YIELD_TO_MATURITY = "yield_to_maturity"
        /**
         * Tooltip values mix English and Indonesian words.
         */
        const val VALUE_INDEX_PERFORMANCE = "performa_indeks"
        const val VALUE_BUY_PRICE = "harga_beli"
    }
}
