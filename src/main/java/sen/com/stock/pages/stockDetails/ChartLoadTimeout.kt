/*
 * Suspends the calling coroutine for the activity's chartLoadTimeOutMillis, which is read when the
 * function is called.
 */
package sen.com.stock.pages.stockDetails

import kotlinx.coroutines.delay

internal suspend fun StockDetailsActivity.awaitChartLoadTimeout() {
    delay(chartLoadTimeOutMillis)
}
