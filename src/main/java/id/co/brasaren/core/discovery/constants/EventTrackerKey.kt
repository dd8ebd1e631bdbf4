/*
 * Collects analytics event name strings for the discovery area. Nested objects group them by
 * screen section, so callers write EventTrackerKey.Section.NAME. Only the string values identify
 * an event, so renaming a constant leaves logged events unchanged, while editing a value changes
 * the event name every caller logs.
 */
package id.co.brasaren.core.discovery.constants

object EventTrackerKey {
    const val CLICK_DISCOVERY = "click_discovery"
    const val CLICK_TAB_SEARCH_DISCOVERY = "click_tab_search_discovery"
    const val CLICK_BOOKMARK_WATCHLIST = "click_bookmark_watchlist"

    // quick action
    object QuickActionSection {
        /**
         * Nested inside the section so that the short name CLICK_ICON does not collide with keys
         * of other sections.
         */
        const val CLICK_ICON = "click_icon"
    }

    // stock etf
    object StockEtfSection {
        const val CLICK_ETF = "click_etf"
        const val CLICK_ETF_ALL = "click_etf_all"
    }

    // stock calendar
    object StockCalendarSection {
        const val CLICK_CALENDAR = "click_calendar"
        const val CLICK_CALENDAR_ALL = "click_calendar_all"
    }

    // stock category
    object StockCategorySection {
        /**
         * The values join stock and category with no underscore, unlike the constant names.
         */
        const val CLICK_STOCK_CATEGORY = "click_stockcategory"
        const val CLICK_STOCK_CATEGORY_ALL = "click_stockcategory_all"
    }

    object CryptoSection {
        /**
         * The value is singular, "click_crypto_asset", although the constant name is plural.
         */
        const val CLICK_CRYPTO_ASSETS = "click_crypto_asset"
        const val CLICK_CRYPTO_SEE_ALL = "click_crypto_seeall"
    }

    object StockEIPOSection {
        const val VISIT_E_IPO_DETAIL = "visit_eipo_detail"
        const val VISIT_E_IPO_FAQ = "visit_eipo_faq"
        const val VISIT_E_IPO_HOME = "visit_eipo_home"
        /**
         * Despite its VISIT prefix, the value is a click_ event name.
         */
        const val VISIT_E_IPO_ALL = "click_eipo_all"
    }

    // stock analysis section
    object StockAnalysisSection {
        const val CLICK_STOCK_ANALYSIS = "click_analisis_saham"
        const val CLICK_STOCK_STORY_HIGHLIGHT = "click_stock_story_highlight"
    }

    // stock sector section
    object StockSectorSection {
        const val CLICK_STOCK_SECTOR = "click_stocksector"
    }

    // stock trending section
    object StockTrendingSection {
        const val CLICK_TRENDING_ALL = "click_trending_all"
    }

    // stock trend section
    object StockTrendSection {
        const val CLICK_TREND_PERIOD = "click_trend_period"
        /**
         * Grouped under the trend section, but the value is about a trading view on the stock
         * detail page.
         */
        const val CLICK_SD_TRADING_VIEW = "click_sd_trading_view"
    }

    // stock index section
    object StockIndexSection {
        const val CLICK_INDEX_STOCK = "click_indexstock"
        const val CLICK_INDEX_STOCK_ALL = "click_indexstock_all"
    }

    // preset screener section
    object PresetScreenerSection {
        const val VIEW_PRESET_SCREENER = "view_presetscreener"
        const val CLICK_PRESET_SCREENER_STOCK = "click_presetscreener_stock"
        const val CLICK_PRESET_SCREENER_SEE_ALL = "click_presetscreener_seeall"
        const val CLICK_PRESET_SCREENER_SORT = "click_presetscreener_sort"
        const val VIEW_DESCRIPTION = "view_description"
        /**
         * This has the same value as CustomScreenerSection.CLICK_DISCLAIMER, so the event name
         * alone does not show which screener section raised it.
         */
        const val CLICK_DISCLAIMER = "click_disclaimer"
    }

    // custom screener
    object CustomScreenerSection {
        const val CLICK_CUSTOM_SCREENER = "click_customscreener"
        const val CLICK_CUSTOM_SCREENER_CREATION = "click_customscreener_creation"
        const val CLICK_DISCLAIMER = "click_disclaimer"
        /**
         * The custom screener section has separate names for click, creation, save, view and
         * delete events.
         */
        const val SAVE_CUSTOM_SCREENER = "save_customscreener"
        const val VIEW_CUSTOM_SCREENER = "view_customscreener"
        const val DELETE_CUSTOM_SCREENER = "delete_customscreener"
    }

    // currency commodity
    object CurrencySection {
        /**
         * Uses a tap_ prefix where the other sections use click_.
         */
        const val CURRENCY_COMMODITY_VIEW_ALL = "tap_cc_viewall"
    }

    // running trade
    object RunningTradeSection {
        /**
         * The first six values begin with an upper-case "Click_", while the last two and the rest
         * of the file are lower case. Keep the exact case when matching them.
         */
        const val CLICK_RUNNING_TRADE_FILTER = "Click_running_trade_filter"
        const val CLICK_RUNNING_TRADE_FILTER_APPLY = "Click_running_trade_filter_apply"
        const val CLICK_RUNNING_TRADE_PAUSE_MARKET = "Click_running_trade_pause_market"
        const val CLICK_RUNNING_TRADE_PAUSE_DETAIL = "Click_running_trade_pause_detail"
        const val CLICK_RUNNING_TRADE_STOCK = "Click_running_trade_stock"
        const val CLICK_RUNNING_TRADE_STOCK_ACTION = "Click_running_trade_stock_action"
        const val VIEW_RUNNING_TRADE_IN_MARKET = "view_running_trade_in_market"
        const val CLICK_RUNNING_TRADE_ALL = "click_runningtrade_all"
    }
}
