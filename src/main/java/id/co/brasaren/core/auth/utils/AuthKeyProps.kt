/*
 * Holds tracking property strings in one object. Most are snake_case, but several contain spaces
 * or capitals, so each value must be used exactly as written.
 */
package id.co.brasaren.core.auth.utils

object AuthKeyProps {
    const val COIN = "coin"
    const val STOCK = "stock"
    const val COIN_ANDROID = "coin_adr"
    const val STOCK_ANDROID = "stock_adr"
    const val APP_REGISTER_ACCOUNT = "App_Used_To_RegisterAccount"
    const val HTTP_CODE = "http_code"
    const val FAILURE_REASON = "failure_reason"
    /**
     * This value contains a space. IS_SUCCESSFUL_ below holds the underscore form, so the two are
     * separate strings and cannot be swapped.
     */
    const val IS_SUCCESSFUL = "is successful"
    const val METHOD = "method"
    const val GOOGLE = "google"
    const val IS_ROOTED_FLAG = "is_flag_rooted_device"
    const val PHONE_KEY = "Phone_key"
    const val NAME = "Name"
    const val EMAIL = "Email"
    const val REFERRAL_CODE = "referral_code"
    const val REFERRAL_CODE_USED = "referral_code_used"
    const val WITH_REFERRAL = "with_referral"
    /**
     * This is the spaced form; WITH_REFERRAL above holds a different, underscored string.
     */
    const val WITH_REFERRAL_CODE = "with referral code"
    const val SOURCE = "source"
    const val RESULT = "result"
    const val IS_SUCCESSFUL_ = "is_successful"
    const val REGISTRATION_TYPE = "registration_type"
    const val MANUAL = "manual"
    const val MODE = "mode"
    const val PIN_MODE_CREATE = "create"
    const val PIN_MODE_VERIFYING = "verifying"
    const val PIN_BIOMETRIC_ERROR = "error verifying biometric"

    /**
     * This key is spaced, unlike the underscored entry_point in the bonds tracker keys.
     */
    const val ENTRY_POINT = "entry point"

}
