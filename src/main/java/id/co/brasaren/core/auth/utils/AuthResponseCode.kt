/*
 * Holds two more EC-prefixed code strings, kept apart from AuthErrCode.
 */
package id.co.brasaren.core.auth.utils

object AuthResponseCode {
    const val WRONG_PIN = "EC0009006"
    const val PIN_LOCKED = "EC0009007"
}
