/*
 * Holds a fallback error message text and a set of error code strings, each equal to its own name.
 */
package id.co.brasaren.core.odt.utils

object CoreODTErrorCode {
    const val DEFAULT_ERROR_MSG = "Ada yang salah, cobalah beberapa saat lagi."

    const val EC0008984 = "EC0008984"
    const val EC0008985 = "EC0008985"
    const val EC0008986 = "EC0008986"
    const val EC0008987 = "EC0008987"
    const val EC0008988 = "EC0008988"
}
