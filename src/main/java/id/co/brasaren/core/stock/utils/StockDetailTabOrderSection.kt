/*
 * Lists the stock detail tab sections, plus a constant key string naming their order.
 */
package id.co.brasaren.core.stock.utils

const val STOCK_DETAIL_TAB_ORDER_SECTION = "STOCK_DETAIL_TAB_ORDER"

enum class StockDetailTabOrderSection {
    SDP_SUMMARY,
    SDP_FEED,
    SDP_NEWS,
    SDP_KEY_STATS,
    SDP_BROKER_SUMMARY,
    SDP_TECHNICAL,
    SDP_FINANCIAL,
    SDP_REPORT,
    SDP_PROFILE
}
