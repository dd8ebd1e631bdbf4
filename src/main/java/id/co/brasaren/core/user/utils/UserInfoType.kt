/*
 * Declares the two UserInfoType constants, REALTIME and LOCAL.
 */
package id.co.brasaren.core.user.utils

enum class UserInfoType {
    REALTIME, LOCAL
}
