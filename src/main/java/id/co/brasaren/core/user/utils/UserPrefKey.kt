/*
 * Holds the KEY_USER_INFO preference key, whose value equals its name.
 */
package id.co.brasaren.core.user.utils

object UserPrefKey {
    const val KEY_USER_INFO = "KEY_USER_INFO"
}
