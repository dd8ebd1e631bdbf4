/*
 * Preference key names; KEY_LAST_EMAIL_SENT stores under a value that lacks the KEY_ prefix.
 */
package id.co.brasaren.core.kyc.utils

object KYCPrefKey {
    const val KEY_KYC_STATUS = "KEY_KYC_STATUS"
    const val KEY_HOME_DASHBOARD = "KEY_HOME_DASHBOARD"
    const val KEY_LAST_EMAIL_SENT = "LAST_EMAIL_SENT"
    const val REFERRAL_CODE = "REFERRAL_CODE"
}
