/*
 * Pairs the stock discovery section key with an enum of its eight section identifiers.
 */
package id.co.brasaren.core.discovery.utils

const val STOCK_DISCOVERY_SECTION = "STOCK_DISCOVERY_SECTION"

enum class StockDiscoverySection {
    DISCOVERY_SCREENER,
    DISCOVERY_CALENDAR,
    DISCOVERY_IPO,
    DISCOVERY_PICK,
    DISCOVERY_TREND,
    DISCOVERY_CATEGORY,
    DISCOVERY_ETF,
    DISCOVERY_SECTOR
}
