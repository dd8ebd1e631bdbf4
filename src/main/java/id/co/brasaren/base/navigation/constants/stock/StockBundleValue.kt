/*
 * Fixed text constants, grouped under the same name as StockBundleKey.StockGroup.
 */
package id.co.brasaren.base.navigation.constants.stock

object StockBundleValue {
    object StockGroup {
        const val HOME_SOURCE = "Jelajahi Kategori Saham"
        const val DT_TOP_GAINER_DISCOVER_SECTION = "DT Top Gainer Highlight"
    }
}
