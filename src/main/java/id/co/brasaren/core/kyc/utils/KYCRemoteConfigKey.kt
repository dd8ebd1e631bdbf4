/*
 * Remote configuration key strings, mostly on/off switches for the camera, video engine, OCR,
 * photo review, the simplified flow, the bank-account page, video result display and SLA info.
 */
package id.co.brasaren.core.kyc.utils

object KYCRemoteConfigKey {
    /**
     * The value starts with PRODUCT_ rather than KYC_, so search by value when finding where the
     * key is defined remotely.
     */
    const val KYC_COIN_FIRST_TRANSACTION_FLAG = "PRODUCT_COIN_CROSS_SELL_FIRST_TXN"
    const val KYC_COIN_REFERRAL_ENABLED = "PRODUCT_REFERRAL_ENABLED"
    const val KYC_REVIEW_KTP_TEXT_CONFIG = "KYC_REVIEW_KTP_TEXT_CONFIG"
    const val KYC_ENABLE_NEW_VIDEO_ENGINE = "KYC_ENABLE_NEW_VIDEO_ENGINE"
    const val KYC_ENABLE_NEW_CAMERA = "KYC_ENABLE_NEW_CAMERA"

    const val KYC_ENABLE_NEW_KTP_COACH_MARK = "KYC_ENABLE_NEW_KTP_COACH_MARK"
    const val KYC_ENABLE_COIN_REVIEW_PHOTO = "KYC_ENABLE_COIN_REVIEW_PHOTO"
    const val KYC_ENABLE_STOCK_OCR = "KYC_ENABLE_STOCK_OCR"
    const val KYC_ENABLE_STOCK_REVIEW_PHOTO = "KYC_ENABLE_STOCK_REVIEW_PHOTO"

    const val KYC_ENABLE_SIMPLIFY_FLOW = "KYC_ENABLE_SIMPLIFY_FLOW"

    /**
     * The value reads KYC_ENABLED_, while the constant name uses ENABLE; any lookup goes by the
     * value.
     */
    const val KYC_ENABLE_BANK_ACCOUNT_PAGE = "KYC_ENABLED_BANK_ACCOUNT_PAGE"

    const val KYC_SHOW_VIDEO_RESULT = "KYC_SHOW_VIDEO_RESULT"

    const val KYC_SLA_INFO = "KYC_SLA_INFO"
}
