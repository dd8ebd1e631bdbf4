/*
 * Holds the bundle key under which the navigation source is stored.
 */
package id.co.brasaren.coin.feature.learn.news

object NewsBundleKey {
    const val NAVIGATION_SOURCE = "NAVIGATION_SOURCE"
}
