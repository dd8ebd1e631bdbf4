/*
 * Defines three auth mode string constants, each equal to its name.
 */
package sen.com.auth.utils

object AuthMode {
    const val AUTH = "AUTH"
    const val LOGIN = "LOGIN"
    const val VERIFY = "VERIFY"
}
