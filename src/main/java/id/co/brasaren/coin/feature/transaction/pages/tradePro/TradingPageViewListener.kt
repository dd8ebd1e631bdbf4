/*
 * Callback for a tab to report navigation, passing a source label.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradePro

interface TradingPageViewListener {
    fun onNavigateFromTab(source: String)
}
