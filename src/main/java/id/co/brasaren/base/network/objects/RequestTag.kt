/*
 * Declares two request tag constants, NO_REFRESH_TOKEN and AUTO_REFRESH_PIN_TOKEN, with no data or
 * behavior of their own.
 */
package id.co.brasaren.base.network.objects

enum class RequestTag {
    NO_REFRESH_TOKEN,
    AUTO_REFRESH_PIN_TOKEN
}
