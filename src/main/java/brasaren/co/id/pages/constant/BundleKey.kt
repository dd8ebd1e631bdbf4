/*
 * Holds the shared key name under which a screen's launch source is passed in a Bundle.
 */
package brasaren.co.id.pages.constant

object BundleKey {
    const val SOURCE = "SOURCE"
}
