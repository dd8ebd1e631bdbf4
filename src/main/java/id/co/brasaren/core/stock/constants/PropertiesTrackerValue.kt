/*
 * Holds the string values paired with tracker property keys, loosely grouped by theme. Two nested
 * objects hold entry points and account types, reached as
 * PropertiesTrackerValue.KeyValueEntryPoint.X and
 * PropertiesTrackerValue.KeyValueSTOCKAccountType.X. All are const val and are inlined into
 * callers at compile time. Many values repeat, or differ only in case or spacing, so callers must
 * pick the exact constant whose string they need.
 */
package id.co.brasaren.core.stock.constants

object PropertiesTrackerValue {
    const val KEY_VALUE_YES = "yes"
    const val KEY_VALUE_NO = "no"
    const val KEY_VALUE_SEARCH_SDP = "search sdp"
    const val KEY_VALUE_PNL_PAGE = "pnl page"
    const val KEY_VALUE_PNL_DETAIL_PAGE = "pnl daily detail page"
    /**
     * There are three buy-page strings: "buy page" here, "Buy Order Page" below it and
     * KEY_VALUE_BUY_PAGE_2 "Buy Page". The sell page has the same three variants.
     */
    const val KEY_VALUE_BUY_PAGE = "buy page"
    const val KEY_VALUE_SELL_PAGE = "sell page"
    const val KEY_VALUE_BUY_ORDER_PAGE = "Buy Order Page"
    const val KEY_VALUE_SELL_ORDER_PAGE = "Sell Order Page"
    const val KEY_VALUE_DEFAULT_LOT_EXPERIMENT = "Default buy lot experiment"
    /**
     * KEY_VALUE_BUY and KEY_VALUE_SELL hold the same strings as SIDE_BUY_VALUE and SIDE_SELL_VALUE
     * below, so each pair is interchangeable.
     */
    const val KEY_VALUE_BUY = "buy"
    const val KEY_VALUE_SELL = "sell"

    const val KEY_VALUE_SL_TP = "Stop Loss / Take Profit"
    const val KEY_VALUE_AUTO_ORDER = "Auto Order"

    /**
     * KEY_VALUE_MARKET_ORDER and KEY_VALUE_LIMIT_ORDER are in title case. MARKET_ORDER_VALUE and
     * LIMIT_ORDER_VALUE further down are in lower case, so they are different strings.
     */
    const val KEY_VALUE_MARKET_ORDER = "Market Order"

    const val KEY_VALUE_LIMIT_ORDER = "Limit Order"
    const val KEY_VALUE_ORDER_TYPE = "Order Type"
    const val KEY_VALUE_MARGIN = "Margin"
    const val KEY_VALUE_REGULAR = "Regular"
    const val KEY_VALUE_TOTAL_ON_BOTTOMBAR_CAPITALIZE = "Total on Bottom Bar"
    const val KEY_VALUE_RUNNING_TRADE = "Running Trade"
    const val KEY_VALUE_ORDER_BOOK = "Orderbook"
    const val DT_STOCK = "DT stock"


    const val KEY_VALUE_MT = "MT"
    const val KEY_VALUE_DT = "DT"

    const val KEY_VALUE_BRASAREN_STOCK = "Brasaren Stock"

    const val KEY_VALUE_SEARCH_HISTORY = "search history"
    const val KEY_VALUE_POPULAR = "popular"
    const val KEY_VALUE_SEARCH_RESULT = "search result"
    const val KEY_VALUE_HISTORY = "history"

    const val KEY_VALUE_DROPDOWN = "dropdown"
    const val KEY_VALUE_BOTTOM_SHEET = "bottomsheet"
    const val KEY_VALUE_ON = "on"
    const val KEY_VALUE_OFF = "off"


    const val SIDE_BUY_VALUE = "buy"
    const val SIDE_SELL_VALUE = "sell"
    const val LIMIT_ORDER_VALUE = "limit order"
    const val MARKET_ORDER_VALUE = "market order"
    const val AUTO_ORDER_VALUE = "auto order"

    const val ORDER_FORM = "order form"
    const val PUSH_NOTIFICATION = "push notification"
    const val ORDER_DETAIL = "order detail"

    /**
     * Period values take a count-plus-unit form: "30D" here, "1Y" next and KEY_VALUE_WEEKLY "7D"
     * further down.
     */
    const val KEY_VALUE_MONTHLY = "30D"
    const val KEY_VALUE_YEARLY = "1Y"
    const val KEY_VALUE_DAY_TRADING = "Day Trading"

    /**
     * These lower-case forms equal REGULAR_ACCOUNT_TYPE and MARGIN_ACCOUNT_TYPE in
     * KeyValueSTOCKAccountType. KEY_VALUE_REGULAR and KEY_VALUE_MARGIN above are capitalised and
     * do not match them.
     */
    const val KEY_VALUE_REGULAR_LOWERCASE = "regular"
    const val KEY_VALUE_MARGIN_LOWERCASE = "margin"
    const val KEY_VALUE_HOT_NEWS = "hot news"

    const val KEY_VALUE_CLICK_ORDER_BOOK = "click order book"

    const val KEY_VALUE_LOT_INCREASE = "lot increase"
    const val KEY_VALUE_LOT_DECREASE = "lot decrease"
    const val KEY_VALUE_PRICE_INCREASE = "price increase"
    const val KEY_VALUE_PRICE_DECREASE = "price decrease"

    const val KEY_VALUE_ACTIVE = "Active"
    const val KEY_VALUE_INACTIVE = "Inactive"

    const val KEY_VALUE_WEEKLY = "7D"

    const val KEY_VALUE_BUY_PAGE_2 = "Buy Page"
    const val KEY_VALUE_SELL_PAGE_2 = "Sell Page"
    const val KEY_VALUE_CATEGORY_DETAIL = "category detail"
    const val KEY_VALUE_ALL = "All"

    object KeyValueEntryPoint {
        const val KEY_VALUE_STOCK_DETAIL_PAGE = "stock detail page"
        const val PROFILE = "profile"
        const val WATCHLIST = "watchlist"
        const val PORTFOLIO_DETAIL = "portfolio details"
        const val PORTFOLIO = "portfolio"
        /**
         * RUNNING_TRADE uses an underscore, while the other entry points use spaces or single
         * words, so the string must stay exactly as written.
         */
        const val RUNNING_TRADE = "running_trade"
        const val STOCK_DETAILS = "stock details"
        const val DETAILS_PRICE = "details price"
        const val ORDER = "order"
        const val OTHERS = "others"
    }

    object KeyValueSTOCKAccountType {
        const val REGULAR_ACCOUNT_TYPE = "regular"
        /**
         * DAY_TRADING_ACCOUNT_TYPE ("day_trading") and DAY_TRADING_ACCOUNT_TYPE_2 ("day trading")
         * differ only by separator and are distinct values.
         */
        const val DAY_TRADING_ACCOUNT_TYPE = "day_trading"
        const val DAY_TRADING_ACCOUNT_TYPE_2 = "day trading"
        const val MARGIN_ACCOUNT_TYPE = "margin"
    }
}
