/*
 * Holds the values allowed for the source key, with portfolio as the only one defined.
 */
package brasaren.co.id.pages.constant

object BundleValue {
    object Source {
        const val PORTFOLIO = "portfolio"
    }
}
