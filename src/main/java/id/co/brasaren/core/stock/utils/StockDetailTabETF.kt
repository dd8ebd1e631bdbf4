/*
 * Enumerates three detail tabs for ETFs: summary, technical and profile.
 */
package id.co.brasaren.core.stock.utils

enum class StockDetailTabETF {
    SDP_SUMMARY,
    SDP_TECHNICAL,
    SDP_PROFILE
}
