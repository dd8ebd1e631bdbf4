/*
 * Tags a link with a numeric code and a route; REGISTER pairs 12 with "register".
 */
package id.co.brasaren.base.navigation.utils

enum class DynamicLinkTag(val code: Int? = null, val route: String) {
    REGISTER(12, "register")
}
