/*
 * Pairs a section key constant with an enum of thirteen section identifiers; the entries carry no
 * fields, so only their names and declaration order tell them apart.
 */
package id.co.brasaren.core.discovery.utils

const val MARKET_TAB_ORDER_SECTION = "PLATFORM_STOCK_MARKET_TAB_ORDER"
enum class MarketTabOrderSection {
    DISCOVERY_IHSG,
    DISCOVERY_IPO,
    DISCOVERY_CALENDAR,
    DISCOVERY_PICK,
    DISCOVERY_DT_TOP_GAINER,
    DISCOVERY_SCREENER,
    DISCOVERY_CATEGORY,
    DISCOVERY_STOCK_INDEX,
    DISCOVERY_SECTOR,
    DISCOVERY_RUNNING_TRADE,
    DISCOVERY_ETF,
    DISCOVERY_STOCK_CALENDAR,
    DISCOVERY_QUICK_ACTION,
}
