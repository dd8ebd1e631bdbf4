/*
 * Defines two auth method string constants, each equal to its name.
 */
package sen.com.auth.utils

object AuthMethod {
    const val NORMAL = "NORMAL"
    const val SOCIAL_MEDIA = "SOCIAL_MEDIA"
}
