/*
 * Holds the string names for KYC events, grouped into step submits, success screens, coin
 * registration, the newer coin flow, stock submits, email verification, margin pages, signatures
 * and bank-account clicks. Every member is a compile-time const val, so the string is inlined at
 * each use site, and a changed value only reaches callers once they are recompiled. Users of these
 * constants receive only the string value, never the constant name. Names and values do not always
 * match, so tracing an event should start from its value.
 */
package id.co.brasaren.core.kyc.utils

object KYCEvent {
    const val KYC_USER_ENTRY = "users_entry_kyc"
    const val KYC_NEW_USER = "new_users_kyc"
    const val KYC_CROSS_SELL_USER = "cross_sell_home_kyc"
    const val KYC_ERROR_GENERAL = "kyc_error_general"
    const val KYC_CLICK_CRYPTO_SUBMIT_EVENT = "click_exist_crypto_submit_page"

    // region submit kyc step
    const val KYC_STEP_SUBMIT = "kyc_step0_submit"
    /**
     * The page submits run from first to fifth as separate constants, each value spelled out with
     * its ordinal word rather than a number.
     */
    const val KYC_FIRST_SUBMIT = "kyc_first_page_submit"
    const val KYC_SECOND_SUBMIT = "kyc_second_page_submit"
    const val KYC_THIRD_SUBMIT = "kyc_third_page_submit"
    const val KYC_FOURTH_SUBMIT = "kyc_fourth_page_submit"
    const val KYC_FIFTH_SUBMIT = "kyc_fifth_page_submit"
    /**
     * The sixth page has two variants split by a suffix in both name and value, so a caller picks
     * one constant rather than passing a bank parameter.
     */
    const val KYC_SIXTH_SUBMIT_BCA = "kyc_sixth_page_submit_bca"
    const val KYC_SIXTH_SUBMIT_PERMATA = "kyc_sixth_page_submit_permata"
    // endregion

    // region success
    const val KYC_SUCCESS_OPEN = "kyc_success_page_open"
    const val KYC_SUCCESS_SUBMIT = "kyc_success_page_submit"
    /**
     * Unlike the other two success events, this value does not start with kyc_, so a search by
     * prefix will miss it.
     */
    const val KYC_SUCCESS_SPENT_TIME = "spent_time_success_page"
    // endregion

    // region coin registration
    const val KYC_LANDING_NEXT = "kyc_landing_page_next"
    const val KYC_TNC_START = "kyc_tnc_start"
    const val KYC_TNC_CONFIRM = "kyc_tnc_confirm"
    const val KYC_KTP_PHOTO_START = "kyc_ktp_photo_start"
    const val KYC_KTP_PHOTO_VIEW = "kyc_ktp_photo_view"
    const val KYC_KTP_PHOTO_TAKE = "kyc_ktp_photo_take"
    const val KYC_KTP_PHOTO_CONFIRM = "kyc_ktp_photo_confirm"
    const val KYC_VIDEO_SELFIE_START = "kyc_video_selfie_start"
    /**
     * The start and finish record events bracket one recording, with KYC_VIDEO_SELFIE_CONFIRM and
     * KYC_VIDEO_SELFIE_TAKEN as separate names after it.
     */
    const val KYC_VIDEO_SELFIE_START_RECORD = "kyc_video_selfie_start_record"
    const val KYC_VIDEO_SELFIE_FINISH_RECORD = "kyc_video_selfie_finish_record"
    const val KYC_VIDEO_SELFIE_CONFIRM = "kyc_video_selfie_confirm"
    const val KYC_VIDEO_SELFIE_TAKEN = "kyc_video_selfie_taken"
    const val KYC_WITHDRAW_BANK_START = "kyc_withdrawal_bank_start"
    const val KYC_WITHDRAW_BANK_CONFIRM = "kyc_withdrawal_bank_confirm"
    const val KYC_SUBMIT_COIN = "kyc_submit_coin"
    // endregion

