/*
 * Holds two version tags as lower-case strings, v7 and v8.
 */
package id.co.brasaren.core.auth.utils

object AuthVersion {
    const val V7 = "v7"
    const val V8 = "v8"
}
