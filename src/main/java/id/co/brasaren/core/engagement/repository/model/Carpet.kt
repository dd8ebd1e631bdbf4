/*
 * Holds three carpet position strings, each ending in _CARPET, as compile-time constants.
 */
package id.co.brasaren.core.engagement.repository.model

object Carpet {
    const val LEFT = "LEFT_CARPET"
    const val CENTER = "CENTER_CARPET"
    const val RIGHT = "RIGHT_CARPET"
}
