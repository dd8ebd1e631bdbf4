/*
 * Module-internal string constants whose casing differs from one to another, so match each exact
 * spelling.
 */
package sen.com.user.utils

object UserConstant {
    internal const val HOME = "home"
    internal const val STOCK = "Stock"
    internal const val UNKNOWN = "Unknown"
    internal const val CRYPTO = "Crypto"
    internal const val YES = "YES"
    internal const val ODT = "ODT"
    internal const val MT = "MT"
}
