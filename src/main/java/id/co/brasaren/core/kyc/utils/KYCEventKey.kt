/*
 * Collects string keys named for event attributes such as step, error cause, versions, device id,
 * bank name and entry point. The keys mix two spellings, words separated by spaces and snake_case.
 * Because each value is matched as an exact string, a new or edited key must copy that spelling
 * exactly.
 */
package id.co.brasaren.core.kyc.utils

object KYCEventKey {
    const val KYC_GROUP_KEY = "group"
    const val KYC_STEP_KEY = "step"
    /**
     * The value contains a space and differs in wording from the constant name.
     */
    const val KYC_ERROR_KEY = "error caused"
    const val KYC_VIDEO_KEY = "is use new engine"
    const val KYC_SOURCE_APP_KEY = "source app"
    const val KYC_EMAIL_KEY = "email"

    /**
     * From here some keys switch to snake_case, so neighbouring keys do not share one style.
     */
    const val KYC_IS_LEAVE_KEY = "is_leave"
    const val KYC_ATTEMPT_KEY = "attempt"

    const val KYC_USER_STAGE_KEY = "user stage"

    const val KYC_USER_ID_KEY = "user id"
    const val KYC_IS_SUCCESSFUL_KEY = "is successful"

    const val KYC_WITHDRAWAL_BANK_KEY = "withdrawal bank"
    const val KYC_MARGIN_MARITAL_STATUS_KEY = "status_perkawinan"

    const val KYC_PLATFORM_VERSION_KEY = "platform version"
    const val KYC_APP_VERSION_KEY = "app version"

    const val KYC_DEVICE_ID_KEY = "device id"

    const val KYC_IS_BCA_FAIL_KEY = "is bca fail"

    const val KYC_RESULT_CODE_KEY = "result code"

    const val KYC_ERROR_TYPE_KEY = "error type"

    const val KYC_TIMESTAMP_KEY = "timestamp"

    const val KYC_BANK_NAME_KEY = "bank name"

    const val KYC_PRODUCT_KEY = "product"

    const val KYC_IS_CLICK_NO_WORKER_KEY = "is click nonworker"

    const val KYC_IS_API_SUCCESS_KEY = "is_api_successful"

    const val KYC_API_ERROR_MESSAGE_KEY = "api_error_response"

    /**
     * This is the only key without a _KEY suffix in its name; its value is still snake_case.
     */
    const val KYC_REGISTRATION_TYPE = "registration_type"

    const val KYC_USE_REFERRED_CODE_KEY = "used_referred_code"
    const val KYC_USE_PHONE_NUMBER_KEY = "used_phone_number"
    const val KYC_AUTO_FILL_REFERRAL_CODE_KEY = "autofill_referral"
    const val KYC_TIME_SPENT_REFERRAL_CODE_KEY = "time_spent"

    const val KYC_ENTRY_POINT_KEY = "entry point"
}
