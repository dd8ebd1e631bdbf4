/*
 * Holds the two android_cta values that AuthNotification matches exactly, including case.
 */
package id.co.brasaren.core.auth.utils

object AuthNotificationCta {
    const val VERIFICATION_ALLOW = "ALLOWED_ACTION"
    const val VERIFICATION_REJECT = "NOT_ALLOWED_ACTION"
}