    // region coin registration new flow
    const val KYC_IDENTITY_PAGE = "kyc_identity_page"
    const val KYC_IDENTITY_DUKCAPIL_ERROR = "kyc_identity_page_dukcapil_error"
    const val KYC_IDENTITY_EXT_VIEW = "kyc_identity_page_ext_view"
    const val KYC_IDENTITY_EXT_SUBMIT = "kyc_identity_page_ext_submit"
    const val KYC_WORKING_DETAILS = "kyc_working_details"
    const val KYC_INVESTOR_RISK = "kyc_investor_risk"
    const val KYC_BO_START = "kyc_beneficial_owner_start"
    /**
     * The value ends in confirm while the name ends in CONTINUE, so search by the value when
     * matching recorded events to this constant.
     */
    const val KYC_BO_CONTINUE = "kyc_beneficial_owner_confirm"
    const val KYC_SUBMIT = "kyc_submit"
    const val KYC_SUBMIT_CONFIRM = "kyc_submit_confirm"

    /**
     * Grouped with the new-flow events, although its name describes a camera result code rather
     * than a page action.
     */
    const val KYC_CAMERA_RESULT_CODE = "kyc_camera_result_code"
    // endregion

    const val KYC_USP_PRODUCTS = "kyc_usp_products"

    // region stock submit
    const val KYC_AF_STOCK_SUBMIT = "af_stock_kyc_submit"
    const val KYC_SUBMIT_BANK_ACCOUNT_SUCCESS = "submit_bank_account_success"
    // endregion

    const val KYC_OPEN_COIN_INSTANT_CROSS_SELL = "kyc_open_coin_instant_cross_sell"
    const val KYC_SUCCESS_COIN_INSTANT_CROSS_SELL = "kyc_success_coin_instant_cross_sell"

    /**
     * The constant name and the value use different wording, so the value string is the one to
     * search for.
     */
    const val KYC_CONTINUE_SELF_INFORMATION = "kyc_data_diri_lanjutan"

    /**
     * The value is mixed case, and string comparison is case-sensitive, so lowercasing it would
     * produce a different event name.
     */
    const val KYC_TNC_SPENT = "spent_TnC"

    const val KYC_USER_VERIFY_EMAIL = "user_verify_email"
    const val KYC_USER_WAITING_VERIFY_EMAIL = "user_waiting_verify_email"
    const val KYC_USER_VERIFY_EMAIL_OPEN = "verify_email_open"
    const val KYC_USER_RESEND_EMAIL = "user_click_resend_email_verification"
    const val KYC_USER_VERIFY_EMAIL_SUBMIT = "verify_email_submit"

    const val KYC_CLICK_COMMUNITY_MENU = "click_community_menu"
    const val KYC_CLICK_STOCK_MENU = "click_stock_category"

    /**
     * The margin constants use MT in their names but margin or marginkyc in their values, so the
     * two spellings refer to the same pages.
     */
    const val KYC_VISIT_TNC_MT = "visit_page_tnc_margin"
    const val KYC_MARGIN_NEXT_SLIK_KEY = "click_marginkyc_slik_lanjut"
    const val KYC_MARGIN_START_SELFIE_VIDEO_KEY = "click_marginkyc_selfievideo_mulai"
    const val KYC_SUBMIT_VIDEO_MT = "click_marginkyc_selfievideo_lanjut"
    const val KYC_VISIT_PHONE_MT = "visit_page_phone_margin"
    const val KYC_VISIT_VIDEO_MT = "visit_page_video_margin"
    const val KYC_SUBMIT_TNC_MT = "click_submit_tnc_margin"

    const val KYC_CLICK_INPUT_SIGNATURE = "click_input_signature"
    const val KYC_CLICK_SAVE_SIGNATURE = "click_save_signature"

    const val KYC_CLICK_START_EDD_PERMATA = "click_start_edd_permata"
    const val KYC_VISIT_PAGE_EDD_PERMATA = "visit_page_edd_permata"

    const val KYC_CLICK_CONTINUE = "click_lanjut_edd_"

    /**
     * This and the following click events lack the kyc_ prefix that most values above carry.
     */
    const val KYC_CLICK_START = "click_start_kyc"

    const val KYC_CLICK_NEXT_TO_COLLATERAL = "click_lanjutkan_set_colateral"

    const val KYC_CLICK_CONFIRM_BANK_ACCOUNT = "click_confirm_bank_account"

    const val KYC_CLICK_SUBMIT_BANK_ACCOUNT = "click_submit_bank_account"

    const val KYC_CLICK_REQUEST_BANK_ACCOUNT = "click_request_bank_account"
}
