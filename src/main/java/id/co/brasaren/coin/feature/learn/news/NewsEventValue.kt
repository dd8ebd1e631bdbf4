/*
 * Fixed string values sent with news analytics properties.
 */
package id.co.brasaren.coin.feature.learn.news

object NewsEventValue {
    const val KRIPTO = "Brasaren Kripto"
    const val BOTTOM_NAVIGATION = "Bottom Nav"
    const val HOMEPAGE = "Homepage"
}
