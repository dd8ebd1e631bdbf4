/*
 * Module-internal key names; the value of ENTRY_POINT contains a space, unlike the others.
 */
package sen.com.user.utils

object UserEventKey {
    internal const val ENTRY_POINT = "entry point"
    internal const val SOURCE = "source"
    internal const val PRODUCT = "product"
}
