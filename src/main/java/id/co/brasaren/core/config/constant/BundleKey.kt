/*
 * Holds constant key strings grouped by nested object, so callers share one spelling of each key.
 */
package id.co.brasaren.core.config.constant

object BundleKey {

    object WebView {
        const val URL = "URL"
        const val SOURCE = "SOURCE"
    }

}
