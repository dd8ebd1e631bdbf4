/*
 * Lists the two values that callers pass, as a list, to DiscoveryContainer.createFragment.
 */
package id.co.brasaren.base.layout.fragments.coinDiscovery

enum class DiscoverySection {
    SCREENER,
    TRENDING
}
