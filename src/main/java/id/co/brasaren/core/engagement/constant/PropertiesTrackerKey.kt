/*
 * Holds the property key strings attached to engagement tracking events.
 */
package id.co.brasaren.core.engagement.constant

object PropertiesTrackerKey {
    const val ENTRY_POINT = "entry_point"
    const val MEDIUM = "medium"
    const val BONUS_RESULT = "bonus_result"
}
