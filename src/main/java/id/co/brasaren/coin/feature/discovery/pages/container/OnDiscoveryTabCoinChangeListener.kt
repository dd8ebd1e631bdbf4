/*
 * Callback for a tab selected by index and for when there is no data.
 */
package id.co.brasaren.coin.feature.discovery.pages.container

interface OnDiscoveryTabCoinChangeListener {
    fun onClick(selectedTab: Int)
    fun noData()
}
