/*
 * App-source labels for the stock and coin apps, plus mutual-fund category section values, shared
 * across products.
 */
package id.co.brasaren.base.analytics.constants

object ValueProperties {
    const val VALUE_APP_SOURCE_STOCK: String = "Brasaren Stock"
    const val VALUE_APP_SOURCE_COIN: String = "Brasaren Kripto"

    object MutualFund {
        const val CATEGORY_SECTION = "category_section"
        const val CATEGORY_SECTION_ALL = "category_section_all"
    }
}
