package id.co.brasaren.core.discovery.constants

/**
 * Holds fixed property values for analytics events, grouped by the kind of key they fill: page
 * name, activity, tab, action and app source. Values are free text with spaces and mixed case, so
 * they must be matched exactly as written.
 */
object PropertiesTrackerValue {
    // page name
    const val VALUE_STOCK_BUY_PAGE = "buy"
    const val VALUE_STOCK_SELL_PAGE = "sell"
    /**
     * The detail page value is the upper-case abbreviation "SDP", unlike the lower-case phrases
     * around it.
     */
    const val VALUE_STOCK_DETAIL_PAGE = "SDP"
    const val VALUE_DISCOVERY_PAGE = "discovery page"
    const val VALUE_MARKET_PAGE = "market page"
    const val VALUE_PRESET_SCREENER_PAGE = "preset screener"
    const val VALUE_CHOOSE_INDICATOR_PAGE = "choose indicator page"

    const val VALUE_CUSTOM_SCREENER_PAGE = "custom screener page"
    /**
     * This value contains "3 dots", with a digit, as does VALUE_THREE_DOTS_MENU_LANDING_PAGE
     * below.
     */
    const val VALUE_CUSTOM_SCREENER_THREE_DOTS_MENU = "custom screener 3 dots menu"

    // activity
    const val VALUE_DISCOVERY = "discovery"
    /**
     * This is the experiment name sent as a value, not an activity, although it sits under the
     * activity heading.
     */
    const val VALUE_DISCOVERY_PAGE_EXPERIMENT_NAME = "section reordering on tab saham discovery page"
    const val VALUE_SEARCH_DISCOVERY = "search discovery"

    // tab
    const val VALUE_TRENDING = "trending"
    const val VALUE_STOCK = "stock"
    const val VALUE_INDEX = "index"
    /**
     * The value is "global", which matches the name of MarketTab.GLOBAL rather than the constant's
     * own name.
     */
    const val VALUE_INSTRUMENT = "global"
    const val VALUE_CRYPTO = "crypto"

    // action
    const val VALUE_ACTION_CREATE_SCREENER = "create screener"
    const val VALUE_ACTION_EDIT_SCREENER = "edit screener"
    const val VALUE_ACTION_EDIT_NAME = "edit name"

    // detail screener page
    const val VALUE_DETAIL_SCREENER_PAGE = "detail screener page"

    /**
     * App source values are capitalized and contain a space, unlike the lower-case values
     * elsewhere in this object.
     */
    const val VALUE_APP_SOURCE_STOCK = "Example Stock"
    const val VALUE_APP_SOURCE_COIN = "Example Kripto"
    const val VALUE_CUSTOM_SCREENER_LANDING_PAGE = "custom screener landing page"
    const val VALUE_THREE_DOTS_MENU_LANDING_PAGE = "3 dots menu landing page"
}
