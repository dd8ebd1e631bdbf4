package id.co.brasaren.core.odt.utils

/**
 * Holds the bundle key that carries the origin route.
 */
object ODTBundleKey {
    const val KEY_ORIGIN_ROUTE = "KEY_ORIGIN_ROUTE"
}
