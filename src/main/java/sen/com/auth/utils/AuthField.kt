/*
 * Enumerates the input fields that the auth code distinguishes.
 */
package sen.com.auth.utils

enum class AuthField {
    EMAIL,
    PASSWORD,
    PASSWORD_CONFIRM,
    PHONE_NUMBER,
    REFERRAL_CODE
}
