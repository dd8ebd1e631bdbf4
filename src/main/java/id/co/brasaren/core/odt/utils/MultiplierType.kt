package id.co.brasaren.core.odt.utils

/**
 * Lists the two multiplier kinds, REALTIME and LOCAL.
 */
enum class MultiplierType {
    REALTIME,
    LOCAL
}
