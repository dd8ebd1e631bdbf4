package id.co.brasaren.core.discovery.constants

/**
 * Holds the property key strings attached to analytics events, such as page name, ticker, tab and
 * entry point. The values pair with the constants in PropertiesTrackerValue.
 */
object PropertiesTrackerKey {
    const val PAGE_NAME = "page_name"
    const val TICKER = "ticker"

    const val ACTIVITY = "activity"
    const val TAB = "tab"
    const val ACTION = "action"
    const val SCREENER_NAME = "screener_name"
    const val SUB_TAB = "sub_tab"
    const val EXPERIMENT_NAME = "experiment_name"
    const val VARIANT_NAME = "variant_name"

    const val ENTRY_POINT = "entry_point"
    /**
     * ENTRY_POINT_SPACE and STOCK_CODE_SPACE are distinct keys spelled with a space, so they do
     * not match ENTRY_POINT or STOCK_CODE.
     */
    const val ENTRY_POINT_SPACE = "entry point"

    // common
    const val STOCK_CATEGORY = "stock_category"
    const val STOCK_SECTOR = "stock_sector"
    const val STOCK_CODE = "stock_code"
    const val STOCK_CODE_SPACE = "stock code"
    /**
     * STOCK_NAME's key contains a space, while STOCK_CODE uses an underscore.
     */
    const val STOCK_NAME = "stock name"
    const val SOURCE_APP = "source_app"
    const val PERIOD = "period"
    const val INDEX_CODE = "index_code"
    const val ASSET_CODE = "asset_code"
    const val ASSET = "asset"
    const val ICON = "icon"
    /**
     * APP_SOURCE and SOURCE_APP are separate keys with the words in reverse order; a value sent
     * under one is not found under the other.
     */
    const val APP_SOURCE = "app_source"
    const val SOURCE = "source"
    const val ETF_CODE = "etf_code"
    const val SECTION = "section"
    const val CARD_TYPE = "card_type"
    const val TAB_NAME = "tab_name"
}
