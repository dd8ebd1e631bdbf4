/*
 * Holds one string key, visible only inside this module because it is internal.
 */
package sen.com.user.utils

object UserBundleKey {
    internal const val IS_AMOUNT_HIDDEN = "IS_AMOUNT_HIDDEN"
}
